/*
 * Carries price lists alongside DetailError entries, both as lists, in one response.
 */
package com.beldenia.model.api

data class MayadinGetPriceListsOutput(
    val DetailError: List<DetailError>,
    val PriceLists: List<PriceLists>
)
