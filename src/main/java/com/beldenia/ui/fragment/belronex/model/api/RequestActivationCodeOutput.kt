/*
 * Wraps a single TwoPhaseAuthentication flag as an immutable value with structural equality.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class RequestActivationCodeOutput(
    val TwoPhaseAuthentication: Boolean
)
