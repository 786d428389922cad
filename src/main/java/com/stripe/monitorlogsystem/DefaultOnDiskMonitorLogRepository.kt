/*
 * Keeps monitor records, either proxy spans or observability data, in a SQLDelight database that
 * is opened lazily and reused until a failure marks the file corrupt. Every query runs through
 * runDb, which logs any failure and, for a corrupt file, closes the driver, drops the cached
 * database and deletes the file, so the next call builds a new one. Failed inserts go to the
 * in-memory repository, failed reads return an empty list, and failed deletes are only logged.
 * UUID lists are split into chunks of 900 for both reads and deletes.
 */
package com.stripe.monitorlogsystem

import app.cash.sqldelight.db.SqlDriver

import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.data.MonitorDb
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.monitorlogsystem.data.MonitorProxySpanPbQueries
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.throwable
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation

/**
 * Disk-backed repository for monitor logs.
 * This class is responsible for interacting with the monitor log database and provides methods to insert,
 * read and delete records.
 * If an insert fails, the record is written to the in-memory repository instead.
 */
class DefaultOnDiskMonitorLogRepository(
    private val driverFactory: DriverFactory,
    private val logWriter: LogWriter,
    private val runDbOperation: RunDbOperation,
    private val inMemoryMonitorLogRepository: InMemoryMonitorLogRepository
) : OnDiskMonitorLogRepository {

    /**
     * The same name is used to create the driver and to delete the file after corruption, so both
     * act on one file.
     */
    private val dbFileName = "monitor_logsystem.db"
    /**
     * Null until the first getDatabase call and again after closeDb; always set and cleared
     * together with driver.
     */
    private var cachedDatabase: MonitorDb? = null
    /**
     * Kept apart from the database so closeDb can close it.
     */
    private var driver: SqlDriver? = null

    /**
     * Returns the cached instance, or creates one and caches it, so only the first call after
     * construction or after closeDb opens a driver.
     */
    private fun getDatabase(): MonitorDb {
        return cachedDatabase
            ?: createDatabase().also { cachedDatabase = it }
    }

    private fun createDatabase(): MonitorDb {
        logWriter.i(TAG, "Creating $dbFileName")
        // The field is assigned before MonitorDb wraps it, so the non-null assertion on the next
        // line holds whenever createDriver returns.
        driver = driverFactory.createDriver(MonitorDb.Schema, dbFileName)
        return MonitorDb(driver!!)
    }

    /**
     * Closes any open driver and clears both fields; with no driver open, it only clears them.
     */
    private fun closeDb() {
        driver?.close()
        driver = null
        cachedDatabase = null
    }

    /**
     * getDatabase is called inside the operation, so opening the database is covered by the same
     * success or failure handling as the query.
     */
    private fun <T> runDb(block: MonitorDb.() -> T): DbOutcome<T> {
        return when (val result = runDbOperation.runOperation { block(getDatabase()) }) {
            is DbOutcome.Success -> result
            is DbOutcome.Failure -> {
                val throwable = result.throwable()
                logWriter.e(TAG, "Error while running MonitorDb operation", throwable)

                when (result) {
                    is DbOutcome.Failure.CorruptFile -> {
                        // Closing first leaves no driver on the deleted file, and the next
                        // getDatabase call builds a new one.
                        closeDb()
                        runDbOperation.deleteDatabaseFile(dbFileName)
                    }
                    else -> { /* No specific recovery needed */ }
                }

                // The failure is returned unchanged so callers can choose their own fallback.
                result // Propagate the failure
            }
        }
    }

    private fun getObservabilityDataQueries(): MonitorObservabilityDataQueries {
        val database = getDatabase()
        return database.monitorObservabilityDataQueries
    }
    private fun getProxySpanPbQueries(): MonitorProxySpanPbQueries {
        val database = getDatabase()
        return database.monitorProxySpanPbQueries
    }

    override fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long) {
        val result = runDb { getProxySpanPbQueries().insertProxySpanPbObject(proxySpanPb, timestamp) }
        // Any failure, a corrupt file included, sends the record to memory instead of dropping it.
        if (result is DbOutcome.Failure) {
            inMemoryMonitorLogRepository.insertProxySpanPb(proxySpanPb, timestamp)
        }
    }

    override fun insertObservabilityData(observabilityData: ObservabilityData, timestamp: Long) {
        val result = runDb { getObservabilityDataQueries().insertObservabilityDataObject(observabilityData, timestamp) }
        if (result is DbOutcome.Failure) {
            inMemoryMonitorLogRepository.insertObservabilityData(observabilityData, timestamp)
        }
    }

    /**
     * A failure gives an empty list, so callers cannot tell a database error from an empty table.
     */
    override fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata> {
        return when (val result = runDb {
            when (recordType) {
                MonitorRecordType.PROXY_SPAN_PB ->
                    getProxySpanPbQueries().allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { row ->
                            MonitorRecordMetadata(
                                uuid = row.uuid,
                                sizeBytes = row.size_bytes,
                                timestamp = row.timestamp,
                            )
                        }
                MonitorRecordType.OBSERVABILITY_DATA ->
                    getObservabilityDataQueries().allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { row ->
                            MonitorRecordMetadata(
                                uuid = row.uuid,
                                sizeBytes = row.size_bytes,
                                timestamp = row.timestamp,
                            )
                        }
            }
        }) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> result.value
        }
    }

    /**
     * Example: 2000 uuids become chunks of 900, 900 and 200, giving three queries whose results
     * are joined in chunk order. Each chunk runs through its own runDb, so a failed chunk adds
     * nothing while the others still return rows. An empty list runs no query.
     */
    override fun getRecords(uuids: List<String>, recordType: MonitorRecordType): List<MonitorRecord> {
        // Query in chunks to keep the number of bound parameters per statement small
        return uuids.chunked(900)
            .flatMap { getRecordsByUuidChunk(it, recordType) }
    }

    /**
     * Only the payload column is returned. Uuids with no matching row add nothing.
     */
    private fun getRecordsByUuidChunk(uuidChunk: List<String>, recordType: MonitorRecordType): List<MonitorRecord> {
        return when (val result = runDb {
            when (recordType) {
                MonitorRecordType.PROXY_SPAN_PB ->
                    getProxySpanPbQueries().recordsByUuids(uuidChunk)
                        .executeAsList()
                        .map { row -> row.proxy_span_pb }

                MonitorRecordType.OBSERVABILITY_DATA ->
                    getObservabilityDataQueries().recordsByUuids(uuidChunk)
                        .executeAsList()
                        .map { row -> row.observability_data }
            }
        }) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> result.value
        }
    }

    /**
     * Unlike getRecords, every chunk runs inside a single runDb call, so a failure stops the
     * chunks that follow and is only logged.
     */
    override fun deleteRecordsByUuids(uuids: List<String>, recordType: MonitorRecordType) {
        runDb {
            uuids.chunked(900).forEach { chunk ->
                deleteRecordsByUuidsChunk(chunk, recordType)
            }
        }
    }

    /**
     * Meant to run inside runDb's block, where its errors are caught and logged.
     */
    private fun deleteRecordsByUuidsChunk(uuidChunk: List<String>, recordType: MonitorRecordType) {
        when (recordType) {
            MonitorRecordType.PROXY_SPAN_PB ->
                getProxySpanPbQueries().deleteByUuids(uuidChunk)

            MonitorRecordType.OBSERVABILITY_DATA ->
                getObservabilityDataQueries().deleteByUuids(uuidChunk)
        }
    }
}
