/*
 * Mutable holder for a party's contact, identity and location fields; every property is nullable
 * and defaults to null, so an empty instance is valid.
 */
package com.beldenia.model.api

/**
 * Fields are var, so callers can fill them one by one; equals and hashCode still compare all
 * eleven values.
 */
data class SenderOrReciever(
    var Address: String? = null,
    var LandLinePhone: String? = null,
    var Latitude: Double? = null,
    var LegalPersonality: Boolean? = null,
    var Longitude: Double? = null,
    var MobilePhone: String? = null,
    var Name: String? = null,
    var NationalCode: String? = null,
    var PostalCode: String? = null,
    var RegionID: Long? = null,
    var StreetID: Long? = null
)
