package com.stripe.batchdispatcher.repository

/**
 * Persistent storage for protobuf-encoded log records.
 *
 * Provides type-safe operations across four record types (proxy spans, observability data,
 * proxy events, log events) with UUID-based lookup and timestamp-ordered retrieval.
 *
 * @see DefaultLogRepository
 * @see LogRecord
 * @see LogRecordMetadata
 */
interface LogRepository {
  /**
   * Inserts a single log record into the specified table.
   *
   * @param logRecord Record containing UUID, protobuf bytes, timestamp, and size.
   * @param recordType Target table for the insertion.
   * @see LogRecord
   */
  fun insertRecord(logRecord: LogRecord, recordType: LogRecordType)

  /**
   * Returns metadata for all records in the specified table, ordered by timestamp.
   *
   * @param recordType Table to query.
   * @return List of metadata containing UUID, size, and timestamp; empty list on database error.
   */
  fun getAllRecordMetadataOrderedByTimestamp(recordType: LogRecordType): List<LogRecordMetadata>

  /**
   * Retrieves records by their [uuids].
   *
   * @param uuids List of record UUIDs to retrieve.
   * @param recordType The type of log records to retrieve.
   * @return List of matching records, or empty list on database error.
   */
  fun getRecords(uuids: List<String>, recordType: LogRecordType): List<LogRecord>

  /**
   * Deletes records with the given UUIDs from the specified table.
   *
   * @param uuids List of record UUIDs to delete.
   * @param recordType Table to delete from.
   */
  fun deleteRecordsByUuids(uuids: List<String>, recordType: LogRecordType)

  /**
   * Deletes all records from the specified table.
   *
   * @param recordType Table to clear.
   */
  fun deleteAllRecords(recordType: LogRecordType)

  /**
   * Returns the sum of `size_bytes` for all records in the specified table.
   *
   * @param recordType Table to query.
   * @param defaultValue Value to return on database error.
   * @return Total bytes across all records.
   */
  fun getTotalBytes(recordType: LogRecordType, defaultValue: Long): Long
}
