package com.tortavik.lens.helpers

import java.io.File
import org.json.JSONObject

/**
 * Results of the two steps of an upload: the file reaching storage, then the back end being told.
 * A listener overrides the steps it follows.
 */
interface UploadDocumentListener {
    /**
     * Every step defaults to doing nothing, so a step the listener doesn't override is dropped
     * silently.
     */
    fun onSuccessUploaded(file: File, pathPrefix: String) {}
    fun onErrorUploading(error: String) {}
    fun onSuccessNotifyServer(response: JSONObject) {}
    fun onErrorNotifyServer(error: String) {}
    fun closeService() {}
}
