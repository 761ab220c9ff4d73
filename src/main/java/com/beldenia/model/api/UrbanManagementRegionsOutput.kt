/*
 * Pairs a region ID with its region name, and neither value may be null.
 */
package com.beldenia.model.api

data class UrbanManagementRegionsOutput(
    val RegionID: Long,
    val RegionName: String
)
