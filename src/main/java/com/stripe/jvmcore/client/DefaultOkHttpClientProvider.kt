/*
 * Builds one OkHttpClient on the first get() and returns that same instance on every later call.
 * The client gets 30-second timeouts, TLS from the certificates factory, the injected interceptors
 * in set iteration order, an optional event listener factory and a test-environment proxy
 * selector. When isCotsIncluded is true, it also pins certificates and restricts connection specs.
 */
package com.stripe.jvmcore.client

import com.stripe.crpcclient.TestEnvironmentProxySelector
import com.stripe.jvmcore.httptls.HandshakeCertificatesFactory
import com.stripe.jvmcore.httpcerts.StripeCertificatePinner
import com.stripe.jvmcore.httpcerts.StripeRestrictedCipherSuite

import java.util.Optional
import java.util.concurrent.TimeUnit

import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal class DefaultOkHttpClientProvider(
    private val interceptors: Set<Interceptor>,
    private val isCotsIncluded: Boolean,
    private val eventListenerFactory: Optional<EventListener.Factory>,
    private val certificatesFactory: HandshakeCertificatesFactory,
) : OkHttpClientProvider {
    /**
     * Lazy, so the certificates factory runs only at the first get(); Kotlin's default
     * synchronized lazy builds the client once even with concurrent callers.
     */
    private val client by lazy {
        val handshakeCertificates = certificatesFactory.create()
        val builder =
            OkHttpClient.Builder()
                .connectTimeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .callTimeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .sslSocketFactory(
                    handshakeCertificates.sslSocketFactory(),
                    handshakeCertificates.trustManager
                )

        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }

        eventListenerFactory.ifPresent { builder.eventListenerFactory(it) }

        // Replaces the 30-second connect timeout set above, so connects time out after 10 seconds
        // while reads and whole calls keep 30.
        builder.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.proxySelector(TestEnvironmentProxySelector)

        if (isCotsIncluded) {
            builder.certificatePinner(StripeCertificatePinner.certificatePinner)
            builder.connectionSpecs(listOf(StripeRestrictedCipherSuite.connectionSpec))
        }

        builder.build()
    }

    override fun get(): OkHttpClient = client

    private companion object {
        const val REQUEST_TIMEOUT_SECONDS = 30L
        const val CONNECT_TIMEOUT_SECONDS = 10L
    }
}
