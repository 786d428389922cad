package com.tortavik.lens.cpp.__common

import java.nio.ByteBuffer
import java.nio.ByteOrder

/** "name: N ms", the duration line the detectors log around native calls. */
internal fun timeMessage(name: String, start: Long, end: Long): String = "$name: ${end - start} ms"

/** A direct buffer holding the frame bytes, as the native detectors read frames by address. */
internal fun ByteArray.toByteBuffer(): ByteBuffer =
    ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder()).put(this).apply { rewind() }
