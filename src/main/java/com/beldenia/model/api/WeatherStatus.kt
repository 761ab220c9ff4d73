/*
 * Names a weather status and gives its icon by URL and Base64 form.
 */
package com.beldenia.model.api

data class WeatherStatus(
    val Description: String,
    val IconUrl: String,
    val IconBase64Format: String,
    val Name: String
)
