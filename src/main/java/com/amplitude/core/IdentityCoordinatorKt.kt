/*
 * Collects the operationType string of every IdentifyOperation value into a set.
 */
package com.amplitude.core

import com.amplitude.core.events.IdentifyOperation

internal val identifyOperationTypes = IdentifyOperation.values().map { it.operationType }.toSet()
