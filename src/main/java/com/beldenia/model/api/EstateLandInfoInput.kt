/*
 * Pairs a block number with a land number; both are required.
 */
package com.beldenia.model.api

data class EstateLandInfoInput(
    val BlockNumber: Long,
    val LandNumber: Long,
)
