/*
 * Holds one traffic fine's data and appears in each inquiry result's Details list.
 */
package com.beldenia.ui.fragment.belronex.model.api

/**
 * Only selected and expanded are var and default to false, so they can change after construction.
 */
data class TrafficFineDetail(
    val Amount: Long,
    val BillID: String,
    val City: String,
    val DateTime: String,
    val Delivery: String,
    val Location: String,
    val PaymentID: String,
    val PaymentStatus: String,
    val PaymentStatusShowName: String,
    val Type: String,
    val USSDCode: String,
    var selected: Boolean = false,
    var expanded: Boolean = false
)
