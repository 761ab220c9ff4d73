/*
 * Holds a session's ID, capacity, active flag, and start and end times as unparsed strings.
 */
package com.beldenia.model.api

data class Session(
    val Capacity: Long,
    val EndTime: String,
    val ID: Long,
    val IsActive: Boolean,
    val StartTime: String
)
