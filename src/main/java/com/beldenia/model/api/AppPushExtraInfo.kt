/*
 * Holds a single token string and, unlike AppExtraInfo, extends no base type.
 */
package com.beldenia.model.api

data class AppPushExtraInfo(
    val Token : String
)
