package com.tortavik.lens.helpers.database

/**
 * Uploads kept across sessions; DatabaseUploadDao_Impl runs the statements.
 */
interface DatabaseUploadDao {
    fun insert(args: DatabaseUploadEntity): Long

    fun delete(obj: DatabaseUploadEntity)

    fun update(args: DatabaseUploadEntity)

    /**
     * Inserts the row, or updates it when one with the same uploadId is there already.
     */
    fun upsert(order: DatabaseUploadEntity) {
        // These are two separate statements, not one transaction. insert must return -1 for a row
        // it did not add.
        if (insert(order) == -1L) {
            update(order)
        }
    }

    fun truncate()

    fun getAll(): List<DatabaseUploadEntity>
}
