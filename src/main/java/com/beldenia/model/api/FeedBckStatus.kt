/*
 * Holds one feedback status as a name paired with a numeric identifier.
 */
package com.beldenia.model.api

data class FeedBckStatus(
    val FeedBckStatusName: String,
    val FeedBckStatusID: Long
)
