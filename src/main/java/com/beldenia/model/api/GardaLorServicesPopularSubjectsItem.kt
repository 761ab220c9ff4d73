/*
 * One popular subject: group and subject ids as Long, plus non-null Icon and Name strings.
 */
package com.beldenia.model.api

data class GardaLorServicesPopularSubjectsItem(
    val SubjectGroupID: Long,
    val SubjectID: Long,
    val Icon: String,
    val Name: String
)
