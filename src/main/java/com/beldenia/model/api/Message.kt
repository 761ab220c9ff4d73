/*
 * Carries a numeric message code with two description texts and inner exception text.
 */
package com.beldenia.model.api

data class Message(
    val EnMessageDesc: String,
    val FaMessageDesc: String,
    val InnerException: String,
    val MessageCode: Long
)
