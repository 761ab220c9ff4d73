/*
 * Returns one page of toll items along with the total item count and quota figures.
 */
package com.beldenia.model.api

data class CarTollOutput(
    val AssignedQuota: Long,
    val Items: List<TollItem>,
    val TotalItems: Long,
    val TotalQuota: Long
)
