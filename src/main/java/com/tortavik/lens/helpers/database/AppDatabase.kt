/*
 * Builds the SQLite open helper by hand. Its callback creates the upload table on first open and
 * on a version change, and starts Room's invalidation tracking on each open, watching that one
 * table. The DAO is created lazily once per database instance and shared by every caller, and
 * clearing all tables goes through its truncate.
 */
package com.tortavik.lens.helpers.database

import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The lens's Room database: one table of uploads. It opens its table itself and hands out the
 * kept DatabaseUploadDao_Impl, so it needs no generated database class.
 */
@Database(entities = [DatabaseUploadEntity::class], version = 1)
class AppDatabase : RoomDatabase() {

    private val uploadDao: DatabaseUploadDao by lazy { DatabaseUploadDao_Impl(this) }

    fun databaseUploadDao(): DatabaseUploadDao = uploadDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_TABLE)
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                // An upgrade only re-runs CREATE TABLE IF NOT EXISTS, so an existing table keeps
                // its old columns.
                db.execSQL(CREATE_TABLE)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                internalInitInvalidationTracker(db)
            }
        }
        // The configuration's factory must be set; a null factory throws here.
        return config.sqliteOpenHelperFactory!!.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, TABLE)

    override fun clearAllTables() {
        databaseUploadDao().truncate()
    }

    private companion object {
        const val TABLE = "DatabaseUploadEntity"
        /**
         * uploadId is the primary key, so at most one row exists per upload.
         */
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `DatabaseUploadEntity` (`uploadId` TEXT NOT NULL, " +
            "`file_name` TEXT, `data_string` TEXT, `files_list` TEXT, PRIMARY KEY(`uploadId`))"
    }
}
