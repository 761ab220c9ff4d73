/*
 * Immutable pair of a Long ErrorCode and its ErrorDesc text.
 */
package com.beldenia.model.api

data class DetailError(
    val ErrorCode: Long,
    val ErrorDesc: String
)
