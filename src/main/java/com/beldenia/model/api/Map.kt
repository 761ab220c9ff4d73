/*
 * Pairs a title with the URL its content is downloaded from.
 */
package com.beldenia.model.api

data class Map(
    val DownloadUrl: String,
    val Title: String
)
