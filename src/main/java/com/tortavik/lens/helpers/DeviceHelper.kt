/*
 * Builds a readable device name from the build manufacturer and model, dropping the manufacturer
 * when the model already starts with it, ignoring case.
 */
package com.tortavik.lens.helpers

import android.os.Build

import java.util.Locale

internal class DeviceHelper {

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Manufacturer "acme" with model "Acme X1" gives "Acme X1"; with model "X1" it gives "Acme
        // X1" too.
        return if (model.lowercase(Locale.getDefault()).startsWith(
                manufacturer.lowercase(
                    Locale.getDefault()
                )
            )
        ) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    private fun capitalize(stringToCapitalize: String?): String {
        // Null or empty input gives "", and only the first character is ever upper-cased.
        if (stringToCapitalize.isNullOrEmpty()) return ""
        val firstCodePoint = stringToCapitalize[0]
        return if (Character.isUpperCase(firstCodePoint)) {
            stringToCapitalize
        } else {
            val c = Character.toUpperCase(firstCodePoint)
            c.toString() + stringToCapitalize.substring(1)
        }
    }
}
