/*
 * Mutable record of a code entry's location, postal code, optional plate, title and code.
 */
package com.beldenia.model

data class QrCodeItem(
    var Location: String,
    var PostalCode: String,
    var LicensePlate: String?,
    var Title: String,
    var Code:String
)
