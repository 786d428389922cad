/*
 * Holds the ten text fields of a company in a mutable bean that travels between Android components
 * as a Parcelable. Unlike Client it has no id, so the parcel holds just one string array.
 * writeToParcel writes that array, and the Parcel constructor, reached through CREATOR, reads it
 * back by index.
 */
package com.dormevo.woinvoice.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The company details printed on an invoice.
 */
public class Company implements Parcelable {

    private String name;
    private String businessNumber;
    private String address1;
    private String address2;
    private String address3;
    private String phone;
    private String mobile;
    private String fax;
    private String email;
    private String website;

    public Company() {
    }

    /**
     * Indexes 0 to 9 must match the order of the array in writeToParcel. A field inserted in one
     * list but not the other would shift every later value, e.g. phone would land in address3.
     */
    protected Company(Parcel in) {
        String[] values = in.createStringArray();
        name = values[0];
        businessNumber = values[1];
        address1 = values[2];
        address2 = values[3];
        address3 = values[4];
        phone = values[5];
        mobile = values[6];
        fax = values[7];
        email = values[8];
        website = values[9];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the layout the constructor reads, with name first and website last.
        dest.writeStringArray(new String[]{name, businessNumber, address1, address2, address3, phone, mobile, fax,
                email, website});
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Lets Parcel recreate Company objects and arrays of them.
     */
    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getBusinessNumber() { return businessNumber; }
    public void setBusinessNumber(String businessNumber) { this.businessNumber = businessNumber; }
    public String getAddress1() { return address1; }
    public void setAddress1(String address1) { this.address1 = address1; }
    public String getAddress2() { return address2; }
    public void setAddress2(String address2) { this.address2 = address2; }
    public String getAddress3() { return address3; }
    public void setAddress3(String address3) { this.address3 = address3; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getFax() { return fax; }
    public void setFax(String fax) { this.fax = fax; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getWebsite() { return website; }
    public void setWebsite(String website) { this.website = website; }
}
