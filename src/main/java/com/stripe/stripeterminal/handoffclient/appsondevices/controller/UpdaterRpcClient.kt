/*
 * Wraps an AIDL wire client so that binding to the updater service, unbinding and sending requests
 * report failures as TerminalException instead of AidlRpcException. Binding throws the translated
 * error to its caller and returns a Closeable whose close unbinds. Requests hand their translated
 * error to the request's own listener instead of throwing. All three paths share one translation
 * helper, so an AidlRpcErrorCode maps to the same terminal error everywhere.
 */
package com.stripe.stripeterminal.handoffclient.appsondevices.controller

import com.squareup.wire.Message
import com.stripe.core.aidlrpc.AidlRpcErrorCode
import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AidlServices
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.wirecrpc.AidlWireClient
import java.io.Closeable

internal class UpdaterRpcClient(
    private val updaterAidlWireClient: AidlWireClient,
    private val updaterServer: AidlServers.Updater
) {

    /**
     * Binds with a fixed intent action, the caller's package name and the server's class name; a
     * translated failure is thrown here, so the returned handle exists only after a successful
     * bind.
     */
    fun bindToService(packageNameOverride: String): Closeable {
        withTranslatedExceptions {
            updaterAidlWireClient.bindToService(
                "com.stripe.terminal.handoffclient.appsondevices.updaterclient.RPC_REQUEST",
                packageNameOverride,
                updaterServer.className
            )
        }?.let { throw it }
        return Closeable { unbindFromService() }
    }

    /**
     * A failure while unbinding is translated and then dropped, so closing the handle never throws
     * an AidlRpcException.
     */
    private fun unbindFromService() {
        withTranslatedExceptions {
            updaterAidlWireClient.unbindFromService()
        }
    }

    fun makeRequest(
        service: AidlServices,
        method: String,
        message: Message<*, *>,
        listener: UpdaterAidlRpcListener<*>
    ) {
        // Send failures are not thrown; they go to listener.handleException, so callers get send
        // errors and responses through the same listener.
        withTranslatedExceptions {
            updaterAidlWireClient.makeRequest(
                service.descriptor,
                method,
                message,
                listener
            )
        }?.let {
            listener.handleException(it)
        }
    }

    /**
     * Returns null when block completes, or the translated error when it throws AidlRpcException;
     * any other exception propagates unchanged.
     */
    private fun withTranslatedExceptions(block: () -> Unit): TerminalException? =
        try {
            block()
            null
        } catch (e: AidlRpcException) {
            // CONNECTION_FAILURE becomes READER_COMMUNICATION_ERROR, while UNEXPECTED_DISCONNECT
            // and REQUEST_FAILURE both become UNEXPECTED_SDK_ERROR and differ only in their
            // message.
            when (e.errorCode) {
                AidlRpcErrorCode.CONNECTION_FAILURE -> TerminalException(
                    errorCode = TerminalErrorCode.READER_COMMUNICATION_ERROR,
                    errorMessage = "Failed to connect to reader. The AoD SDK may only be used inside a POS application running on a Stripe smart reader.",
                    throwable = e
                )
                AidlRpcErrorCode.UNEXPECTED_DISCONNECT -> TerminalException(
                    errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    errorMessage = "Service unexpectedly disconnected",
                    throwable = e
                )
                AidlRpcErrorCode.REQUEST_FAILURE -> TerminalException(
                    errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    errorMessage = "Failed to send request to handoff reader",
                    throwable = e
                )
            }
        }
}
