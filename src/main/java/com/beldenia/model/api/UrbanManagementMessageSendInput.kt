/*
 * Gathers message text, description and address, latitude and longitude as doubles, region and
 * area IDs, and three subject-level IDs.
 */
package com.beldenia.model.api

data class UrbanManagementMessageSendInput(
    val MessageAddress: String,
    val MessageAreaID: Long,
    val MessageDescription: String,
    val MessageLatitude: Double,
    val MessageLongitude: Double,
    val MessageRegionID: Long,
    val MessageText: String,
    val SubjectClassID: Long,
    val SubjectGroupID: Long,
    val SubjectID: Long
)
