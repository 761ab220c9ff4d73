/*
 * Carries only a Long estate ID, naming which estate to remove.
 */
package com.beldenia.model.api

data class EstateRemoveInput(
    val EstateID: Long
)
