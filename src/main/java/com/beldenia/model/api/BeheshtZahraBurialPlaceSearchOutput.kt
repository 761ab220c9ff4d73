package com.beldenia.model.api

/**
 * Items is declared non-nullable, so callers can iterate it without a null check.
 */
data class BeheshtZahraBurialPlaceSearchOutput(
    val Items: List<BurialPlaceSearchItem>,
) {
    // The name the results list reads (Items is the wire name).
    val items: List<BurialPlaceSearchItem> @JvmName("itemsValue") get() = Items
}
