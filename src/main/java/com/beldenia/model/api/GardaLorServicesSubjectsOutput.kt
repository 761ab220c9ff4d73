/*
 * Wraps a list of GardaLorSubjectItem values in one field named List.
 */
package com.beldenia.model.api

data class GardaLorServicesSubjectsOutput(
    val List: List<GardaLorSubjectItem>,
)
