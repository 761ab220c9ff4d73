/*
 * Pairs a statusName with a nullable status and a mutable Selected flag.
 */
package com.beldenia.model

data class StatusItem(val statusName: String, val status: Boolean?, var Selected: Boolean)
