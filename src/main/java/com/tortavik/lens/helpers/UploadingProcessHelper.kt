package com.tortavik.lens.helpers

import android.app.Application

import androidx.room.Room

import com.tortavik.lens.helpers.database.AppDatabase
import com.tortavik.lens.helpers.database.DatabaseUploadEntity
import com.tortavik.lens.helpers.database.ProcessData
import com.tortavik.lens.helpers.models.DocumentInformation

import java.util.concurrent.ConcurrentHashMap

import org.greenrobot.eventbus.EventBus

/**
 * UploadingProcessHelper
 * keeps track of the uploading process of the image that one the user scanned
 * It has a global map of UploadingProcess
 * */
class UploadingProcessHelper(
        private val mApplication: Application?) {
    /**
     * Holds the UploadingProcess for each image that was seen by the user
     */
    val processDataHashMap: ConcurrentHashMap<String, ProcessData?> = ConcurrentHashMap()

    /**
     * database connection
     * */
    private val appDatabase: AppDatabase? = mApplication?.let {
        // Main-thread queries are allowed because the init block and every method below call the
        // DAO synchronously on the caller's thread. With a null Application there is no database,
        // and every persistence call is skipped.
        Room.databaseBuilder(
                it,
                "lens-database"
        ) { AppDatabase() }.allowMainThreadQueries().build()
    }

    /**
     * Reloads uploads persisted by an earlier session, so unfinished ones show up again in
     * processDataList and can be retried.
     */
    init {
        appDatabase?.databaseUploadDao()?.getAll()?.forEach {
            processDataHashMap[it.uploadId] = ProcessData.create(it)
        }
    }

    /**
     * return the ProcessData objects of every upload
     * @return list of ProcessData objects
     */
    val processDataList: List<ProcessData>
        get() = ArrayList(processDataHashMap.values.filterNotNull())

    /**
     * Replaces any existing entry with a fresh ProcessData, which drops earlier progress, failure
     * state and files for this id.
     */
    fun notifyStartUpload(uploadId: String) {
        processDataHashMap[uploadId] = ProcessData(uploadId)
    }

    /**
     * Marks the upload as started and posts a PackageUploadEvent
     * with the files to be uploaded.
     *
     * @param uploadId a String containing the image's upload Id
     * @param documentType server's id form the document
     * @param fileName name of an image of a single receipt
     * @param files array with the name of each file to be processed
     */
    fun uploadStarted(uploadId: String, documentType: String, fileName: String, filePath: String, files: ArrayList<String>, isPDF: Boolean = false) {
        try {
            // Keeps an entry created by notifyStartUpload or restored from the database, so a
            // retry reuses its stored data.
            if (!processDataHashMap.containsKey(uploadId)) {
                processDataHashMap[uploadId] = ProcessData(uploadId)
            }
            processDataHashMap[uploadId]!!.setFileName(fileName)
            // Clears a previous failure before the attempt restarts, so listeners don't see a
            // stale failed state.
            processDataHashMap[uploadId]!!.setFailed(false)
            processDataHashMap[uploadId]!!.setStarted(true)
            val packageUploadEvent = PackageUploadEvent(uploadId)
            packageUploadEvent.setArrayListFiles(files)
            packageUploadEvent.setBase64Image(filePath)
            packageUploadEvent.documentType = documentType
            packageUploadEvent.isPDF = isPDF
            EventBus.getDefault().post(packageUploadEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the upload progress and notifies it with a PackageUploadEvent
     *
     * @param uploadId identifies the image which asset is being uploaded
     * @param progress upload progress, ignored when null
     */
    fun uploadProgress(uploadId: String, progress: Float?) {
        if (progress == null) return
        try {
            // An unknown uploadId makes the assertion throw. The catch below then swallows it, and
            // no progress event is posted.
            processDataHashMap[uploadId]!!.setProgress(progress)
            EventBus.getDefault().post(
                    PackageUploadEvent(uploadId).updateProgress(progress)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the upload failed and is still retryable set the
     * isFailed value to true
     *
     * @param uploadId identifies the upload that failed
     * @param error message to help assess what was the reason of the failure
     */
    fun uploadFailed(uploadId: String, error: String) {
        try {
            // Both events below are posted only when the entry exists: first an update so views
            // refresh the failed state, then the error carrying the message.
            processDataHashMap[uploadId]!!.setFailed(true)
            EventBus.getDefault().post(
                    PackageUploadEvent(uploadId).makeUpdate()
            )
            EventBus.getDefault().post(
                    PackageUploadEvent(uploadId, PackageUploadEvent.UploadEventType.ERROR, error)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes the local file of the upload and removes the information
     * of that asset's process from the global hashmap and the database
     * @param uploadId indicates which upload failed
     */
    fun totalFailForUpload(uploadId: String) {

        // Must run before the map removal, because deleteFile looks up the file name in the map
        // entry.
        deleteFile(uploadId)
        processDataHashMap.remove(uploadId)
        EventBus.getDefault().post(
                PackageUploadEvent(uploadId, true)
        )
        // Only the uploadId of this placeholder entity is meaningful. The other fields are blanks
        // used just to identify the row to delete.
        appDatabase?.databaseUploadDao()?.delete(
                DatabaseUploadEntity(
                        uploadId, "", DocumentInformation(), ""
                )
        )
    }

    /**
     * Delete the local file of the upload
     * */
    private fun deleteFile(uploadId: String) {
        val file = processDataHashMap[uploadId]?.fileName
        file?.let { fileName ->
            val cacheFile = FilesHelper.getFileByName(mApplication!!, fileName)
            if (cacheFile.isFile && cacheFile.exists()) {
                if (!cacheFile.delete()) {
                    logFileNoDeleted(fileName)
                }
            }

        }
    }

    /**
     * Log an error message if the file was not deleted
     * @param fileName name of the file
     * */
    private fun logFileNoDeleted(fileName:String){
        LogHelper.d("LogHelper", "File $fileName was not deleted")
    }

    /**
     * Marks an asset as done and removes its process from the global hashmap.
     * If there is no process with the given upload_id, the upload is
     * treated as a total fail
     * @param uploadId identifies the asset to reset
     */
    fun markDone(uploadId: String) {
        // A successful finish does not touch the database row or the local file. Those are handled
        // by assignResponseId.
        val processData = processDataHashMap[uploadId]
        if (processData != null) {
            processDataHashMap.remove(uploadId)
            EventBus.getDefault().post(PackageUploadEvent(uploadId, true))
        } else {
            // With no entry in the map, the id is cleaned up the same way as a discard.
            totalFailForUpload(uploadId)
        }
    }

    /**
     * Assigns the request data to the ProcessData, saves it in the database
     * and marks the upload as failed when an error happened while saving this information
     * @param uploadId Id that is associated to this request
     * @param documentInformation data filled in the view by the user
     * @param files image or pdf list of files of the document
     */
    fun assignRequestData(
            uploadId: String,
            documentInformation: DocumentInformation,
            files: List<String>) {
        if (processDataHashMap[uploadId] != null) {
            processDataHashMap[uploadId]?.setData(documentInformation, files)
            try {
                processDataHashMap[uploadId]?.let {
                    // Either null result is reported through uploadFailed. The DAO upsert stores
                    // or replaces the row for this id.
                    DatabaseUploadEntity.create(it)?.let { databaseUploadEntity ->
                        appDatabase?.databaseUploadDao()?.upsert(databaseUploadEntity)
                        Unit
                    } ?: uploadFailed(uploadId, "Error creating DatabaseUploadEntity")
                } ?: uploadFailed(uploadId, "Error getting processDataHashMap")

            } catch (e: Exception) {
                e.printStackTrace()
                uploadFailed(uploadId, "" + e.message)
            }
        } else {
            totalFailForUpload(uploadId)
        }
    }

    /**
     * Assigns the receipt id received from the server to the uploading process,
     * notifies who is interested on this event and removes the upload from the database.
     * Without a receipt id the upload is treated as a total fail
     *
     * @param uploadId used to identify the upload
     * @param receiptId id received from the server
     */
    fun assignResponseId(uploadId: String, receiptId: Int?) {
        try {
            if (receiptId != null) {
                // The file is deleted while the map entry still holds its name.
                if (TortavikLensHelper.settings.autoDeleteLocalResourcesAfterProcessing) deleteFile(uploadId)
                // A missing entry throws here after the file may already be deleted. The catch
                // below swallows it, so no event is posted and the database row stays.
                processDataHashMap[uploadId]!!.receiptId = receiptId
                EventBus.getDefault().post(PackageUploadEvent(uploadId, receiptId))
                appDatabase?.databaseUploadDao()?.delete(
                        DatabaseUploadEntity(
                                uploadId, "", DocumentInformation(), ""
                        )
                )
            } else {
                totalFailForUpload(uploadId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getProcessData(uploadId: String): ProcessData? {
        return processDataHashMap[uploadId]
    }

    /**
     * Clears the failed flag and posts a retry event even when there are no files to return.
     * Returns null when the id is unknown or its file list is null or empty.
     */
    fun retry(uploadId: String): List<String>? {
        val processData = getProcessData(uploadId)
        if (processData != null) {
            processData.setFailed(false)
            EventBus.getDefault().post(
                    PackageUploadEvent(uploadId).makeRetry()
            )
            if (processData.getFiles() != null && !processData.getFiles()!!.isEmpty()) {
                return processData.getFiles()
            }
        }
        return null
    }

    fun discard(uploadId: String) {
        totalFailForUpload(uploadId)
    }

    fun discardAll() {
        // ConcurrentHashMap iteration tolerates the removals made by totalFailForUpload during the
        // loop.
        processDataHashMap.forEach { (uploadId: String, _: ProcessData?) -> totalFailForUpload(uploadId) }
    }

    companion object {
        /**
         * Log tag
         */
        const val TAG: String = "UploadingProcessHelper"
    }
}
