/*
 * Wraps a single Long file number as an immutable input value.
 */
package com.beldenia.model.api

data class UrbanFileStatusInput( val FileNo: Long )
