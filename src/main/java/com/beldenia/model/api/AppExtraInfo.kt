/*
 * Carries a token string as extra info by subclassing the version-control library's
 * ExtraInfoModel.
 */
package com.beldenia.model.api

import ir.elrira.versioncontrol.model.ExtraInfoModel

data class AppExtraInfo(
    val Token : String
) : ExtraInfoModel()
