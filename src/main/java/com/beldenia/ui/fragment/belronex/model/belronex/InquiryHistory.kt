/*
 * One inquiry history entry; only Favorite is a var, so it can be flipped in place on an existing
 * instance.
 */
package com.beldenia.ui.fragment.belronex.model.belronex

data class InquiryHistory(
    val Description: String?,
    val Electronic: Boolean,
    var Favorite: Boolean,
    val ID: Long,
    val Type: String,
    val Value: String
)
