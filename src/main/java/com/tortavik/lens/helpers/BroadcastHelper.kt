/*
 * Turns upload lifecycle events and document results into JSON payloads and posts them on the
 * default EventBus, so subscribers can follow each upload by its "package_id".
 * sendBroadcastGeneric picks a payload by event type and hands the NEW type to handleNewEvent,
 * which posts a series of image-path messages. Progress and intermediate messages go out as
 * LensWombatUpdateEvent, completions as LensWombatEndEvent, and failures as LensWombatErrorEvent.
 * The device id comes from TortavikLensHelper.preferences, and the stitched-PDF step depends on
 * TortavikLensHelper.settings.
 */
package com.tortavik.lens.helpers

import android.content.Context
import com.tortavik.lens.helpers.events.LensWombatEndEvent
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.events.LensWombatUpdateEvent
import com.tortavik.lens.helpers.models.DocumentInformation
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

object BroadcastHelper {
    const val TAG = "BroadcastHelper"
    private const val LOG_TORTAVIK_WOMBAT_END = "TORTAVIK_WOMBAT_END: "
    private const val LOG_TORTAVIK_WOMBAT_UPDATE = "TORTAVIK_WOMBAT_UPDATE: "
    private const val LOG_TORTAVIK_LENS_ERROR = "TORTAVIK_WOMBAT_ERROR: "
    private const val LOG_IMAGE_PATH = "image path "

    private const val MSG_RESULTS = "results"
    private const val DOCUMENT_TYPE_RECEIPT = "receipt"

    private const val STATUS_REMOVED = "removed"
    private const val STATUS_EXCEPTION = "exception"
    private const val STATUS_ERROR = "error"

    /**
     * Each branch builds a fresh JSONObject and posts it at once, and a null uploadId becomes an
     * empty string so these payloads keep a "package_id" key. Types not matched here fall into the
     * empty else and post nothing.
     */
    fun sendBroadcastGeneric(
        event: PackageUploadEvent,
        applicationContext: Context
    ) {
        when (event.eventType) {
            PackageUploadEvent.UploadEventType.NEW -> {
                handleNewEvent(event, applicationContext)
            }
            PackageUploadEvent.UploadEventType.PROGRESS -> {
                val progressEvent = JSONObject()
                progressEvent.put("package_id", event.uploadId ?: "")
                progressEvent.put("status", "inprogress")
                progressEvent.put("msg", "progress")
                progressEvent.put("data", event.progress)
                EventBus.getDefault().post(LensWombatUpdateEvent(progressEvent))
                val message = "$LOG_TORTAVIK_WOMBAT_UPDATE${event.progress}"
                LogHelper.d(TAG, message)
            }
            PackageUploadEvent.UploadEventType.SUCCESS -> {
                val successEvent = JSONObject()
                successEvent.put("package_id", event.uploadId ?: "")
                successEvent.put("status", "done")
                successEvent.put("device_id", TortavikLensHelper.preferences.uuid)
                // A null response is sent as an empty string in the payload, but the log line
                // below prints it as "null" through string interpolation.
                successEvent.put("data", event.response ?: "")
                EventBus.getDefault().post(LensWombatEndEvent(successEvent))
                val message = "$LOG_TORTAVIK_WOMBAT_END${event.response}"
                LogHelper.d(TAG, message)
            }
            PackageUploadEvent.UploadEventType.REMOVED -> {
                val removedEvent = JSONObject()
                removedEvent.put("package_id", event.uploadId ?: "")
                removedEvent.put("status", STATUS_REMOVED)
                removedEvent.put("msg", "clear_package")
                EventBus.getDefault().post(LensWombatUpdateEvent(removedEvent))
                LogHelper.d(TAG, "${LOG_TORTAVIK_WOMBAT_UPDATE}REMOVED")
            }
            // The UPDATE type is reported as a failure: it posts an error event with status
            // "failed" and carries no message or data.
            PackageUploadEvent.UploadEventType.UPDATE -> {
                val updateEvent = JSONObject()
                updateEvent.put("package_id", event.uploadId ?: "")
                updateEvent.put("status", "failed")
                EventBus.getDefault().post(LensWombatErrorEvent(updateEvent))
                LogHelper.d(TAG, "${LOG_TORTAVIK_LENS_ERROR}UPDATE")
            }
            PackageUploadEvent.UploadEventType.EXCEPTION -> {
                val exceptionEvent = JSONObject()
                exceptionEvent.put("package_id", event.uploadId ?: "")
                exceptionEvent.put("status", STATUS_EXCEPTION)
                // Connectivity is sampled when this branch runs, and "offline" is reported only
                // when isConnected returns false.
                val networkAvailable = ConnectivityHelper.isConnected(applicationContext)
                val connectedState = if (!networkAvailable) "offline" else "online"
                exceptionEvent.put("connectivity", connectedState
                )
                // JSONObject.put with a null value removes the key, so an event without an
                // exception posts a payload with no "exception" field at all.
                exceptionEvent.put("exception", event.exception?.stackTraceToString())

                EventBus.getDefault().post(LensWombatErrorEvent(exceptionEvent))
            }
            PackageUploadEvent.UploadEventType.ERROR -> {
                val errorEvent = JSONObject()
                errorEvent.put("package_id", event.uploadId ?: "")
                errorEvent.put("status", STATUS_ERROR)
                val networkAvailable = ConnectivityHelper.isConnected(applicationContext)
                val connectedState = if (!networkAvailable) "offline" else "online"
                errorEvent.put("connectivity", connectedState)
                errorEvent.put("error", event.error ?: "")
                EventBus.getDefault().post(LensWombatErrorEvent(errorEvent))
                val message = "$LOG_TORTAVIK_LENS_ERROR${event.error}"
                LogHelper.d(TAG, message)
            }
            else -> {}
        }
    }

