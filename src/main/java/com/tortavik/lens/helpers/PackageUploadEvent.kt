package com.tortavik.lens.helpers

import android.content.Context

import java.io.Serializable

/**
 * Object to manage events from the upload system.
 *
 * [UploadEventType] values that can be set:
 *
 * - [UploadEventType.NEW]
 * - [UploadEventType.UPDATE]
 * - [UploadEventType.REMOVED]
 * - [UploadEventType.FINISHED]
 * - [UploadEventType.UPDATE_ALL]
 * - [UploadEventType.PROGRESS]
 * - [UploadEventType.SUCCESS]
 * - [UploadEventType.ERROR]
 * - [UploadEventType.EXCEPTION]
 *
 */
class PackageUploadEvent : Serializable {
    // Id of the current upload.
    var uploadId: String? = null
    // Id of the uploaded document.
    var receiptId: Int = 0
    // Original server response.
    var response: String? = null
    // Information of the error.
    var error: String? = null
    // Saved exception.
    var exception: Exception? = null
    // Paths where you can find the list of files.
    var files: ArrayList<String>? = null
    // Current progress of the upload.
    var progress: Float = 0f
    // Flag called PDF, if the final file has a PDF.
    var isPDF: Boolean = false
    // Type of the document, "receipt" by default.
    var documentType: String? = "receipt"
    // Type of the event.
    var eventType: UploadEventType? = null
    // Original image as Base64.
    var filePath: String? = null
    // Flag to remove.
    private var isRemove: Boolean = false

    enum class UploadEventType {
        // A new file has been added.
        NEW,
        // Update of the upload.
        UPDATE,
        // File removed.
        REMOVED,
        // File uploaded successfully.
        FINISHED,
        // Refresh and recalculate all.
        UPDATE_ALL,
        // Progress update.
        PROGRESS,
        // Labeled as successful.
        SUCCESS,
        // An error occurred.
        ERROR,
        // When you have a generic exception in the upload.
        EXCEPTION
    }

    /**
     * Generates a generic event to send to the upload system and UI.
     */
    constructor()

    /**
     * Generates a new upload event.
     *
     * @param uploadId is the identifier of the upload.
     */
    constructor(uploadId: String) {
        // Every other field keeps its default, so a NEW event carries receiptId 0, progress 0 and
        // documentType "receipt".
        eventType = UploadEventType.NEW
        this.uploadId = uploadId
    }

    /**
     * Generates an exception event.
     *
     * @param exception the exception that occurred.
     * @param uploadId is the identifier of the upload.
     */
    constructor(exception: Exception, uploadId: String) {
        this.uploadId = uploadId
        eventType = UploadEventType.EXCEPTION
        this.exception = exception
    }

    /**
     * Generates a finished event.
     *
     * @param uploadId is the identifier of the upload.
     * @param receiptId is the code of the uploaded document.
     */
    constructor(uploadId: String, receiptId: Int) {
        // FINISHED and SUCCESS share uploadId and receiptId; the only difference is whether a
        // response string is passed, which selects SUCCESS.
        eventType = UploadEventType.FINISHED
        this.uploadId = uploadId
        this.receiptId = receiptId
    }

    /**
     * Generates a success event.
     *
     * @param uploadId is the identifier of the upload.
     * @param receiptId is the code of the uploaded document.
     * @param response original response from server.
     */
    constructor(uploadId: String, receiptId: Int, response: String) {
        eventType = UploadEventType.SUCCESS
        this.uploadId = uploadId
        this.receiptId = receiptId
        this.response = response
    }

    /**
     * General event constructor for error.
     *
     * @param uploadId is the identifier of the upload.
     * @param eventType the type of error, exception or not.
     * @param error detailed error.
     */
    constructor(uploadId: String, eventType: UploadEventType, error: String) {
        // Unlike the other constructors, the type is taken from the caller, so this can produce
        // ERROR, EXCEPTION or any other type; nothing here restricts it.
        this.eventType = eventType
        this.uploadId = uploadId
        this.error = error
    }

