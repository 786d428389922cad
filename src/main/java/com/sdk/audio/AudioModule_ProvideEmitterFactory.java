/*
 * Dagger factory for the EmvAudioToneEmitter binding: get() resolves the ToneMaker and
 * LoggerFactory providers and passes both, with the module, to the static provideEmitter, which
 * calls AudioModule.provideEmitter and rejects a null result. The factory caches nothing, so each
 * get() builds a new emitter and asks both providers again.
 */
package com.sdk.audio;

import com.sdk.tone.ToneMaker;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioModule_ProvideEmitterFactory implements Factory<EmvAudioToneEmitter> {
    private final AudioModule module;
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<ToneMaker> toneMakerProvider;

    /**
     * Parameters arrive tone maker first and logger factory second, the same order provideEmitter
     * takes them.
     */
    public AudioModule_ProvideEmitterFactory(AudioModule module, Provider<ToneMaker> toneMakerProvider, Provider<LoggerFactory> loggerFactoryProvider) {
        this.module = module;
        this.toneMakerProvider = toneMakerProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public EmvAudioToneEmitter get() {
        return provideEmitter(this.module, this.toneMakerProvider.get(), this.loggerFactoryProvider.get());
    }

    public static AudioModule_ProvideEmitterFactory create(AudioModule module, Provider<ToneMaker> toneMakerProvider, Provider<LoggerFactory> loggerFactoryProvider) {
        return new AudioModule_ProvideEmitterFactory(module, toneMakerProvider, loggerFactoryProvider);
    }

    public static EmvAudioToneEmitter provideEmitter(AudioModule module, ToneMaker toneMaker, LoggerFactory loggerFactory) {
        return Preconditions.checkNotNullFromProvides(module.provideEmitter(toneMaker, loggerFactory));
    }
}
