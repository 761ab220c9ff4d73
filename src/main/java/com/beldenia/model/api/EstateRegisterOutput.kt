/*
 * Wraps a single Long estate ID as an immutable value.
 */
package com.beldenia.model.api

data class EstateRegisterOutput(
    val EstateID: Long
)
