/*
 * Holds one classification record with five grade slots, plus photo and unit fields; every
 * property is nullable, so any of them may be absent.
 */
package com.beldenia.model.api

data class ClassificationPriceLists(
    val ClassificaionID: Long?,
    val ClassificaionTitle: String?,
    val Description: String?,
    val Grade1: Long?,
    val Grade1Description: String?,
    val Grade1ProductID: Long?,
    val Grade1Title: String?,
    val Grade2: Long?,
    val Grade2Description: String?,
    val Grade2ProductID: Long?,
    val Grade2Title: String?,
    val Grade3: Long?,
    val Grade3Description: String?,
    val Grade3ProductID: Long?,
    val Grade3Title: String?,
    val Grade4: Long?,
    val Grade4Description: String?,
    val Grade4ProductID: Long?,
    val Grade4Title: String?,
    val Grade5: Long?,
    val Grade5Description: String?,
    val Grade5ProductID: Long?,
    val Grade5Title: String?,
    val PhotoID: Long?,
    val PhotoLink: String?,
    val Unit: String?
)