    /**
     * Posts four update events in a fixed order, then a fifth when stitching applies: "start", the
     * single thumbnail path, the thumbnail list, and the original image path. Thumbnail, bitmap
     * and PDF work runs synchronously on the caller's thread before the matching post, so
     * subscribers see "start" before any path.
     */
    private fun handleNewEvent(
        event: PackageUploadEvent,
        context: Context
    ) {
        val newEvent = JSONObject()
        newEvent.put("package_id", event.uploadId ?: "")
        newEvent.put("status", "start")
        EventBus.getDefault().post(LensWombatUpdateEvent(newEvent))


        val singleImageEvent = JSONObject()
        singleImageEvent.put("status", "inprogress")
        singleImageEvent.put("package_id", event.uploadId ?: "")
        singleImageEvent.put("msg", "img_thumbnail_path")
        // For a PDF, the thumbnail, thumbnail-list and original-path messages all carry the same
        // filePath and skip image processing. For images, the first file path is resolved through
        // the context.
        if (event.isPDF) {
            singleImageEvent.put("data", event.filePath)
        } else {
            singleImageEvent.put("data", ThumbnailHelper.createThumbnail(event.getFirstFilePath(context), context))
        }
        EventBus.getDefault().post(LensWombatUpdateEvent(singleImageEvent))

        val multipleImagesEvent = JSONObject()
        multipleImagesEvent.put("status", "inprogress")
        multipleImagesEvent.put("package_id", event.uploadId ?: "")
        multipleImagesEvent.put("msg", "img_thumbnail_paths")
        if (event.isPDF) {
            multipleImagesEvent.put("data", event.filePath)
        } else {
            // The thumbnails are wrapped in a JSONArray, so "data" here is a JSON array rather
            // than a single path string.
            multipleImagesEvent.put(
                "data",
                JSONArray(ThumbnailHelper.createThumbnails(event.files, context))
            )
        }
        EventBus.getDefault().post(LensWombatUpdateEvent(multipleImagesEvent))

        val imageAvailableEvent = JSONObject()
        imageAvailableEvent.put("status", "inprogress")
        imageAvailableEvent.put("package_id", event.uploadId ?: "")
        // A missing document type is reported as "receipt".
        imageAvailableEvent.put("document_type", event.documentType ?: DOCUMENT_TYPE_RECEIPT)
        imageAvailableEvent.put("msg", "img_original_path")
        if (event.isPDF) {
            imageAvailableEvent.put("data", event.filePath)
        } else {
            imageAvailableEvent.put("data", BitmapHelper.createImage(event.getFirstFilePath(context), context))
        }
        EventBus.getDefault().post(LensWombatUpdateEvent(imageAvailableEvent))
        val message = "$LOG_TORTAVIK_WOMBAT_UPDATE $LOG_IMAGE_PATH${event.filePath}"
        LogHelper.d(TAG, message)

        // Stitching needs both the setting and more than one file. With the setting on, two files
        // produce a stitched PDF, while a single file or a null list never does.
        val returnStitchedPDF = TortavikLensHelper.settings.returnStitchedPDF && event.files != null && event.files!!.size > 1
        if (returnStitchedPDF) {
            val stitchedImageEvent = JSONObject()
            stitchedImageEvent.put("status", "inprogress")
            // Unlike the other payloads, uploadId is put without the empty-string fallback, so a
            // null id leaves "package_id" out of this message.
            stitchedImageEvent.put("package_id", event.uploadId)
            stitchedImageEvent.put("msg", "img_stitched_pdf_path")
            stitchedImageEvent.put("data", PDFHelper.stitchFiles(event.files, context))
            // The stitched PDF is posted along with the JSON list of the original image paths, so
            // a subscriber gets both in one message.
            stitchedImageEvent.put("img_original_paths", PDFHelper.getJsonImagePaths(event.files!!, context))
            EventBus.getDefault().post(LensWombatUpdateEvent(stitchedImageEvent))
        }
    }

