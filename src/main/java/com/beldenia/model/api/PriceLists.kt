package com.beldenia.model.api

/**
 * Every field is nullable, so each read needs a null check or default; the five grade captions are
 * separate fields, not a list.
 */
data class PriceLists(
    val Date: String?,
    val Description: String?,
    val Grade1Caption: String?,
    val Grade2Caption: String?,
    val Grade3Caption: String?,
    val Grade4Caption: String?,
    val Grade5Caption: String?,
    val ID: Long?,
    val PhotoID: Long?,
    val PhotoLink: String?,
    val TemplateID: Long?,
    val Title: String?
) {
    // The name the price-list search reads (Title is the wire name).
    val title: String? @JvmName("titleValue") get() = Title
}
