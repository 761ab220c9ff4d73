/*
 * Holds an ID and Name plus a mutable Selected flag that is false unless given; Selected is a
 * constructor property, so changing it changes equals and hashCode.
 */
package com.beldenia.model.api

data class GardaLorSubjectItem(
    val ID: Long,
    val Name: String,
    var Selected:Boolean=false,
)
