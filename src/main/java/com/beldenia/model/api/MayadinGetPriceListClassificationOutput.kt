/*
 * Carries classification price lists together with any DetailError entries in one response.
 */
package com.beldenia.model.api

data class MayadinGetPriceListClassificationOutput(
    val ClassificationPriceLists: List<ClassificationPriceLists>,
    val DetailError: List<DetailError>
)
