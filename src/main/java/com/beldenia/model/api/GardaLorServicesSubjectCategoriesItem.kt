package com.beldenia.model.api

/**
 * Equality and copy include the nested Subjects list. copy keeps the same list rather than a new
 * one.
 */
data class GardaLorServicesSubjectCategoriesItem(
    val ID:Long,
    val Name : String,
    val Subjects: List<Subject>
) {
    /** [Name] and [Subjects] under the names the subject search reads. */
    val name: String
        @JvmName("nameOfCategory") get() = Name
    val subjects: List<Subject>
        @JvmName("subjectsOfCategory") get() = Subjects
}
