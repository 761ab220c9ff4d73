/*
 * Route built from a list of legs plus one overview polyline.
 */
package com.beldenia.model

data class Route(
    val legs: List<Leg>,
    val overview_polyline: OverviewPolyline
)
