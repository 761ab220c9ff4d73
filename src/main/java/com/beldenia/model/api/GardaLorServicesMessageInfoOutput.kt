/*
 * Groups a message's body, address, coordinates, area, region, subject group, subject and flow
 * status into one immutable value.
 */
package com.beldenia.model.api

data class GardaLorServicesMessageInfoOutput(
    val Address: String,
    val AreaID: Long,
    val AreaName: String,
    val Body: String,
    val Code: Long,
    val FlowStatusID: Long,
    val FlowStatusName: String,
    val Latitude: Double,
    val Longitude: Double,
    val RegionID: Long,
    val RegionName: String,
    val SubjectGroupID: Long,
    val SubjectGroupName: String,
    val SubjectID: Long,
    val SubjectName: String,
    val SubmitDateTime: String,
    val WorkFlow: String
)
