/*
 * Holds one banner's text, image, link and per-platform internal page targets.
 */
package com.beldenia.model.api

data class MainBanner(
    val Button: String,
    val Description: String,
    val ID: Long,
    val ImageUrl: String,
    val InternalAndroidPage: String,
    val InternalIOSPage: String,
    val Link: String
)
