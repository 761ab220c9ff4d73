/*
 * Holds one vehicle record as immutable values: plate parts, identifiers, names, AirPollution
 * entries and one TrafficList.
 */
package com.beldenia.model.api

/**
 * Equality and hashCode use all twelve properties, including the nested list.
 */
data class VehicleItem(
    val AirPollution: List<AirPollution>,
    val ID: Long,
    val IR: Long,
    val IsCartollCertificate: Boolean,
    val Letter: Long,
    val Plate: String,
    val PlateNo: Long,
    val ThreeDigit: Long,
    val TrafficList: TrafficList,
    val TwoDigit: Long,
    val VehicleName: String,
    val Vin: String
)
