/*
 * Pairs a nested Message object with a message code kept as a String, unlike the Long code inside
 * Message.
 */
package com.beldenia.model.api

data class UrbanManagementMessageSendOutput(
    val Message: Message,
    val MessageCode: String
)
