/*
 * Wraps one Long VehicleID; it has the same shape as TrafficPlanPackagesInput but is a separate
 * type.
 */
package com.beldenia.model.api

data class TrafficPlanPackagesActiveInput(val VehicleID: Long)
