/*
 * Holds four nullable Long fields that default to null, so an empty instance can be filled in one
 * field at a time.
 */
package com.beldenia.model.api

data class BaranehVocherCreatePackage(
    var Count: Long? = null,
    var GoodTypeID: Long? = null,
    var TypeID : Long? = null,
    var WeightTypeID: Long? = null,
)
