/*
 * Holds one toll record; Amount, ID and Plate are Long values, while BillNo and Date are strings.
 */
package com.beldenia.model.api

data class TrafficTollItem(val Amount: Long, val BillNo: String, val Date: String, val ID: Long, val IsDone: Boolean, val Plate: Long)
