/*
 * Wraps GardaLorServicesPopularSubjectsItem values in one List property, compared and copied as a
 * data class.
 */
package com.beldenia.model.api

data class GardaLorServicesPopularSubjectsOutput(
    val List:List<GardaLorServicesPopularSubjectsItem>
)
