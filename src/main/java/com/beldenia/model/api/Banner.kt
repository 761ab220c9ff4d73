/*
 * Ties a nested list of BannerX entries to a location, so each inner list forms one group.
 */
package com.beldenia.model.api

data class Banner(
    val Banners: List<List<BannerX>>,
    val Location: String
)
