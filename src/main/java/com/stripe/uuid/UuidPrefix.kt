/*
 * Gives identifier prefix strings, such as "log_event_" for LOG_EVENT.
 */
package com.stripe.uuid

enum class UuidPrefix(val value: String) {
    LOG_EVENT("log_event_")
}
