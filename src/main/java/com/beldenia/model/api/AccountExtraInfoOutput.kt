package com.beldenia.model.api

/**
 * Addresses and Contacts may be null, but Disabilities is declared non-null.
 */
data class AccountExtraInfoOutput(
    val Addresses: List<Address>?,
    val Contacts: List<String>?,
    val Disabilities: List<Disability>
)
