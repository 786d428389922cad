/*
 * Runtime-retained field annotation, readable through reflection; snakeValue has no default and
 * must always be given.
 */
package com.tortavik.lens.helpers.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Setting(
    val componentType: KClass<*> = Any::class,
    val isColor: Boolean = false,
    val snakeValue: String,
)
