package com.beldenia.model.api

/**
 * Same ID and Name shape as the area item, yet a distinct, non-interchangeable type.
 */
data class GardaLorClassificationItem(
    val ID: Long,
    val Name: String
) {
    /** [Name] under the name the router reads. */
    val name: String @JvmName("nameOfItem") get() = Name
}
