/*
 * Wraps a single RegionID value in an immutable data class with value equality.
 */
package com.beldenia.model.api

data class UrbanManagementAreasInput(
    val RegionID: Long
)
