/*
 * Carries a numeric message code; only FaMessageDesc is guaranteed non-null.
 */
package com.beldenia.model.api

data class MMessageDetail(
    val EnMessageDesc: String?,
    val FaMessageDesc: String,
    val InnerException: String?,
    val MessageCode: Long
)
