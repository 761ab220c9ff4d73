/*
 * Pairs a package ID with a plate number, both stored as Long.
 */
package com.beldenia.model.api

data class TrafficPlanPackagesBuyInput(val PackageID: Long, val PlateNo: Long)
