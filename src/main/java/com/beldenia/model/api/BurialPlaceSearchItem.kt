/*
 * Holds one burial search result: cemetery title, name fields, nullable birth and death dates, and
 * a nullable part, row and number location. Lowercase getters return the matching capitalised
 * fields unchanged.
 */
package com.beldenia.model.api

data class BurialPlaceSearchItem(
    val CemeteryTitle: String,
    val DateOfBirth: String?,
    val DateOfDead: String?,
    val FatherName: String?,
    val FirstName: String,
    val LastName: String,
    val Number: String?,
    val Part: String?,
    val Row: String?
) {
    // The names the deceased screens read (the capitalised ones are the wire names).
    val firstName: String @JvmName("firstNameValue") get() = FirstName
    val lastName: String @JvmName("lastNameValue") get() = LastName
    val fatherName: String? @JvmName("fatherNameValue") get() = FatherName
    val part: String? @JvmName("partValue") get() = Part
    val row: String? @JvmName("rowValue") get() = Row
    val number: String? @JvmName("numberValue") get() = Number
    val dateOfBirth: String? @JvmName("dateOfBirthValue") get() = DateOfBirth
    val dateOfDead: String? @JvmName("dateOfDeadValue") get() = DateOfDead
}
