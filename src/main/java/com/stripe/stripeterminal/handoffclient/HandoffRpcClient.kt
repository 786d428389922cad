/*
 * Wraps an AidlWireClient so the handoff client can bind to the reader service, send requests and
 * register or clear an update listener. Every operation runs through withTranslatedExceptions,
 * which turns AidlRpcException into TerminalException. bindToService returns a Closeable, so
 * closing it unbinds the service.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.Message
import com.stripe.core.aidlrpc.AidlRpcErrorCode
import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AidlServices
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.wirecrpc.AidlWireClient
import java.io.Closeable

internal class HandoffRpcClient(
    private val readerAidlWireClient: AidlWireClient,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) {
    fun bindToService(aidlServer: AidlServers): Closeable {
        logger.d("bindToService", "aidlServer" to aidlServer)
        withTranslatedExceptions {
            // The service is bound using a fixed action string plus the package and class of the
            // chosen server.
            readerAidlWireClient.bindToService(
                "com.stripe.stripeterminal.handoffclient.RPC_REQUEST",
                aidlServer.packageName,
                aidlServer.className
            )
        }
        // Closing this calls unbindFromService with unexpected left false.
        return Closeable {
            unbindFromService()
        }
    }

    /**
     * The unexpected flag is passed unchanged to the wire client.
     */
    fun unbindFromService(unexpected: Boolean = false) {
        logger.d("unbindFromService")
        withTranslatedExceptions {
            readerAidlWireClient.unbindFromService(unexpected)
        }
    }

    fun makeRequest(
        service: AidlServices,
        method: String,
        message: Message<*, *>,
        listener: AidlRpcListener,
    ) {
        withTranslatedExceptions {
            // The service descriptor picks the target service, and the reply is delivered to the
            // listener rather than returned.
            readerAidlWireClient.makeRequest(service.descriptor, method, message, listener)
        }
    }

    fun setUpdateListener(service: AidlServices, listener: AidlRpcUpdateListener) {
        withTranslatedExceptions {
            readerAidlWireClient.setUpdateListener(service.descriptor, listener)
        }
    }

    fun clearUpdateListener(service: AidlServices) {
        withTranslatedExceptions {
            readerAidlWireClient.clearUpdateListener(service.descriptor)
        }
    }

    /**
     * Exceptions other than AidlRpcException pass through unchanged. Each error code maps to
     * UNEXPECTED_SDK_ERROR with its own message and keeps the original exception as the cause.
     * Because when is used as an expression, it must cover every AidlRpcErrorCode value.
     */
    fun withTranslatedExceptions(block: () -> Unit) {
        try {
            block()
        } catch (e: AidlRpcException) {
            throw when(e.errorCode) {
                AidlRpcErrorCode.CONNECTION_FAILURE -> TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Failed to connect to handoff reader",
                    e
                )
                AidlRpcErrorCode.UNEXPECTED_DISCONNECT -> TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Service unexpectedly disconnected",
                    e
                )
                AidlRpcErrorCode.REQUEST_FAILURE -> TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Failed to send request to handoff reader",
                    e
                )
            }
        }
    }
}
