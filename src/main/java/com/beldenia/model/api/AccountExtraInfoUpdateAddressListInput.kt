/*
 * Wraps a non-null Address list, unlike the nullable Addresses in AccountExtraInfoOutput.
 */
package com.beldenia.model.api

data class AccountExtraInfoUpdateAddressListInput(
    val Addresses: List<Address>
)
