/*
 * Response record that pairs a vehicle ID and numeric plate with a Symfa status code, its name and
 * a check date.
 */
package com.beldenia.model.api

data class SymfaInfoOutput(
    val CheckDate: String,
    val ID: Long,
    val Plate: Long,
    val SymfaStatus: Long,
    val SymfaStatusName: String
)
