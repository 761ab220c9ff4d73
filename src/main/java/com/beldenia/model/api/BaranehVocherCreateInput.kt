/*
 * Voucher creation input in which Driver and Receivers can be reassigned, and Preview, TimeID and
 * VehiclePlateNumber are nullable.
 */
package com.beldenia.model.api

data class BaranehVocherCreateInput(
    var Driver: Driver,
    val `Package`: BaranehVocherCreatePackage,
    var Preview: Boolean?,
    var Receivers: ArrayList<SenderOrReciever>,
    val Sender: SenderOrReciever,
    var TimeID: Long?,
    var VehiclePlateNumber: Long?
)
