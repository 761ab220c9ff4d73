/*
 * Wraps one non-null Streets list of TitleIDItem, and data-class equality compares that list.
 */
package com.beldenia.model.api

data class BaranehVocherStreetsOutput(
    val Streets: List<TitleIDItem>
)
