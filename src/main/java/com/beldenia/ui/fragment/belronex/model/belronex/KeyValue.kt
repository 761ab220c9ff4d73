/*
 * Plain immutable pairing of a string key with a string value.
 */
package com.beldenia.ui.fragment.belronex.model.belronex

data class KeyValue(
    val key: String,
    val value: String,
)
