/*
 * Immutable value of three strings (description, icon and temperature), with temperature held as
 * text rather than a number.
 */
package com.beldenia.model.api

data class Current(val Description: String, val Icon: String, val Temperature: String)
