/*
 * Row of a timestamp-ordered metadata query, holding the record's uuid, byte size and timestamp.
 */
package com.stripe.batchdispatcher.data.batchDispatcherLogEvent

public data class AllRecordMetadataOrderedByTimestamp(
	public val uuid: String,
	public val size_bytes: Long,
	public val timestamp: Long,
)
