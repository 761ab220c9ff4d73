/*
 * Carries a status result in which all five fields are nullable.
 */
package com.beldenia.model.api

data class UrbanFileStatusOutput(
    val DetailError: String?,
    val ItemDesc: String?,
    val LastOperateDate: String?,
    val Mad100Situation: Mad100Situation?,
    val ModuleDesc: String?
)
