/*
 * Either list may be null; Headers elements may also be null.
 */
package com.beldenia.model.api

data class GetPageContentOutput(
    val Banners: List<Banner>?,
    val Headers: List<Header?>?
)
