/*
 * Input for a new emergency request; contact number and description may be null.
 */
package com.beldenia.model.api

data class FireStationsEmergencyRequestInput(
    val Address: Address,
    val ContactNumber: String?,
    val Description: String?,
    val RequestTypeName: String,
)
