/*
 * Holds one client's id, contact details and billing and shipping address fields in a mutable bean
 * that can pass between Android components as a Parcelable. writeToParcel packs the id as a long,
 * followed by all thirteen strings in one array. The Parcel constructor, reached through CREATOR,
 * unpacks them by index in the same order. The getters and setters only read and write the fields.
 */
package com.dormevo.woinvoice.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A client of the local database (table {@code client}); id 0 means not stored yet.
 */
public class Client implements Parcelable {

    private long id;
    private String name;
    private String billingEmail;
    private String mobile;
    private String contact;
    private String phone;
    private String fax;
    private String billingAddress1;
    private String billingAddress2;
    private String billingAddress3;
    private String shippingName;
    private String shippingAddress1;
    private String shippingAddress2;
    private String shippingAddress3;

    public Client() {
    }

    /**
     * Must read in the order writeToParcel wrote: the long id first, then the string array, whose
     * indexes 0 to 12 follow the array literal there. A field must be added at the same index in
     * both places, or later values shift into the wrong fields.
     */
    protected Client(Parcel in) {
        id = in.readLong();
        String[] values = in.createStringArray();
        name = values[0];
        billingEmail = values[1];
        mobile = values[2];
        contact = values[3];
        phone = values[4];
        fax = values[5];
        billingAddress1 = values[6];
        billingAddress2 = values[7];
        billingAddress3 = values[8];
        shippingName = values[9];
        shippingAddress1 = values[10];
        shippingAddress2 = values[11];
        shippingAddress3 = values[12];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // The array positions are the contract with the Parcel constructor, e.g. index 9 is
        // shippingName on both sides.
        dest.writeStringArray(new String[]{name, billingEmail, mobile, contact, phone, fax, billingAddress1,
                billingAddress2, billingAddress3, shippingName, shippingAddress1, shippingAddress2, shippingAddress3});
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Used by Parcel to rebuild Client objects; newArray creates arrays of the given size with
     * empty slots.
     */
    public static final Creator<Client> CREATOR = new Creator<Client>() {
        @Override
        public Client createFromParcel(Parcel in) {
            return new Client(in);
        }

        @Override
        public Client[] newArray(int size) {
            return new Client[size];
        }
    };

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getBillingEmail() { return billingEmail; }
    public void setBillingEmail(String billingEmail) { this.billingEmail = billingEmail; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getContact() { return contact; }
    public void setContact(String contact) { this.contact = contact; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getFax() { return fax; }
    public void setFax(String fax) { this.fax = fax; }
    public String getBillingAddress1() { return billingAddress1; }
    public void setBillingAddress1(String billingAddress1) { this.billingAddress1 = billingAddress1; }
    public String getBillingAddress2() { return billingAddress2; }
    public void setBillingAddress2(String billingAddress2) { this.billingAddress2 = billingAddress2; }
    public String getBillingAddress3() { return billingAddress3; }
    public void setBillingAddress3(String billingAddress3) { this.billingAddress3 = billingAddress3; }
    public String getShippingName() { return shippingName; }
    public void setShippingName(String shippingName) { this.shippingName = shippingName; }
    public String getShippingAddress1() { return shippingAddress1; }
    public void setShippingAddress1(String shippingAddress1) { this.shippingAddress1 = shippingAddress1; }
    public String getShippingAddress2() { return shippingAddress2; }
    public void setShippingAddress2(String shippingAddress2) { this.shippingAddress2 = shippingAddress2; }
    public String getShippingAddress3() { return shippingAddress3; }
    public void setShippingAddress3(String shippingAddress3) { this.shippingAddress3 = shippingAddress3; }
}
