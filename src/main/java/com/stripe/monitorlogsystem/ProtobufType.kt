/*
 * Names the protobuf kinds passed to monitor events and traces.
 */
package com.stripe.monitorlogsystem

enum class ProtobufType {
    LOG_EVENT,
    PROXY_EVENT,
    OBSERVABILITY_DATA,
    PROXY_SPAN,
    STRING,
    HEALTH_METRIC
}
