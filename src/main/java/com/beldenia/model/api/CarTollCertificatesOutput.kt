/*
 * Holds a certificate serial, an issue date and an owner city, all as strings.
 */
package com.beldenia.model.api

data class CarTollCertificatesOutput(
    val CertificateSerial: String,
    val IssueDate: String,
    val OwnerCity: String
)
