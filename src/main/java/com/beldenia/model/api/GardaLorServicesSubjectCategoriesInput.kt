/*
 * Input pairing a SubjectClassID with a Workspace string, both required and non-null.
 */
package com.beldenia.model.api

data class GardaLorServicesSubjectCategoriesInput(
    val SubjectClassID:Long,
    val Workspace:String
)
