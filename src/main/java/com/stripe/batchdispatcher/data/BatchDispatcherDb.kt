/*
 * SqlDelight database interface that exposes one queries object per stored payload type. Its
 * companion returns the schema and builds an instance from a SqlDriver through the generated impl
 * extensions.
 */
package com.stripe.batchdispatcher.data

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.stripe.batchdispatcher.data.impl.newInstance
import com.stripe.batchdispatcher.data.impl.schema

public interface BatchDispatcherDb : Transacter {
	public val batchDispatcherObservabilityDataQueries: BatchDispatcherObservabilityDataQueries

	public val batchDispatcherLogEventQueries: BatchDispatcherLogEventQueries

	public val batchDispatcherProxyEventPbQueries: BatchDispatcherProxyEventPbQueries

	public val batchDispatcherProxySpanPbQueries: BatchDispatcherProxySpanPbQueries

	public companion object {
		public val Schema: SqlSchema<QueryResult.Value<Unit>>
			get() = BatchDispatcherDb::class.schema

		/**
		 * This invoke operator lets callers write BatchDispatcherDb(driver), and it delegates to
		 * the generated newInstance for this class.
		 */
		public operator fun invoke(driver: SqlDriver): BatchDispatcherDb =
			BatchDispatcherDb::class.newInstance(driver)
	}
}
