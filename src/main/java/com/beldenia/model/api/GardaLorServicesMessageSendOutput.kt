package com.beldenia.model.api

import com.google.gson.annotations.SerializedName

/** The answer of GardaLorServicesMessageSend: the code of the new message, which its attachments are uploaded under. */
data class GardaLorServicesMessageSendOutput(
    @SerializedName("MessageCode")
    val messasgeCode: Long
)
