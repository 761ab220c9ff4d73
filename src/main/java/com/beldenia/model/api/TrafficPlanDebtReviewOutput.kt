/*
 * Holds a single Boolean, HasDebt, as an immutable data class value.
 */
package com.beldenia.model.api

data class TrafficPlanDebtReviewOutput( val HasDebt: Boolean )
