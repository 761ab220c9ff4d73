/*
 * Wraps the land-info items; Items may be null, not just empty.
 */
package com.beldenia.model.api

data class EstateLandInfoOutput(
    val Items: List<EstateLandInfoItem>?
)
