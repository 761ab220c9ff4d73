/*
 * Immutable result pairing a Long Price with a String TrackingCode.
 */
package com.beldenia.model.api

data class BaranehVocherCreateOutput(
    val Price: Long,
    val TrackingCode: String
)
