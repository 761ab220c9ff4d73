/*
 * Pairs a Long ID with a Name string, and equality compares both fields.
 */
package com.beldenia.model.api

data class GardaLorSubjectGroupsItem(
    val ID: Long,
    val Name: String,
)
