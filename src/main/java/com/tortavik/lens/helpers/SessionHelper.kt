package com.tortavik.lens.helpers

import com.tortavik.lens.helpers.models.DocumentUploadModel
import java.util.UUID
import org.json.JSONObject

/**
 * The capture session: the documents being captured, each with its pages and their meta, until
 * they are submitted or dropped.
 */
internal object SessionHelper {
    /**
     * Null and an empty list both mean no session. The last document is the one being captured.
     */
    var sessionDocuments: ArrayList<DocumentUploadModel>? = null

    /**
     * Starts a session with one empty document whose id is 16 hex characters of a random UUID.
     */
    fun startNewSession() {
        // A UUID has 32 hex characters once the hyphens are removed, and the first 16 are kept.
        val sessionId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
        sessionDocuments = arrayListOf(DocumentUploadModel(sessionId))
    }

    fun hasSession(): Boolean = !sessionDocuments.isNullOrEmpty()

    fun dropSession() {
        sessionDocuments = null
    }

    /**
     * Adds a page to the current document, starting a session when there is none.
     */
    fun addToSession(filePath: String, meta: JSONObject = DocumentHelper.emptyMeta) {
        if (!hasSession()) startNewSession()
        // This is non-null because hasSession or startNewSession has just ensured it. files and
        // meta grow together, so index i of each belongs to the same page.
        sessionDocuments!!.last().apply {
            files.add(filePath)
            this.meta.add(meta)
        }
    }

    /**
     * Drops the meta of the page at the position; its file has already left with the review's
     * photo list, which is this document's files list.
     */
    fun removeFromSession(position: Int) {
        sessionDocuments?.lastOrNull()?.apply {
            // With no session nothing happens. A position out of range throws
            // IndexOutOfBoundsException.
            meta.removeAt(position)
        }
    }

    /**
     * Replaces the page at the position, e.g. after it was cropped again.
     */
    fun update(position: Int, filePath: String) {
        // The same rules apply as in removeFromSession, and the page's meta is kept.
        sessionDocuments?.lastOrNull()?.files?.set(position, filePath)
    }
}
