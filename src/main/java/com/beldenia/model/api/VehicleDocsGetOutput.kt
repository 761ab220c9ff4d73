/*
 * Describes one vehicle document record: linked IDs, file path, image text, confirmation flag and
 * a creation date in two string forms.
 */
package com.beldenia.model.api

data class VehicleDocsGetOutput(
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
