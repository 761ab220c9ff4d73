/*
 * Wraps GardaLorServicesSubjectCategoriesItem values, each with its own Subjects list, in one List
 * property.
 */
package com.beldenia.model.api

data class GardaLorServicesSubjectCategoriesOutput(
    val List:List<GardaLorServicesSubjectCategoriesItem>
)
