/*
 * Single-field input model carrying one Long identifier named DataID.
 */
package com.beldenia.model

data class ParkingMeterPayInput(
    val DataID: Long
)
