/*
 * Synthesises a mono 16-bit PCM sine wave at the device's output sample rate, which is read once
 * from the AudioManager at construction, and returns the bytes with their AudioFormat and duration
 * as a Tone. A volume outside 0 to 1 raises IllegalArgumentException, and any throwable raised
 * during generation is rethrown unchecked.
 */
package com.sdk.tone;

import android.media.AudioFormat;
import android.media.AudioManager;

import java.lang.reflect.Constructor;

import kotlin.time.Duration;

public final class SineToneMaker implements ToneMaker {
    private final int sampleRate;

    public SineToneMaker(AudioManager audioManager) {
        Integer num = null;
        String property = audioManager.getProperty("android.media.property.OUTPUT_SAMPLE_RATE");
        if (property != null) {
            // A non-numeric property makes parseInt throw NumberFormatException out of the
            // constructor.
            num = Integer.valueOf(Integer.parseInt(property));
        }
        // A reported rate of 0 is treated like a missing one
        num = ((num != null) && num.intValue() == 0) ? null : num;
        // When no usable rate is reported, 44100 Hz is used.
        this.sampleRate = num != null ? num.intValue() : 44100;
    }

    @Override
    public Tone generateTone(long duration, double frequency, float volume) {
        try {
            // Both bounds are inclusive, and a NaN volume fails both comparisons, so it is
            // rejected.
            if (0.0f <= volume && 1.0f >= volume) {
                // The sample count is milliseconds times the rate over 1000, truncated: 150 ms at
                // 44100 Hz gives 6615 samples and a 13230-byte buffer.
                int sampleCount = (int) (DurationsKt.inWholeMilliseconds(duration) * this.sampleRate / 1000.0f);
                byte[] samples = new byte[sampleCount * 2];
                int i = 0;
                int byteIndex = 0;
                // Samples are written as 16-bit little-endian values
                while (i < sampleCount) {
                    // The phase advances by 2π times frequency over sampleRate per sample, and the
                    // amplitude is Short.MAX_VALUE times volume, so volume 0.5 peaks near 16383.
                    short sin = (short) (Math.sin(i * 6.283185307179586d * (frequency / this.sampleRate)) * Short.MAX_VALUE * volume);
                    int highByteIndex = byteIndex + 1;
                    samples[byteIndex] = (byte) (sin & 255);
                    byteIndex = highByteIndex + 1;
                    samples[highByteIndex] = (byte) ((sin & 0xff00) >>> 8);
                    i++;
                }
                return new Tone(new AudioFormat.Builder().setSampleRate(this.sampleRate).setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build(), duration, samples);
            }
            String message = "Volume must be between 0 and 1";
            Throwable exception;
            try {
                Constructor declaredConstructor = IllegalArgumentException.class.getDeclaredConstructor(String.class);
                Object[] constructorArgs = new Object[1];
                constructorArgs[0] = message;
                exception = (Throwable) declaredConstructor.newInstance(constructorArgs);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            throw exception;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables, such as a cause from the reflective constructor,
            // escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
