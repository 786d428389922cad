/*
 * Declares an empty interface with no members, used only as a type.
 */
package com.tortavik.lens.settings.settings

interface SettingsContract
