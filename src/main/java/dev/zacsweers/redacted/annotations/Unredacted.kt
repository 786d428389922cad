package dev.zacsweers.redacted.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
  * Indicate that an individual property, all properties in class, or a whole class is unredactable
  * and is safe to be printed exactly the same way during serialization.
  */
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(AnnotationTarget.PROPERTY, AnnotationTarget.CLASS)
annotation class Unredacted
