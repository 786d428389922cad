/*
 * Decodes update bytes that the handoff server pushes over AIDL and applies the reader update they
 * carry. onUpdate first reads the bytes as an RpcRequest wrapper and, if that fails or the wrapper
 * has no content, reads them as a legacy OnReaderUpdate. Both paths end in the same update
 * handler, which runs on the coroutine scope. Each update cancels the previously stored activation
 * job, forwards status updates that carry reader info to the offline status listener, and starts a
 * new reader activation when the update carries a reader config.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.offlinemode.ReaderEventContracts
import com.stripe.offlinemode.OfflineStatusDetailsListener
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.OnReaderUpdate
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ReaderActivator
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okio.toByteString

/** Callback from the handoff server notifying us of an update to the reader */
internal class HandoffRpcCallbackListener(
    private val coroutineScope: CoroutineScope,
    private val terminalStatusManager: TerminalStatusManager,
    private val offlineStatusDetailsListener: OfflineStatusDetailsListener,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val readerEventListener: ReaderEventContracts.Listener,
    private val readerActivator: ReaderActivator,
    private val featureFlagsRepository: FeatureFlagsRepository,
) : AidlRpcUpdateListener.Stub() {

    /**
     * Set only inside the update coroutine, and cancelled then cleared by the next processed
     * update.
     */
    private var activateJob: Job? = null

    override fun onUpdate(updateBytes: ByteArray?): ByteArray {
        // A null payload is answered with an empty reply and is never decoded.
        if (updateBytes == null) {
            return ByteArray(0)
        }

        return try {
            // Try to read the update as an RPC request first
            val requestWrapper: RpcRequest? = RpcRequest.ADAPTER.decode(updateBytes).takeIf {
                // A decode that succeeds but has empty content is rejected, so those bytes are
                // reread on the legacy path.
                it.content.size != 0
            }
            if (requestWrapper != null) {
                logger.i("Handoff client received RPC Request callback")
                process(requestWrapper)
            } else {
                // Thrown so that an empty wrapper reaches the same catch as a failed decode.
                throw IOException("Empty request body")
            }
        } catch (e: IOException) {
            // Not a usable RPC request, so read it as a legacy OnReaderUpdate
            logger.i("Handoff client received Legacy callback")
            // If this decode also fails, its IOException is thrown out of onUpdate.
            process(OnReaderUpdate.ADAPTER.decode(updateBytes))
        }
    }

    private fun process(request: RpcRequest): ByteArray {
        // Only this method name is handled. Any other method gets BAD_REQUEST with the same
        // request id, so the caller can match the reply to its request.
        val response = if (request.method == "OnReaderUpdate") {
            val update = OnReaderUpdate.ADAPTER.decode(request.content)
            RpcResponse(
                request_id = request.id,
                rpc_status = RpcEC.RPC_OK,
                ApplicationEC.OK,
                response = process(update).toByteString()
            )
        } else {
            logger.e("Unknown RPC callback", "method" to request.method)
            RpcResponse(
                request_id = request.id,
                rpc_status = RpcEC.BAD_REQUEST
            )
        }
        return response.encode()
    }

    private fun process(update: OnReaderUpdate): ByteArray {
        // The work runs later on the scope, so the reply below is returned before the update is
        // applied.
        coroutineScope.launch {
            activateJob?.cancel()
            activateJob = null

            // Offline monitoring is set up once, before the first forwarded update, and only if
            // monitoring has not already started for the connected reader.
            if (update.statusUpdate?.readerInfo != null) {
                if (!offlineStatusDetailsListener.hasStartedMonitoringForConnectedReader()) {
                    offlineStatusDetailsListener.onOneTimeSetup()
                }
                offlineStatusDetailsListener.onReceivedOnReaderUpdate(update)
            }

            // Activation parameters come from the same update as the config and are always marked
            // hierarchical and HANDOFF.
            update.readerActivation_readerToActivate_reader_config?.let { readerConfig ->
                val params = ActivateReaderParams(
                    activationCode = update.readerActivation_activationCode,
                    isHierarchicalReader = true,
                    locationId = update.readerActivation_locationId,
                    buildClientCaller = BuildClientCaller.HANDOFF
                )

                activateJob = readerActivator.activate(
                    reader = readerConfig,
                    params = params,
                )
           }

        }
        // The update is handled asynchronously; the caller gets an empty reply.
        return ByteArray(0)
    }
}
