/*
 * Wraps the full station listing in a single List property.
 */
package com.beldenia.model.api

data class TechnicalInspectionStationsOutput(
    val List: List<TechnicalInspectionStationsItem>
)
