/*
 * Single banner item in which only ID is required, while caption, event, image and link may be
 * null.
 */
package com.beldenia.model.api

data class BannerX(
    val Caption: String?,
    val FirebaseEvent: String?,
    val ID: Long,
    val Image: String?,
    val Link: String?
)
