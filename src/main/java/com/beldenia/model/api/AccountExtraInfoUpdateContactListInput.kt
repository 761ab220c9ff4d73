/*
 * Wraps a non-null contact string list, unlike AccountExtraInfoOutput's nullable Contacts.
 */
package com.beldenia.model.api

data class AccountExtraInfoUpdateContactListInput(
    val Contacts: List<String>
)
