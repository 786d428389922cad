/*
 * Declares the Dagger bindings for the tone audio stack: a SineToneMaker built from the
 * AudioManager, a ContextToneParams built from the Application, and a singleton ToneEmitter that
 * plays through that tone maker.
 */
package com.sdk.audio;

import android.app.Application;
import android.media.AudioManager;

import com.sdk.tone.ContextToneParams;
import com.sdk.tone.SineToneMaker;
import com.sdk.tone.ToneEmitter;
import com.sdk.tone.ToneMaker;
import com.sdk.tone.ToneParams;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.Provides;
import dagger.Reusable;

import javax.inject.Singleton;

import kotlin.jvm.internal.Reflection;

@dagger.Module
public final class AudioModule {
    @Provides
    @Singleton
    public final EmvAudioToneEmitter provideEmitter(ToneMaker toneMaker, LoggerFactory loggerFactory) {
        // The logger is requested for ToneEmitter's Kotlin class, not for this module.
        return new ToneEmitter(toneMaker, loggerFactory.create(Reflection.getOrCreateKotlinClass(ToneEmitter.class)));
    }

    @Provides
    @Reusable
    public final ToneParams provideToneSource(Application app) {
        return new ContextToneParams(app);
    }

    @Provides
    @Reusable
    public final ToneMaker provideToneMaker(AudioManager audioManager) {
        return new SineToneMaker(audioManager);
    }
}
