/*
 * Carries free and reserved counts and percentages beside a total count.
 */
package com.beldenia.model.api

data class ThresholdsDay(
    val CalendarID: Long,
    val FreeCount: Long,
    val FreePercent: Long,
    val ReservedCount: Long,
    val ReservedPercent: Long,
    val TotalCount: Long
)
