/*
 * Checks the ToneMaker that AudioModule.provideToneMaker builds from the AudioManager. A tone's
 * samples must cover the whole duration as little-endian 16-bit values of a sine scaled by the
 * volume. A volume above one must throw IllegalArgumentException.
 */
package com.sdk.tone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;

import com.sdk.audio.AudioModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** The tone maker that AudioModule provides: 16-bit mono PCM sine tones at the output rate. */
@RunWith(RobolectricTestRunner.class)
public class SineToneMakerTest {

    private final ToneMaker maker = new AudioModule().provideToneMaker((AudioManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE));

    @Test
    public void makesLittleEndianSamplesForTheWholeDuration() {
        Tone tone = maker.generateTone(DurationKt.toDuration(250, DurationUnit.MILLISECONDS), 1000.0, 1.0f);
        // No output rate reported: 44100 Hz, 250 ms gives 11025 samples of two bytes
        assertEquals(44100, tone.getFormat().getSampleRate());
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, tone.getFormat().getEncoding());
        assertEquals(22050, tone.getSamples().length);
        // Bytes 2 and 3 hold the sample at index 1. The low byte is masked to stop sign extension
        // and the high byte is shifted up. The expected value is sin(2π·1000/44100)·32767 cut to a
        // short; a volume of 1.0 leaves it unscaled.
        short second = (short) ((tone.getSamples()[2] & 0xff) | (tone.getSamples()[3] << 8));
        assertEquals((short) (int) (Math.sin(2 * Math.PI * 1000 / 44100) * 32767), second);
    }

    @Test
    public void rejectsAVolumeOutsideZeroToOne() {
        assertThrows(IllegalArgumentException.class,
                () -> maker.generateTone(DurationKt.toDuration(10, DurationUnit.MILLISECONDS), 440.0, 1.5f));
    }
}
