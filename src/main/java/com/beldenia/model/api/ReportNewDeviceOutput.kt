/*
 * Wraps a single non-null Token string, with no other fields.
 */
package com.beldenia.model.api

data class ReportNewDeviceOutput(
    val Token: String
)
