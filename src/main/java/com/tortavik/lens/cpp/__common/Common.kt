package com.tortavik.lens.cpp.__common

import java.nio.ByteBuffer
import java.nio.ByteOrder

/** "subtitle (N ms)" for a detector step that ran from start to end (milliseconds). */
internal fun timeMessage(subtitle: String, start: Long, end: Long): String = "$subtitle (${end - start} ms)"

/** The frame bytes in a direct buffer, as the native detectors read them. */
internal fun ByteArray.toByteBuffer(): ByteBuffer =
    ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder()).put(this).apply { rewind() }
