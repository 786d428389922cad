package com.sdk.tone;

/**
 * Produces a Tone of the given Kotlin Duration, frequency in hertz and volume.
 */
public interface ToneMaker {
    Tone generateTone(long duration, double frequencyHz, float volume);
}
