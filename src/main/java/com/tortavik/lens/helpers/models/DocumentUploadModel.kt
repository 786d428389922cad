/*
 * Holds the file names, flags and meta JSON of one document upload session and moves them through
 * a Parcel. The parcel constructor reads fields in exactly the order writeToParcel writes them, so
 * any added or reordered field must change both. meta travels as JSON strings and is parsed back
 * into JSONObject instances on read.
 */
package com.tortavik.lens.helpers.models

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

internal class DocumentUploadModel(var sessionId: String?) : Parcelable {

    var files = ArrayList<String>()
    val sessionSize get() = files.size
    var documentType = "receipt"
    var hasCheckBackSide = false
    var hasSelfie = false
    var meta = ArrayList<JSONObject>()

    constructor(parcel: Parcel) : this(parcel.readString()) {
        // The string template turns a null read into the text "null" rather than keeping null.
        documentType = "${parcel.readString()}"
        hasCheckBackSide = parcel.readInt() == 1
        hasSelfie = parcel.readInt() == 1
        parcel.readList(files, ArrayList::class.java.classLoader)

        val metaArray = mutableListOf<String>()
        parcel.readList(metaArray, ArrayList::class.java.classLoader)
        metaArray.forEach { meta.add(JSONObject(it)) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(documentType)
        parcel.writeInt(if (hasCheckBackSide) 1 else 0)
        parcel.writeInt(if (hasSelfie) 1 else 0)
        parcel.writeList(files)
        parcel.writeList(meta.map { it.toString() })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentUploadModel> {
        override fun createFromParcel(parcel: Parcel): DocumentUploadModel {
            return DocumentUploadModel(parcel)
        }

        override fun newArray(size: Int): Array<DocumentUploadModel?> {
            return arrayOfNulls(size)
        }
    }
}
