/*
 * Mutable holder; both nullable fields default to null, allowing a bare Driver().
 */
package com.beldenia.model.api

data class Driver(
    var MobilePhone: String? = null,

    var NationalCode: String? = null
)
