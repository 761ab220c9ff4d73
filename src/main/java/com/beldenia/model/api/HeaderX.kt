/*
 * ID and Image are both nullable; callers must null-check either.
 */
package com.beldenia.model.api

data class HeaderX(
    val ID: Long?,
    val Image: String?
)
