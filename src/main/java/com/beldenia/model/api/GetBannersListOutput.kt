/*
 * One banner entry; only ID and ImageUrl are non-nullable.
 */
package com.beldenia.model.api

data class GetBannersListOutput(
    val Button: String?,
    val Description: String?,
    val ID: Long,
    val ImageUrl: String,
    val Link: String?,
    val InternalAndroidPage: String?
)
