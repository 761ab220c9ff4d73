/*
 * Pairs an IsDaily flag with a Long count of used days.
 */
package com.beldenia.model.api

data class VehicleQuotaDailyUsedOutput(
    val IsDaily: Boolean,
    val UsedDays: Long
)
