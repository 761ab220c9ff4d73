/*
 * Wraps one Long VehicleID; it has the same fields as the active-package input but is a different
 * type.
 */
package com.beldenia.model.api

data class TrafficPlanPackagesInput(val VehicleID: Long)
