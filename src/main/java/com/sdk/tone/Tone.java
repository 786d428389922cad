package com.sdk.tone;

import android.media.AudioFormat;

/**
 * A generated tone: samples in a format, lasting a Kotlin Duration (as Java code holds one).
 */
public final class Tone {
    private final AudioFormat format;
    /**
     * Holds a Kotlin Duration in its packed long form, not plain milliseconds.
     */
    private final long duration;
    private final byte[] samples;

    public Tone(AudioFormat format, long duration, byte[] samples) {
        this.format = format;
        this.duration = duration;
        this.samples = samples;
    }

    public AudioFormat getFormat() {
        return format;
    }


    /**
     * Returns the stored array itself, so a caller's writes change this tone.
     */
    public byte[] getSamples() {
        return samples;
    }
}
