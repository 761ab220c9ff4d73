/*
 * Messages is nullable, so readers must handle null as well as empty.
 */
package com.beldenia.model.api

data class GetInternalMessageListOutput(
    val Messages: List<InternalMessage>?
)
