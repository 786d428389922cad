package com.sdk.tone;

import android.media.AudioFormat;
import android.media.AudioManager;

import java.lang.reflect.Constructor;

import kotlin.time.Duration;

/**
 * Builds mono 16-bit PCM sine tones at the output sample rate the device reports.
 */
public final class SineToneMaker implements ToneMaker {
    private final int sampleRate;

    public SineToneMaker(AudioManager audioManager) {
        String str = (String) null;
        Integer num = (Integer) null;
        // If the property is absent, unparsable as zero, or zero, the rate falls back to 44100; a
        // non-numeric value throws NumberFormatException here.
        String property = audioManager.getProperty("android.media.property.OUTPUT_SAMPLE_RATE");
        if (property != null) {
            str = property;
        }
        if (str != null) {
            num = Integer.valueOf(Integer.parseInt(str));
        }
        // A reported rate of 0 is treated like a missing one
        num = ((num != null) && num.intValue() == 0) ? null : num;
        this.sampleRate = num != null ? num.intValue() : 44100;
    }

    @Override
    public Tone generateTone(long duration, double frequency, float volume) {
        try {
            // Volume outside 0..1, including NaN, skips generation and raises
            // IllegalArgumentException.
            if (0.0f <= volume && 1.0f >= volume) {
                // Duration is truncated to whole milliseconds, so 250 ms at 48000 Hz gives 12000
                // samples and 24000 bytes.
                int sampleCount = (int) (DurationsKt.inWholeMilliseconds(duration) * this.sampleRate / 1000.0f);
                byte[] bArr = new byte[sampleCount * 2];
                int i = 0;
                int i2 = 0;
                // Samples are written as 16-bit little-endian values
                while (i < sampleCount) {
                    // Phase advances 2*pi*frequency/sampleRate per sample; scaling by 32767 and
                    // volume keeps the peak inside the signed 16-bit range.
                    short sin = (short) (int) (Math.sin(i * 6.283185307179586d * (frequency / this.sampleRate)) * 32767 * volume);
                    int i3 = i2 + 1;
                    bArr[i2] = (byte) (sin & 255);
                    i2 = i3 + 1;
                    // High byte goes second, giving little-endian order.
                    bArr[i3] = (byte) ((sin & 0xff00) >>> 8);
                    i++;
                }
                // Encoding 2 is 16-bit PCM, channel mask 4 is mono output
                return new Tone(new AudioFormat.Builder().setSampleRate(this.sampleRate).setEncoding(2).setChannelMask(4).build(), duration, bArr);
            }
            String str = "Volume must be between 0 and 1".toString();
            Throwable th;
            try {
                Constructor declaredConstructor = IllegalArgumentException.class.getDeclaredConstructor(String.class);
                Object[] objArr = new Object[0 + 1];
                objArr[0 + 0] = str;
                th = (Throwable) declaredConstructor.newInstance(objArr);
            } catch (Throwable th2) {
                Throwable cause = th2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th2;
            }
            // Every throwable, including the checked ones from reflection, reaches the catch below
            // and is rethrown unchanged.
            throw th;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates without being
        // wrapped; the return type only lets callers write "throw".
        throw (T) thrown;
    }
}
