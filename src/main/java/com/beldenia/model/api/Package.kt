/*
 * All fields are read-only except Selected, which can be changed in place.
 */
package com.beldenia.model.api

data class Package(
    val Amount: Long,
    val DateTimeEnd: DateTimeEnd,
    val DateTimeStart: DateTimeStart,
    val ID: Long,
    val TypeID: Long,
    val TypeShowName: String,
    var Selected: Boolean
)
