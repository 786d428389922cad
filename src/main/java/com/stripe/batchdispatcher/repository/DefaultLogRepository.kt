/*
 * Persists protobuf-encoded log records in four parallel SQLDelight tables, one per LogRecordType,
 * and offers insert, timestamp-ordered metadata listing, UUID lookup, deletion and byte totals for
 * each. The driver and database are opened lazily on first use and cached in two fields. Every
 * public operation hands a block to runDb, which runs it through runDbOperation and routes
 * failures to logging and monitoring, tearing down and deleting the database on corruption so the
 * next call rebuilds it. Read methods collapse any failure into an empty list or a caller-supplied
 * default. Each operation picks the matching table with an exhaustive when over the record type.
 */
package com.stripe.batchdispatcher.repository

import app.cash.sqldelight.db.SqlDriver
import com.stripe.batchdispatcher.data.BatchDispatcherDb
import com.stripe.batchdispatcher.data.BatchDispatcherLogEventQueries
import com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries
import com.stripe.batchdispatcher.data.BatchDispatcherProxyEventPbQueries
import com.stripe.batchdispatcher.data.BatchDispatcherProxySpanPbQueries
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.monitorlogsystem.dropReason
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.throwable

/**
 * Default repository implementation backed by SQLDelight.
 *
 * Manages the lifecycle of the BatchDispatcherDb database and provides typed access to all four
 * log record tables through the [LogRepository] interface.
 *
 * All database operations go through [runDbOperation]; failures are logged and reported to
 * [monitorLogSystem], and a corrupt database file is deleted.
 *
 * @param driverFactory Platform-specific factory for creating SQLDelight drivers.
 * @param monitorLogSystem Structured logging system for database errors.
 * @param logWriter General-purpose logger for debugging and diagnostics.
 * @param runDbOperation Wrapper that runs database operations and classifies their failures.
 */
