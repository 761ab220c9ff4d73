/*
 * Bundles lists of string info, message details and zone info into one value compared by content.
 */
package com.beldenia.model.api

data class ParkingMeterMapGetZoneIDsByCoordinatesOutput(
    val Info: List<String>,
    val MessageDetail: List<MMessageDetail>,
    val ZoneInfo: List<MZoneInfo>
)
