/*
 * Turns a TensorFlowModel into a model buffer. The model's name picks a raw resource, which is
 * memory-mapped and decrypted. The token is an encrypted model key that decryptedModel unwraps
 * before decrypting the resource bytes. A null token skips all of this.
 */
package com.tortavik.lens.cpp.tensorflow

import android.content.Context

import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger

import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

class TensorFlowModelLoader(
    private val context: Context,
    private val exportLogs: ExportLogs,
    private val logger: Logger
) {
    companion object {
        /**
         * Also hashed into the key that unwraps model keys, so changing this text breaks
         * decryption of every model.
         */
        const val MESSAGE_ERROR = "Something went wrong. Please try again later."
        private const val TAG = "TensorFlowModelLoader"
    }

    private val encryptionHelper = EncryptionHelper(logger)

    fun loadModel(document: TensorFlowModel, token: String?): TensorFlowModelData {
        return token?.let {
            exportLogs.appendLog("Loading $document")
            loadModel(document.name, it)
        } ?: run {
            logger.d(TAG, message(document.name))
            TensorFlowModelData(ByteBuffer.allocate(0), 0)
        }
    }

    private fun message(model: String) = "The key for the $model is null"

    private fun loadModel(modelName: String, modelKey: String): TensorFlowModelData {
        // getIdentifier returns 0 for an unknown name, and openRawResourceFd then throws
        // Resources.NotFoundException.
        val resId = context.resources.getIdentifier(modelName, "raw", context.packageName)
        val fileDescriptor = context.resources.openRawResourceFd(resId)
        return FileInputStream(fileDescriptor.fileDescriptor).run {
            // Maps only this resource's slice of the package file, beginning at startOffset.
            val byteBuffer = channel.map(
                FileChannel.MapMode.READ_ONLY,
                fileDescriptor.startOffset,
                fileDescriptor.declaredLength
            )
            // size is the stored resource length, not the decrypted buffer's length.
            TensorFlowModelData(decryptedModel(byteBuffer, modelKey), fileDescriptor.declaredLength)
        }
    }

    // The model key is itself encrypted with a key derived from the hash of MESSAGE_ERROR
    private fun decryptedModel(byteBuffer: ByteBuffer, modelKey: String): ByteBuffer {
        // Only the first 16 chars of this 64-char hex digest reach the key derivation.
        val decryptionKey = encryptionHelper.sha256(MESSAGE_ERROR)
        val data = encryptionHelper.cipherDecryptString(modelKey, decryptionKey)
        val secretKey = encryptionHelper.parseStringToSecretKey(data)
        // If unwrapping failed, secretKey is null and decryptData throws; nothing here catches it.
        val encryptedData = ByteArray(byteBuffer.capacity()).also { byteBuffer.get(it) }
        val decryptedData = encryptionHelper.decryptData(secretKey, encryptedData)
        // TensorFlow Lite interpreters need a direct buffer in native byte order.
        val decryptedByteBuffer = ByteBuffer.allocateDirect(decryptedData.size)
        decryptedByteBuffer.order(ByteOrder.nativeOrder())
        decryptedByteBuffer.put(decryptedData)
        return decryptedByteBuffer
    }

    /**
     * model is either the decrypted direct buffer or, for a null token, an empty one.
     */
    data class TensorFlowModelData(val model: ByteBuffer, val size: Long)
}
