/*
 * Immutable value carrying a single activation code string; data-class equality compares that
 * code.
 */
package com.beldenia.model.api

data class ConfirmSubscriptionInput(val ActivationCode: String)
