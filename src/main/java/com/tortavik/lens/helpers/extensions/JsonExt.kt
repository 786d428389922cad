/*
 * Inline JSONObject extensions that run a block with a typed value only when the key exists. has()
 * checks only that the key is present. A value that cannot be converted to the requested type
 * still reaches the typed getter, which throws JSONException.
 */
package com.tortavik.lens.helpers.extensions

import org.json.JSONArray
import org.json.JSONObject

internal inline fun JSONObject.doIfHasArray(name: String, block: (JSONArray) -> Unit) {
    if (has(name)) {
        block(getJSONArray(name))
    }
}

internal inline fun JSONObject.doIfHasString(name: String, block: (String) -> Unit) {
    if (has(name)) {
        block(getString(name))
    }
}

internal inline fun JSONObject.doIfHasBoolean(name: String, block: (Boolean) -> Unit) {
    if (has(name)) {
        block(getBoolean(name))
    }
}

internal inline fun JSONObject.doIfHasInt(name: String, block: (Int) -> Unit) {
    if (has(name)) {
        block(getInt(name))
    }
}

internal inline fun JSONObject.doIfHasDouble(name: String, block: (Double) -> Unit) {
    if (has(name)) {
        block(getDouble(name))
    }
}
