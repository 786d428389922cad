/*
 * Sealed base type that ManifestConfig and ReaderProfilesConfig extend as configuration entries.
 */
package com.s.config

sealed class ConfigEntry
