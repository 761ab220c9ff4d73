/*
 * Holds one estate's detail record; only Title and LocationImage may be null, and PostalCode is a
 * String here.
 */
package com.beldenia.model.api

data class EstateDetailOutput(
    val Address: String,
    val ApartmentNumber: Long,
    val Area: Double,
    val BlockNumber: Long,
    val Floor: Long,
    val LandID: String,
    val LandNumber: Long,
    val LocationStatus: Long,
    val LocationStatusShowName: String,
    val OwnerStatusCode: Long,
    val OwnerStatusShowName: String,
    val PostalCode: String,
    val Title :String?,
    val LocationImage: String?
)
