/*
 * Holds a bill type code together with the name shown for it.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class BillsType(
    val BillType: String,
    val BillTypeShowName: String
)
