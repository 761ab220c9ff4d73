/*
 * Groups five non-null String fields: area, area name, district, street name and type.
 */
package com.beldenia.model.api

data class CityPointInfoOutput(
    val Area: String,
    val AreaName: String,
    val District: String,
    val StreetName: String,
    val StreetType: String
)
