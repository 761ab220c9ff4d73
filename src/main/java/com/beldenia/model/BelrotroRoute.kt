/*
 * Wraps a read-only list of Route values in one immutable data object.
 */
package com.beldenia.model

data class BelrotroRoute(
    val routes: List<Route>
)
