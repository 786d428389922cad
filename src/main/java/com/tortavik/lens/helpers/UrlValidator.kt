package com.tortavik.lens.helpers

import androidx.core.util.PatternsCompat

/**
 * Whether a back-end url given in the credentials is a web url.
 */
object UrlValidator {
    /**
     * matches() needs the whole string to be the url, so surrounding spaces fail.
     */
    fun urlIsValid(url: String): Boolean = PatternsCompat.WEB_URL.matcher(url).matches()
}
