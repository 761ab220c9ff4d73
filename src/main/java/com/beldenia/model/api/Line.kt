/*
 * Holds a route's code, source, destination and four taxi prices by capacity, all kept as strings.
 */
package com.beldenia.model.api

data class Line(
    val Code: String,
    val Destination: String,
    val PriceTaxiFourPersonCapacity: String,
    val PriceTaxiThreePersonCapacity: String,
    val PriceTaxiVanSevenPersonCapacity: String,
    val PriceTaxiVanTenPersonCapacity: String,
    val Source: String
)
