/*
 * Bundles a list of FeedBckStatus entries with a list of message detail strings.
 */
package com.beldenia.model.api

data class UrbanManagementFeedBackStatusOutput(
    val FeedBckStatusList: List<FeedBckStatus>,
    val MessageDetail: List<String>
)
