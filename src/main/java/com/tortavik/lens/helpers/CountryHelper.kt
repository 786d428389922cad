/*
 * Reports the user's country as a lowercase two-letter code, read from the telephony network's
 * country, or null when it cannot.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object CountryHelper {
    var testEnabled = false
    private const val EXCEPTION_UNIT_TEST = "unit test"

    fun getUserCountry(context: Context): String? {
        try {
            // With testEnabled set, the method always takes the exception path and returns null.
            if (testEnabled) throw Exception(EXCEPTION_UNIT_TEST)
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val simCountry = tm?.networkCountryIso
            // A code that is not exactly two characters, for example an empty one, falls through
            // to null.
            simCountry?.let { country ->
                if (country.length == 2) return country.lowercase(Locale.US)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
