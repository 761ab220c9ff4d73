/*
 * Wraps the stations found near a point in a single List property.
 */
package com.beldenia.model.api

data class TechnicalInspectionStationsByPointOutput(
    val List: List<TechnicalInspectionStationsByPointItem>
)
