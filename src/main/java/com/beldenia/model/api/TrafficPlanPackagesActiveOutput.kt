/*
 * Packages is nullable, unlike in TrafficPlanPackagesOutput, so callers must handle null before
 * reading it.
 */
package com.beldenia.model.api

data class TrafficPlanPackagesActiveOutput(val Packages: MutableList<Package>?)
