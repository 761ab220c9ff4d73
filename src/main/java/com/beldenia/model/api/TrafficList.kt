/*
 * Holds an ItemX list plus TotalItems, AssignedQuota and TotalQuota counts.
 */
package com.beldenia.model.api

data class TrafficList(
    val AssignedQuota: Long,
    val Items: List<ItemX>,
    val TotalItems: Long,
    val TotalQuota: Long
)
