/*
 * Wraps the list of Contact entries returned for city emergency calls.
 */
package com.beldenia.model.api

data class CityEmergencyCallsOutput(
    val Contacts: List<Contact>
)
