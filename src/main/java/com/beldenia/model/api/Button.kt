/*
 * Describes a button with a title and an action string, plus an optional link and an optional
 * event name.
 */
package com.beldenia.model.api

data class Button(
    val Action: String,
    val FirebaseEvent: String?,
    val Link: String?,
    val Title: String
)
