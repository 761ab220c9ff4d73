/*
 * Wraps a single non-null list of TitleIDItem under the Regions property.
 */
package com.beldenia.model.api

data class BaranehVocherRegionsOutput(
    val Regions: List<TitleIDItem>
)
