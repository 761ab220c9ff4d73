package com.beldenia.model.api

/**
 * IsSatisfaction is a non-null Boolean, so every status carries an explicit true or false.
 */
data class GardaLorMessageStatus(
    val ID: Long,
    val IsSatisfaction: Boolean,
    val Name: String
) {
    /** [Name] under the name the status drop-down reads. */
    val name: String
        @JvmName("nameOfStatus") get() = Name
}
