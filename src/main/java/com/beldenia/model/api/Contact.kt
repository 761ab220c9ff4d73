/*
 * Immutable value pairing a numeric ID with a phone number and title string.
 */
package com.beldenia.model.api

data class Contact(val ID: Long, val PhoneNumber: String, val Title: String)
