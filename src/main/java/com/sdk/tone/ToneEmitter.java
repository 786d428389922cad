/*
 * Turns a reader alert type into a generated tone and plays it once through a static AudioTrack
 * with notification usage. The whole tone is written into the track before play, and a marker at
 * its last frame releases the track when playback ends. If building or playing fails, the track is
 * released and the error is only logged.
 */
package com.sdk.tone;

import android.media.AudioAttributes;
import android.media.AudioTrack;

import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.hardware.status.AudioAlertType;
import com.stripe.logging.terminal.log.SimpleLogger;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Plays the reader's audio alerts: a short high tone for success, a longer low one for an alert.
 */
public final class ToneEmitter implements EmvAudioToneEmitter {
    private final ToneMaker toneMaker;
    private final SimpleLogger<?, ?> logger;

    public ToneEmitter(ToneMaker toneMaker, SimpleLogger<?, ?> logger) {
        this.toneMaker = toneMaker;
        this.logger = logger;
    }

    @Override
    public void emitAudioTone(AudioAlertType type) {
        // Success uses 200 ms and 1500.0; every other alert type uses 500 ms and 750.0, both at
        // 0.8f.
        Tone tone = type == AudioAlertType.SUCCESS
                ? toneMaker.generateTone(DurationKt.toDuration(200, DurationUnit.MILLISECONDS), 1500.0, 0.8f)
                : toneMaker.generateTone(DurationKt.toDuration(500, DurationUnit.MILLISECONDS), 750.0, 0.8f);
        byte[] samples = tone.getSamples();
        AudioTrack track = null;
        try {
            // The buffer is sized to exactly the sample bytes, so the single write below fills the
            // static track.
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
                    .setAudioFormat(tone.getFormat())
                    .setBufferSizeInBytes(samples.length)
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .build();
            track.write(samples, 0, samples.length);
            track.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
                @Override
                public void onMarkerReached(AudioTrack finished) {
                    finished.release();
                }

                @Override
                public void onPeriodicNotification(AudioTrack unused) {
                }
            });
            // The marker is set at the end of the buffer, counted in frames, so onMarkerReached
            // fires once the last sample has played.
            track.setNotificationMarkerPosition(track.getBufferSizeInFrames());
            track.play();
        } catch (RuntimeException e) {
            if (track != null) {
                track.release();
            }
            logger.e("Could not play the " + type + " tone", e);
        }
    }
}
