package com.dormevo.woinvoice.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The bytes of an object's parcel, to compare two states of it.
 */
public class ObjectSerializer {

    /**
     * Use this only to compare two states within this process, because marshalled parcel bytes are
     * not a storage format.
     */
    public static byte[] serialize(Parcelable object) {
        Parcel parcel = Parcel.obtain();
        try {
            object.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            // The parcel goes back to the pool even when writing throws.
            parcel.recycle();
        }
    }
}
