/*
 * Immutable record pairing a numeric message code with two descriptions and an inner exception
 * string.
 */
package com.beldenia.model.api

data class ParkoMeterMessageDetail(
    val EnMessageDesc: String,
    val FaMessageDesc: String,
    val InnerException: String,
    val MessageCode: Long
)
