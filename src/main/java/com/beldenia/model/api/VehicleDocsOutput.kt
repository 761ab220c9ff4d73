/*
 * Repeats the thirteen fields of VehicleDocsGetOutput as a separate type, so a value of one never
 * equals a value of the other.
 */
package com.beldenia.model.api

data class VehicleDocsOutput(
    val ApplicantID: Long,
    val ApplicantVehicleID: Long,
    val ArchiveID: Long,
    val CreateDate: String,
    val DocumentID: Long,
    val FilePath: String,
    val ID: Long,
    val ImageBase64: String,
    val IsConfirm: Boolean,
    val NationalCode: String,
    val PersianCreateDate: String,
    val SubDocumentID: Long,
    val SubDocumentTitle: String,
)
