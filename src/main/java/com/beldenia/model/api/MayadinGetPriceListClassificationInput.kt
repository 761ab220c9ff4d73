package com.beldenia.model.api

/**
 * Its only field is the price list ID, a Long rather than a String.
 */
data class MayadinGetPriceListClassificationInput(
    val PriceListID: Long //آیدی لیست قیمت
)
