/*
 * Wraps one non-null MobileNumber, kept as text, so leading zeros and symbols survive.
 */
package com.beldenia.model.api

data class RequestSubscriptionInput(
    val MobileNumber: String
)
