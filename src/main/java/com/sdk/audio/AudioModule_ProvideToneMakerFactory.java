/*
 * Dagger factory for the ToneMaker binding: get() reads an AudioManager from its provider and
 * passes it to AudioModule.provideToneMaker, which builds a SineToneMaker.
 */
package com.sdk.audio;

import android.media.AudioManager;

import com.sdk.tone.ToneMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioModule_ProvideToneMakerFactory implements Factory<ToneMaker> {
    private final AudioModule module;
    private final Provider<AudioManager> audioManagerProvider;

    public AudioModule_ProvideToneMakerFactory(AudioModule module, Provider<AudioManager> audioManagerProvider) {
        this.module = module;
        this.audioManagerProvider = audioManagerProvider;
    }

    @Override
    public ToneMaker get() {
        return provideToneMaker(module, this.audioManagerProvider.get());
    }

    public static AudioModule_ProvideToneMakerFactory create(AudioModule module, Provider<AudioManager> audioManagerProvider) {
        return new AudioModule_ProvideToneMakerFactory(module, audioManagerProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module method returns null, so no caller receives a
     * null ToneMaker; nothing is cached, so each call builds a new SineToneMaker that reads the
     * output sample rate again.
     */
    public static ToneMaker provideToneMaker(AudioModule module, AudioManager audioManager) {
        return Preconditions.checkNotNullFromProvides(module.provideToneMaker(audioManager));
    }
}