    /**
     * Constructor for the notification to eliminate uploading information.
     *
     * @param uploadId is the identifier of the upload.
     * @param remove flag to remove.
     */
    constructor(uploadId: String, remove: Boolean) {
        // The remove flag is stored privately and never read back here; only eventType REMOVED
        // tells listeners this event asks to drop the upload's information.
        eventType = UploadEventType.REMOVED
        this.uploadId = uploadId
        this.isRemove = remove
    }

    /**
     * Makes the event an update.
     *
     * @return current [PackageUploadEvent].
     */
    fun makeUpdate(): PackageUploadEvent {
        eventType = UploadEventType.UPDATE
        return this
    }

    /**
     * Marks the event as new again to retry it.
     *
     * @return current [PackageUploadEvent].
     */
    fun makeRetry(): PackageUploadEvent {
        // Only the type goes back to NEW; error, exception, progress and receiptId keep their old
        // values and travel with the retried event.
        eventType = UploadEventType.NEW
        return this
    }

    /**
     * Makes the event a refresh and recalculation of all.
     *
     * @return current [PackageUploadEvent].
     */
    fun makeUpdateAll(): PackageUploadEvent {
        eventType = UploadEventType.UPDATE_ALL
        return this
    }

    /**
     * Set the current progress for the progressbar
     *
     * @param mProgress is the value of the progress.
     * @return current [PackageUploadEvent].
     */
    fun updateProgress(mProgress: Float): PackageUploadEvent {
        // Overwrites eventType to PROGRESS, so a FINISHED or SUCCESS event passed through this
        // loses its original type while keeping receiptId and response.
        progress = mProgress
        eventType = UploadEventType.PROGRESS
        return this
    }

    /**
     * Assign the original Base64 as a string of the current event.
     *
     * @param filePath Base64 as a string.
     */
    fun setBase64Image(filePath: String) {
        this.filePath = filePath
    }

    // Absolute path of the last entry in files, or "" when there are no files.
    fun getFirstFilePath(context: Context): String {
        if (files == null) {
            return ""
        }
        // Throws if files is set but empty, since last() has no element to return. A null list
        // yields "" instead, so callers must check for an empty string rather than null.
        return FilesHelper.getFileByName(context, files!!.last()).absolutePath
    }

    /**
     * Assign the paths of all the files related to this.
     *
     * @param files files related.
     */
    fun setArrayListFiles(files: ArrayList<String>) {
        this.files = files
    }

    /**
     * Keys used to read and write upload data and status messages. Their string values are matched
     * outside this class, so renaming one breaks that matching.
     */
    companion object {

        const val IMAGE_ORIGINAL_PATH = "img_original_path"
        const val IMAGE_ORIGINAL_PATHS = "img_original_paths"
        const val IMAGE_PATHS = "img_paths"
        const val IMAGE_THUMBNAIL_PATH = "img_thumbnail_path"
        const val IMAGE_THUMBNAIL_PATHS = "img_thumbnail_paths"
        const val IMAGE_STITCHED_PDF_PATH = "img_stitched_pdf_path"
        const val IMAGE_BASE_64 = "img_original_data"
        const val IMAGE_THUMBNAIL_BASE_64 = "img_thumbnail_data"

        const val UPLOAD_ID = "upload_id"
        const val RECEIPT_ID = "receipt_id"
        const val STATUS = "status"
        const val DATA = "data"
        const val MSG = "msg"
        const val TYPE = "type"
        const val EXCEPTION = "exception"
        const val QUEUE_COUNT = "queue_count"
        const val SESSION_SCAN_COUNT = "session_scan_count"

        const val START = "start"
        const val CLOSE = "close"
        const val CONNECTIVITY = "connectivity"
        const val DONE = "done"
        const val DICTATION = "dictation"
        const val PROGRESS = "progress"
        const val IN_PROGRESS = "inprogress"
        const val ERROR = "error"
        const val FAIL = "failed"
        const val DEVICE_ID = "device_id"
        const val SOURCE = "source"
        const val PACKAGE_ID = "package_id"
        /**
         * These two values use hyphens, unlike the underscore style of the other keys.
         */
        const val FRAMEWORK_VERSION = "framework-version"
        const val FRAMEWORK_BUILD = "framework-build"
        const val DOCUMENT_TYPE = "document_type"
        const val CLEAR = "clear_package"
    }
}
