/*
 * Packages is non-null here, but the list is mutable, so holders of this object can still change
 * its contents.
 */
package com.beldenia.model.api

data class TrafficPlanPackagesOutput(val Packages: MutableList<Package>)
