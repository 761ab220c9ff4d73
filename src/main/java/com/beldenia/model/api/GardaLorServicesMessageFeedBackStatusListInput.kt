/*
 * Wraps one Workspace string, so data-class equality and hashCode depend on that value alone.
 */
package com.beldenia.model.api

data class GardaLorServicesMessageFeedBackStatusListInput(
    val Workspace: String
)
