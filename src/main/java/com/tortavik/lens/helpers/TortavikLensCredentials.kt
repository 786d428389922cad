package com.tortavik.lens.helpers

/**
 * What a client gives TortavikLens.configure: its id, user, key and the back end's base url
 * (empty keeps the default).
 */
open class TortavikLensCredentials(
    var clientId: String = "",
    var username: String = "",
    var apiKey: String = "",
    var url: String = "",
)
