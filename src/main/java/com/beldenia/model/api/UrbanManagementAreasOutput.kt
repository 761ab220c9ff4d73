/*
 * Pairs an area's numeric identifier with its name as an immutable value.
 */
package com.beldenia.model.api

data class UrbanManagementAreasOutput(
    val AreaID: Long,
    val AreaName: String
)
