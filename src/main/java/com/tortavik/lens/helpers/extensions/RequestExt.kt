package com.tortavik.lens.helpers.extensions

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request

/**
 * The retry policy of the lens's back-end requests: 30 s timeout, one retry.
 */
fun Request<*>.addDefaultRetryPolicy() {
    // With the default backoff multiplier of 1, the retry's timeout grows to 60 s, so one request
    // can take up to 90 s.
    retryPolicy = DefaultRetryPolicy(30_000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
}
