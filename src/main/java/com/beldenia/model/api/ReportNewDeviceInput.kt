/*
 * Carries four non-null strings: application type, unique token, version and a unique ID.
 */
package com.beldenia.model.api

data class ReportNewDeviceInput(
    val ApplicationType: String,
    val ApplicationUniqueToken: String,
    val ApplicationVersion: String,
    val UniqueID: String
)
