package com.sdk.tone

import kotlin.time.Duration

/** [duration], as Java code holds a Duration, in whole milliseconds. */
@JvmName("inWholeMilliseconds")
fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds
