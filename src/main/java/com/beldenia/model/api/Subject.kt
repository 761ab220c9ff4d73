package com.beldenia.model.api

/**
 * ID is a Long, and Name is never null.
 */
data class Subject(
    val ID: Long,
    val Name: String
) {
    /** [Name] under the name the subject search reads. */
    val name: String
        @JvmName("nameOfSubject") get() = Name
}
