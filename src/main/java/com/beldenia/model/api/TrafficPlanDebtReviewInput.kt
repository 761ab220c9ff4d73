/*
 * Single-field input; LicenseNumber is a Long, so leading zeros are not kept.
 */
package com.beldenia.model.api

data class TrafficPlanDebtReviewInput(
        val LicenseNumber: Long
)
