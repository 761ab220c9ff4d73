/*
 * Bundles three lists: plain info strings, MessageDetail entries and MZoneInfo entries.
 */
package com.beldenia.model.api

data class ParkingMeterGetZoneInfoOutput(
    val Info: List<String>,
    val MessageDetail: List<MessageDetail>,
    val ZoneInfo: List<MZoneInfo>
)
