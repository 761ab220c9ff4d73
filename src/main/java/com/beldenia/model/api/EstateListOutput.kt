/*
 * Wraps estate list items; unlike EstateLandInfoOutput, Items is never null.
 */
package com.beldenia.model.api

data class EstateListOutput(
    val Items: List<EstateListItem>
)
