/*
 * Immutable string key-value pair that satisfies KeyValueItem by overriding Key and Value.
 */
package com.beldenia.model.api

import app.adapter.KeyValueItem

data class EstateBillDetailItem(
    override val Key: String,
    override val Value: String
) : KeyValueItem
