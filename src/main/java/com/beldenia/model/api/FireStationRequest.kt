/*
 * One fire station request record; Status and Type both use NameShowName, and none of its fields
 * are nullable.
 */
package com.beldenia.model.api

data class FireStationRequest(
    val Address: Address,
    val ContactNumber: String,
    val DateTimeCreation: UnitedDateTime,
    val Description: String,
    val ReferenceNumber: String,
    val Status: NameShowName,
    val Type: NameShowName,
)
