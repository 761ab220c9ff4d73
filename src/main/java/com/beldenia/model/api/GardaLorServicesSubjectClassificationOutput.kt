package com.beldenia.model.api

/**
 * Classifications come in one required list whose order is kept.
 */
data class GardaLorServicesSubjectClassificationOutput(
    val List:List<GardaLorClassificationItem>
) {
    /** [List] under the name the router reads. */
    val list: kotlin.collections.List<GardaLorClassificationItem> @JvmName("listOfItems") get() = List
}
