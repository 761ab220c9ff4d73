/*
 * Wraps a single string of points in an immutable data class.
 */
package com.beldenia.model

data class OverviewPolyline(
    val points: String
)