    /**
     * Posts the final end event with empty "data" and msg "results". The SUCCESS branch above
     * carries the upload response instead and sets no "msg".
     */
    fun sendBroadcastDocumentReady(uploadId: String, applicationContext: Context) {
        val readyEvent = JSONObject()
        readyEvent.put("package_id", uploadId)
        readyEvent.put("status", "done")
        readyEvent.put("device_id", TortavikLensHelper.preferences.uuid)
        readyEvent.put("data", "")
        readyEvent.put("msg", MSG_RESULTS)
        EventBus.getDefault().post(LensWombatEndEvent(readyEvent))
    }

    /**
     * Builds the same payload as sendBroadcastDocumentReady, except that the caller's text goes
     * into "data" as a plain string value and is not parsed into nested JSON.
     */
    fun sendBroadcastDocumentReadyJsonString(uploadId: String, jsonString: String, applicationContext: Context) {
        val readyEvent = JSONObject()
        readyEvent.put("package_id", uploadId)
        readyEvent.put("status", "done")
        readyEvent.put("device_id", TortavikLensHelper.preferences.uuid)
        readyEvent.put("data", jsonString)
        readyEvent.put("msg", MSG_RESULTS)
        EventBus.getDefault().post(LensWombatEndEvent(readyEvent))
    }

    /**
     * Document details are posted as an in-progress update rather than an end event. Detected
     * objects, scores, results, size and corners are sent in their toString() form rather than as
     * structured JSON.
     */
    fun sendBroadcastDocumentInformation(uploadId: String, documentInformation: DocumentInformation, applicationContext: Context) {
        val informationEvent = JSONObject()
        informationEvent.put("status", "inprogress")
        informationEvent.put("msg", "document_information")
        informationEvent.put("package_id", uploadId)
        informationEvent.put("document_type", documentInformation.documentType)
        informationEvent.put("source", documentInformation.source)
        informationEvent.put("device_id", TortavikLensHelper.preferences.uuid)
        informationEvent.put("device_user_uuid", documentInformation.deviceUserUuid)
        informationEvent.put("document_detected", documentInformation.documentDetected)
        informationEvent.put("blur_detected", documentInformation.blurDetected)
        informationEvent.put("is_emulator", documentInformation.isEmulator)
        informationEvent.put("device_angle", documentInformation.deviceAngle)
        informationEvent.put("detected_objects", documentInformation.detectedObjects.toString())
        informationEvent.put("lcd_scores", documentInformation.lcdScores.toString())
        informationEvent.put("lcd_result", documentInformation.lcdResults.toString())
        informationEvent.put("image_size", documentInformation.imageSize.toString())
        informationEvent.put("corners", documentInformation.corners.toString())
        EventBus.getDefault().post(LensWombatUpdateEvent(informationEvent))
    }
}
