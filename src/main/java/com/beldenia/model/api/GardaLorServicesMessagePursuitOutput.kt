/*
 * Holds a status as an ID, a name and a description; nothing here checks that they agree.
 */
package com.beldenia.model.api

data class GardaLorServicesMessagePursuitOutput(
    val StatusDescription: String,
    val StatusID: Long,
    val StatusName: String
)
