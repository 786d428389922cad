/*
 * Wraps JCA calls for AES in GCM mode, SHA-256 hex digests and Base64. The string ciphers derive a
 * 16-byte key from text and exchange Base64 text. parseStringToSecretKey and decryptData work on
 * bytes: a Base64 key becomes a SecretKey that opens a length-prefixed IV and ciphertext blob. All
 * helpers except decryptData catch every exception, log its message through the Logger and return
 * null; decryptData lets exceptions reach its caller.
 */
package com.tortavik.lens.cpp.tensorflow

import android.util.Base64

import com.tortavik.lens.cpp.interfaces.Logger

import java.nio.ByteBuffer
import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets.UTF_8

class EncryptionHelper(private val logger: Logger) {
    companion object {
        private const val TAG = "EncryptionHelper"
        private const val AES_ALGORITHM = "AES"
        private const val SHA_256_ALGORITHM = "SHA-256"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val GCM_TAG_LENGTH = 128
    }

    /**
     * Base64-decodes the string and keeps only the first 16 bytes as an AES-128 key; bad Base64 or
     * fewer than 16 decoded bytes throws, is logged and yields null.
     */
    fun parseStringToSecretKey(secretKeyString: String?): SecretKey? {
        return try {
            SecretKeySpec(Base64.decode(secretKeyString, Base64.DEFAULT), 0, 16, AES_ALGORITHM)
        } catch (exception: Exception) {
            logger.d(TAG, exception.message.toString())
            null
        }
    }

    fun cipherDecryptString(value: String, encryptionKey: String): String? {
        return try {
            // The key is the low byte of each of the first 16 chars of encryptionKey, so a key
            // shorter than 16 chars throws and yields null, as does a GCM tag mismatch.
            val key = ByteArray(16)
            val array = encryptionKey.toCharArray()
            for (index in 0..15) key[index] = array[index].code.toByte()
            val secretKey = SecretKeySpec(key, AES_ALGORITHM)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(GCM_TAG_LENGTH, key))
            val data = cipher.doFinal(Base64.decode(value, Base64.DEFAULT))
            String(data, UTF_8)
        } catch (exception: Exception) {
            logger.d(TAG, exception.message.toString())
            null
        }
    }

    /**
     * Same key derivation as cipherDecryptString; the output is Base64 of the ciphertext followed
     * by its 128-bit GCM tag.
     */
    fun cipherEncryptString(value: String, encryptionKey: String): String? {
        return try {
            val key = ByteArray(16)
            val array = encryptionKey.toCharArray()
            for (index in 0..15) key[index] = array[index].code.toByte()
            val secretKey = SecretKeySpec(key, AES_ALGORITHM)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(GCM_TAG_LENGTH, key))
            val encrypted = cipher.doFinal(value.toByteArray(UTF_8))
            Base64.encodeToString(encrypted, Base64.DEFAULT)
        } catch (exception: Exception) {
            logger.d(TAG, exception.message.toString())
            null
        }
    }

    fun sha256(input: String): String = hashString(input)

    private fun hashString(input: String): String {
        val digest = MessageDigest.getInstance(SHA_256_ALGORITHM)
        val hash = digest.digest(input.toByteArray(UTF_8))
        val hexChars = "0123456789ABCDEF".toCharArray()
        return StringBuilder(hash.size * 2).apply {
            hash.forEach { byte ->
                append(hexChars[byte.toInt() shr 4 and 0x0F])
                append(hexChars[byte.toInt() and 0x0F])
            }
        }.toString()
    }

    // Input layout: 4-byte IV length, the IV, then the ciphertext with its GCM tag
    fun decryptData(secretKey: SecretKey?, encryptedData: ByteArray?): ByteArray {
        // The length is read big-endian, ByteBuffer's default, so 00 00 00 0C means a 12-byte IV;
        // null input, an oversized length or a tag mismatch throw to the caller.
        val byteBuffer = ByteBuffer.wrap(encryptedData!!)
        val ivLength = byteBuffer.int
        val iv = ByteArray(ivLength).also { byteBuffer.get(it) }
        val ciphertext = ByteArray(byteBuffer.remaining()).also { byteBuffer.get(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val gcmParameterSpec = GCMParameterSpec(GCM_TAG_LENGTH, iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec)
        return cipher.doFinal(ciphertext)
    }
}
