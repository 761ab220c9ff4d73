/*
 * Holds two description texts, an inner-exception string and a numeric message code, all non-null.
 */
package com.beldenia.model.api

data class TrafficTollMessageDetail(
    val EnMessageDesc: String,
    val FaMessageDesc: String,
    val InnerException: String,
    val MessageCode: Long
)
