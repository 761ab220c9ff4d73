/*
 * Holds an applicant vehicle ID together with the certificate image as a string.
 */
package com.beldenia.model.api

data class VehicleOwnershipCertificateImageInput(
    val ApplicantVehicleID: Long,
    val VehicleOwnershipCertificateImageBase64: String
)
