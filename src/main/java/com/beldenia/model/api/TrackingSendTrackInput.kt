/*
 * Input pairing Double Latitude and Longitude with a Long QrID.
 */
package com.beldenia.model.api

data class TrackingSendTrackInput(
        val Latitude: Double,
        val Longitude: Double,
        val QrID: Long
)
