/*
 * Carries one plate value typed as Long, whereas Vocher stores PlateNumber as String.
 */
package com.beldenia.model.api

data class VehicleQuotaDailyUsedInput(
    val Plate: Long
)
