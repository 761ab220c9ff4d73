/*
 * Comment is the only nullable property here, so the four Long values must always be supplied.
 */
package com.beldenia.model.api

data class GardaLorServicesMessageFeedBackSendInput(
    val Comment: String?,
    val MessageCode: Long,
    val NextFlowStatusID: Long,
    val Quality: Long,
    val Speed: Long
)
