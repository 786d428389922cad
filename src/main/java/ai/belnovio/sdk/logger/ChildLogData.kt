package ai.belnovio.sdk.logger

/* =========================================================
   Base type of the entries held by a DataContainer
   ========================================================= */
sealed class ChildLogData
