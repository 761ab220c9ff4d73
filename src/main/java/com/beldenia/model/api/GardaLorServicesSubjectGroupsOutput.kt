/*
 * Wraps GardaLorSubjectGroupsItem values in a single List property, compared and copied as a data
 * class.
 */
package com.beldenia.model.api

data class GardaLorServicesSubjectGroupsOutput(
    val List:List<GardaLorSubjectGroupsItem>
)
