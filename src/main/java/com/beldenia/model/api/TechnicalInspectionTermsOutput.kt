/*
 * Groups a list of Term entries with a list of VehicleGasType entries.
 */
package com.beldenia.model.api

data class TechnicalInspectionTermsOutput(
    val Terms: List<Term>,
    val VehicleGasTypes: List<VehicleGasType>
)
