/*
 * Wraps a list of fire station requests that may itself be null, so callers must handle null.
 */
package com.beldenia.model.api

data class FireStationsEmergencyRequestHistoryOutput(
    val Requests: List<FireStationRequest>?,
)
