/*
 * Wraps a non-null list of fire station report types.
 */
package com.beldenia.model.api

data class FireStationsEmergencyRequestTypesOutput(
    val Types: List<FireStationReportType>,
)
