/*
 * Holds an invoice's discount type, rate and amount in a mutable bean that can travel between
 * screens as a Parcelable. writeToParcel writes the three values, and the Parcel constructor,
 * reached through CREATOR, reads them back. InvoiceTotalsCalculator uses the rate for type 2 and
 * the amount for type 3.
 */
package com.dormevo.woinvoice.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Per-invoice settings that travel between screens; here the discount: its type (see
 * {@link com.dormevo.woinvoice.util.DiscountTypeHelper}), rate in percent and flat amount.
 */
public class InvoiceSetting implements Parcelable {

    private int discountType;
    private double discountRate;
    /**
     * Stored as a float, so it is written with writeFloat and read with readFloat.
     */
    private float discountAmount;

    public InvoiceSetting() {
    }

    /**
     * Reads in the write order int, double, float. Reading the amount as a double, or swapping two
     * reads, would misread the bytes.
     */
    protected InvoiceSetting(Parcel in) {
        discountType = in.readInt();
        discountRate = in.readDouble();
        discountAmount = in.readFloat();
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(discountType);
        dest.writeDouble(discountRate);
        dest.writeFloat(discountAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InvoiceSetting> CREATOR = new Creator<InvoiceSetting>() {
        @Override
        public InvoiceSetting createFromParcel(Parcel in) {
            return new InvoiceSetting(in);
        }

        @Override
        public InvoiceSetting[] newArray(int size) {
            return new InvoiceSetting[size];
        }
    };
}
