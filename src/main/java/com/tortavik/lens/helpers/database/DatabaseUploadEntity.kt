package com.tortavik.lens.helpers.database

import com.tortavik.lens.helpers.models.DocumentInformation
import org.json.JSONArray

/**
 * One row of the upload table: the document information as JSON and its files as a JSON array.
 */
class DatabaseUploadEntity() {
    /**
     * This is the primary key and NOT NULL in the table; the no-arg constructor leaves it empty
     * until it is set.
     */
    var uploadId: String = ""
    var fileName: String? = null
    var dataString: String? = null
    var filesList: String? = null

    constructor(uploadId: String, fileName: String?, data: DocumentInformation, filesList: String?) : this() {
        this.uploadId = uploadId
        this.fileName = fileName
        // The document information is stored as its JSON string, and DocumentInformation.fromJson
        // reads it back.
        this.dataString = DocumentInformation.toJsonString(data)
        this.filesList = filesList
    }

    companion object {
        /**
         * Null when the process has no document information yet.
         */
        fun create(processData: ProcessData): DatabaseUploadEntity? {
            // Nothing is stored while the process has no document information.
            val data = processData.data ?: return null
            // Null files are stored as an empty JSON array, so filesList is always a JSON array
            // here.
            return DatabaseUploadEntity(
                processData.uploadId,
                processData.fileName,
                data,
                JSONArray(processData.files ?: emptyList<String>()).toString()
            )
        }
    }
}
