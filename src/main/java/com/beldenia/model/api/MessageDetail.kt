/*
 * Holds a numeric message code, its En and Fa descriptions and an inner exception string.
 */
package com.beldenia.model.api

data class MessageDetail(
    val EnMessageDesc: String,
    val FaMessageDesc: String,
    val InnerException: String,
    val MessageCode: Long
)
