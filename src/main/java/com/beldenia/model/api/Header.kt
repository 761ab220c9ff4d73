/*
 * Couples a nullable HeaderX with a required non-null Location string.
 */
package com.beldenia.model.api

data class Header(
    val Header: HeaderX?,
    val Location: String
)
