/*
 * Immutable message record: text, address and coordinates, subject group and subject, flow status
 * and submit time; area name and region may be null.
 */
package com.beldenia.model.api

data class GardaLorMessagesItem(
    val Address: String,
    val AreaID: Long,
    val AreaName: String?,
    val Body: String,
    val Code: Long,
    val FlowStatusID: Long,
    val FlowStatusName: String,
    val Latitude: Double,
    val Longitude: Double,
    val RegionID: Long?,
    val RegionName: String?,
    val SubjectGroupID: Long,
    val SubjectGroupName: String,
    val SubjectID: Long,
    val SubjectName: String,
    val SubmitDateTime: String
)
