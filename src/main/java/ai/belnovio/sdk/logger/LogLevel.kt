/*
 * Named levels; LogData and MetricData store their level as a plain String.
 */
package ai.belnovio.sdk.logger

enum class LogLevel {
    LOG, WARN, ERROR, INFO, METRIC
}
