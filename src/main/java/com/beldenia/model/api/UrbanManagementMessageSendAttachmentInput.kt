/*
 * Groups a list of image strings with a message code held as text rather than a number.
 */
package com.beldenia.model.api

data class UrbanManagementMessageSendAttachmentInput(
    val ImageFiles: List<String>,
    val MessageCode: String
)
