package com.beldenia.model.api

/**
 * Addresses and Contacts may be null, but Disabilities is declared non-null.
 */
data class AccountExtraInfoOutput(
    val Addresses: List<Address>?,
    val Contacts: List<String>?,
    val Disabilities: List<Disability>
) {
    // The names the fire-service details screen reads (the capitalised ones are the wire names).
    val addresses: List<Address>? @JvmName("addressesValue") get() = Addresses
    val contacts: List<String>? @JvmName("contactsValue") get() = Contacts
    val disabilities: List<Disability> @JvmName("disabilitiesValue") get() = Disabilities
}
