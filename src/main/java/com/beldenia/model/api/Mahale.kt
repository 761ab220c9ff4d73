/*
 * Holds the non-null strings Mahalecode and Mahalename, compared by value.
 */
package com.beldenia.model.api

data class Mahale(
    val Mahalecode: String,
    val Mahalename: String
)
