/*
 * Finds an enum constant by its value string; both lookups return the first match, or null when
 * nothing matches.
 */
package com.tortavik.lens.helpers.interfaces

interface SettingsType {
    val value: String
    companion object {
        inline fun<reified T> fromValue(value: String): T? where T: Enum<T>, T: SettingsType =
            enumValues<T>().firstOrNull { it.value == value }

        /**
         * Returns null when enumClass is not an enum; the cast throws if its constants do not
         * implement SettingsType.
         */
        fun fromValue(value: String, enumClass: Class<*>): SettingsType? {
            return enumClass.enumConstants?.asSequence()
                ?.map { it as SettingsType }
                ?.find { it.value == value }
        }
    }
}
