/*
 * Immutable payment record with amount, tracking code, verification flag and a NameShowName type.
 */
package com.beldenia.model.api

data class Payment(
    val Amount: Long,
    val DateTime: String,
    val Description: String,
    val ID: Long,
    val IsVerified: Boolean,
    val TrackingCode: Long,
    val Type: NameShowName
)
