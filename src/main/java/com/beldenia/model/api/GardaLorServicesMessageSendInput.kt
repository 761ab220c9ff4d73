package com.beldenia.model.api

/**
 * The request of GardaLorServicesMessageSend: a 137 / 1888 message (Workspace "Service137" or
 * "Service1888") with its subject, text and place (a map point, or a region / area and a typed address).
 */
data class GardaLorServicesMessageSendInput(
    val Workspace: String,
    val SubjectClassID: Long?,
    val SubjectGroupID: Long?,
    val SubjectID: Long?,
    val MessageText: String,
    val MessageAddress: String?,
    val MessageLatitude: Double?,
    val MessageLongitude: Double?,
    val MessageRegionID: Long?,
    val MessageAreaID: Long?
)