class DefaultLogRepository(
  private val driverFactory: DriverFactory,
  private val monitorLogSystem: MonitorLogSystem,
  private val logWriter: LogWriter,
  private val runDbOperation: RunDbOperation,
) : LogRepository {

  companion object {
    /**
     * The same name is used to open the driver and to delete the file after corruption, so both
     * steps always target one file.
     */
    const val DB_FILE_NAME = "batchdispatcher.db"

    private val TAG = DefaultLogRepository::class.simpleName.toString()
  }

  /**
   * Kept next to _database so closeDb can close the underlying connection; both are null until the
   * first database access and again after closeDb.
   */
  private var driver: SqlDriver? = null
  private var _database: BatchDispatcherDb? = null

  /**
   * Returns the cached database or builds and caches a new one, so after closeDb clears the fields
   * the next call opens a fresh driver on a possibly recreated file.
   */
  internal fun getDatabase(): BatchDispatcherDb =
    _database ?: createDatabase().also { _database = it }

  /**
   * The driver is stored before being wrapped so that closeDb can later close the exact connection
   * this database uses.
   */
  private fun createDatabase(): BatchDispatcherDb {
    logWriter.i(TAG, "Creating $DB_FILE_NAME")
    return driverFactory.createDriver(BatchDispatcherDb.Schema, DB_FILE_NAME)
      .also { driver = it }
      .let { BatchDispatcherDb(it) }
  }

  /**
   * Both fields are cleared after closing so getDatabase can never hand out a database bound to a
   * closed driver.
   */
  private fun closeDb() {
    driver?.close()
    driver = null
    _database = null
  }

  /**
   * Formats a failure as "<ClassName> - <full stack trace>" for the monitoring report.
   */
  private fun Throwable.toErrorMessage() = "${this::class.simpleName} - ${this.stackTraceToString()}"

  /**
   * getDatabase is called inside the wrapped operation, so a failure to open or create the
   * database is classified and reported like any query failure. The outcome is returned unchanged,
   * and callers decide what a failure means for their return value.
   */
  private fun <T> runDb(
    recordType: LogRecordType,
    block: BatchDispatcherDb.() -> T,
  ): DbOutcome<T> =
    (runDbOperation.runOperation { getDatabase().block() })
      .also { outcome ->
        when (outcome) {
          is DbOutcome.Success -> Unit

          is DbOutcome.Failure -> {
            val cause = outcome.throwable()
            val dropReason = outcome.dropReason()
            val errorMessage = cause.toErrorMessage()
            logWriter.e(TAG, "Error while running BatchDispatcherDb operation", cause)
            // If the DB file is corrupted, fully close the connection and delete the file;
            // the database is recreated on next access
            if (outcome is DbOutcome.Failure.CorruptFile) {
              closeDb()
              runDbOperation.deleteDatabaseFile(DB_FILE_NAME)
            }

            // Runs for every failure kind, after any corrupt-file cleanup, tagging the report with
            // the protobuf type mapped from the record type.
            monitorLogSystem.onException(
              framework = LoggingFramework.SQLITE_KMP,
              dropReason = dropReason,
              protobufType = recordType.toProtobufType(),
              errorMessage = errorMessage,
            )
          }
        }
      }

  // ====================================================================================
  // MARK: Database Queries
  // ====================================================================================

  internal fun getObservabilityDataQueries(): BatchDispatcherObservabilityDataQueries =
    getDatabase().batchDispatcherObservabilityDataQueries

  internal fun getProxySpanPbQueries(): BatchDispatcherProxySpanPbQueries =
    getDatabase().batchDispatcherProxySpanPbQueries

  internal fun getProxyEventPbQueries(): BatchDispatcherProxyEventPbQueries =
    getDatabase().batchDispatcherProxyEventPbQueries

  internal fun getLogEventQueries(): BatchDispatcherLogEventQueries =
    getDatabase().batchDispatcherLogEventQueries

  // ====================================================================================
  // MARK: LogRepository Overrides
  // ====================================================================================

  override fun insertRecord(logRecord: LogRecord, recordType: LogRecordType) {
    // The outcome is discarded, so a failed insert is only logged and reported and the caller gets
    // no signal. All four branches bind the same four fields to their table's insert.
    runDb(recordType) {
      when (recordType) {
        LogRecordType.PROXY_SPAN_PB -> {
          getProxySpanPbQueries().insert(
            uuid = logRecord.uuid,
            protobufData = logRecord.protoBytes,
            timestamp = logRecord.timestamp,
            sizeBytes = logRecord.sizeBytes,
          )
        }

        LogRecordType.OBSERVABILITY_DATA -> {
          getObservabilityDataQueries().insert(
            uuid = logRecord.uuid,
            protobufData = logRecord.protoBytes,
            timestamp = logRecord.timestamp,
            sizeBytes = logRecord.sizeBytes,
          )
        }

        LogRecordType.PROXY_EVENT_PB -> {
          getProxyEventPbQueries().insert(
            uuid = logRecord.uuid,
            protobufData = logRecord.protoBytes,
            timestamp = logRecord.timestamp,
            sizeBytes = logRecord.sizeBytes,
          )
        }

        LogRecordType.LOG_EVENT -> {
          getLogEventQueries().insert(
            uuid = logRecord.uuid,
            protobufData = logRecord.protoBytes,
            timestamp = logRecord.timestamp,
            sizeBytes = logRecord.sizeBytes,
          )
        }
      }
    }
  }

  /** Returns metadata of **all** records of [recordType] currently stored in the db. */
  override fun getAllRecordMetadataOrderedByTimestamp(
    recordType: LogRecordType,
  ): List<LogRecordMetadata> =
    runDb(recordType) {
      // Each row becomes LogRecordMetadata(uuid, size_bytes, timestamp) in that positional order.
      // A failure yields an empty list, which callers cannot tell apart from an empty table.
      when (recordType) {
        LogRecordType.PROXY_SPAN_PB -> {
          getProxySpanPbQueries()
            .allRecordMetadataOrderedByTimestamp()
            .executeAsList()
            .map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
        }

        LogRecordType.OBSERVABILITY_DATA -> {
          getObservabilityDataQueries()
            .allRecordMetadataOrderedByTimestamp()
            .executeAsList()
            .map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
        }

        LogRecordType.PROXY_EVENT_PB -> {
          getProxyEventPbQueries()
            .allRecordMetadataOrderedByTimestamp()
            .executeAsList()
            .map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
        }

        LogRecordType.LOG_EVENT -> {
          getLogEventQueries()
            .allRecordMetadataOrderedByTimestamp()
            .executeAsList()
            .map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
        }
      }
    }
      .let { result ->
        when (result) {
          is DbOutcome.Success -> result.value
          else -> emptyList()
        }
      }

  /**
   * Retrieves records by their [uuids].
   *
   * Processes UUIDs in chunks to avoid SQLite's parameter limit (typically 999 or 32766).
   * Results are concatenated in chunk order, not preserving the original UUID list order.
   *
   * @param uuids List of record UUIDs to retrieve.
   * @param recordType The type of log records to retrieve.
   * @return List of matching records, or empty list on database error.
   */
  override fun getRecords(uuids: List<String>, recordType: LogRecordType): List<LogRecord> =
    runDb(recordType) {
      // An empty input returns without running any query, though runDb has already opened the
      // database by this point.
      if (uuids.isEmpty()) return@runDb emptyList()
      // Splitting into chunks of 999 keeps each query within the parameter limit. For example,
      // 2,500 UUIDs become chunks of 999, 999 and 502, giving three queries whose results are
      // concatenated in that order. UUIDs with no matching row are simply absent from the result.
      uuids.chunked(999).flatMap { uuidChunk -> getRecordsByUuidChunk(uuidChunk, recordType) }
    }
      .let { result ->
        when (result) {
          is DbOutcome.Success -> result.value
          else -> emptyList()
        }
      }

  /**
   * This method does not wrap its work in runDb, so calling it directly lets exceptions escape
   * without logging or corruption handling. The caller must keep the chunk within the parameter
   * limit, as getRecords does.
   */
  internal fun getRecordsByUuidChunk(uuids: List<String>, recordType: LogRecordType): List<LogRecord> =
    when (recordType) {
      LogRecordType.PROXY_SPAN_PB -> {
        getProxySpanPbQueries()
          .selectByUuids(uuids)
          .executeAsList()
          .map {
            LogRecord(
              uuid = it.uuid,
              protoBytes = it.protobuf_data,
              timestamp = it.timestamp,
              sizeBytes = it.size_bytes,
            )
          }
      }

      LogRecordType.OBSERVABILITY_DATA -> {
        getObservabilityDataQueries()
          .selectByUuids(uuids)
          .executeAsList()
          .map {
            LogRecord(
              uuid = it.uuid,
              protoBytes = it.protobuf_data,
              timestamp = it.timestamp,
              sizeBytes = it.size_bytes,
            )
          }
      }

      LogRecordType.PROXY_EVENT_PB -> {
        getProxyEventPbQueries()
          .selectByUuids(uuids)
          .executeAsList()
          .map {
            LogRecord(
              uuid = it.uuid,
              protoBytes = it.protobuf_data,
              timestamp = it.timestamp,
              sizeBytes = it.size_bytes,
            )
          }
      }

      LogRecordType.LOG_EVENT -> {
        getLogEventQueries()
          .selectByUuids(uuids)
          .executeAsList()
          .map {
            LogRecord(
              uuid = it.uuid,
              protoBytes = it.protobuf_data,
              timestamp = it.timestamp,
              sizeBytes = it.size_bytes,
            )
          }
      }
    }

  /**
   * Uses the same 999-sized chunks as getRecords, run one after another inside a single runDb
   * call. An empty list produces no chunks and issues no delete. The outcome is discarded.
   */
  override fun deleteRecordsByUuids(uuids: List<String>, recordType: LogRecordType) {
    runDb(recordType) {
      uuids.chunked(999).forEach { uuidChunk -> deleteRecordsByUuidsChunk(uuidChunk, recordType) }
    }
  }

  /**
   * Like getRecordsByUuidChunk, this bypasses runDb and relies on the caller to catch failures and
   * bound the chunk size.
   */
  internal fun deleteRecordsByUuidsChunk(uuidChunk: List<String>, recordType: LogRecordType) {
    when (recordType) {
      LogRecordType.PROXY_SPAN_PB -> {
        getProxySpanPbQueries().deleteByUuids(uuidChunk)
      }

      LogRecordType.OBSERVABILITY_DATA -> {
        getObservabilityDataQueries().deleteByUuids(uuidChunk)
      }

      LogRecordType.PROXY_EVENT_PB -> {
        getProxyEventPbQueries().deleteByUuids(uuidChunk)
      }

      LogRecordType.LOG_EVENT -> {
        getLogEventQueries().deleteByUuids(uuidChunk)
      }
    }
  }

  /**
   * Clears only the table for the given type and leaves the other three untouched. Failures are
   * reported but not returned.
   */
  override fun deleteAllRecords(recordType: LogRecordType) {
    runDb(recordType) {
      when (recordType) {
        LogRecordType.PROXY_SPAN_PB -> {
          getProxySpanPbQueries().deleteAll()
        }

        LogRecordType.OBSERVABILITY_DATA -> {
          getObservabilityDataQueries().deleteAll()
        }

        LogRecordType.PROXY_EVENT_PB -> {
          getProxyEventPbQueries().deleteAll()
        }

        LogRecordType.LOG_EVENT -> {
          getLogEventQueries().deleteAll()
        }
      }
    }
  }

  /**
   * executeAsOne expects the totals query to yield exactly one row. Any failure outcome, including
   * an opening or corruption error, returns defaultValue instead of a computed sum.
   */
  override fun getTotalBytes(recordType: LogRecordType, defaultValue: Long): Long =
    runDb(recordType) {
      when (recordType) {
        LogRecordType.PROXY_SPAN_PB -> {
          getProxySpanPbQueries().totalBytes().executeAsOne()
        }

        LogRecordType.OBSERVABILITY_DATA -> {
          getObservabilityDataQueries().totalBytes().executeAsOne()
        }

        LogRecordType.PROXY_EVENT_PB -> {
          getProxyEventPbQueries().totalBytes().executeAsOne()
        }

        LogRecordType.LOG_EVENT -> {
          getLogEventQueries().totalBytes().executeAsOne()
        }
      }
    }
      .let { result ->
        when (result) {
          is DbOutcome.Success -> result.value
          else -> defaultValue
        }
      }

  /**
   * Maps each record type to the monitoring enum used in failure reports. Because the when is
   * exhaustive, adding a record type without a mapping fails to compile.
   */
  private fun LogRecordType.toProtobufType(): ProtobufType = when (this) {
    LogRecordType.PROXY_SPAN_PB -> ProtobufType.PROXY_SPAN
    LogRecordType.OBSERVABILITY_DATA -> ProtobufType.OBSERVABILITY_DATA
    LogRecordType.PROXY_EVENT_PB -> ProtobufType.PROXY_EVENT
    LogRecordType.LOG_EVENT -> ProtobufType.LOG_EVENT
  }
}
