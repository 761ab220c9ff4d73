/*
 * Wraps a single Long TrafficDataID as this input's only field.
 */
package com.beldenia.model.api

data class VehiclePayInput(
    val TrafficDataID: Long,
)
