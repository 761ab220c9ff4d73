/*
 * Bundles banner rows as a list of lists, a main banner and texts; only BillPaymentHistoryLink may
 * be null.
 */
package com.beldenia.model.api

data class GetBasicInfoOutput(
    val Banners: List<List<Banner>>,
    val BillPaymentHistoryDescription: String,
    val BillPaymentHistoryLink: String?,
    val MainBanner: MainBanner,
    val TrafficPlansDescription: String
)
