/*
 * Wraps a single tracking ID string in an immutable data class.
 */
package com.beldenia.model.api

data class CarAnnualTollPaymentOutput(
    val TrackingID: String
)
