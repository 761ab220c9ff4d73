package com.beldenia.model.api

/**
 * The request of GardaLorServicesMessages: one page (Count items from Offset) of my messages of a
 * workspace ("Service137" or "Service1888"), optionally only those sent between FromDate and ToDate
 * and only those of a subject category / subject (0 = any).
 */
data class GardaLorServicesMessagesInput(
    val Count: Long?,
    val FromDate: String?,
    val ToDate: String?,
    val Offset: Long?,
    val SubjectCategoryID: Long?,
    val SubjectID: Long?,
    val Workspace: String
) {
    /** All messages of the workspace, unfiltered and unpaged. */
    constructor(Workspace: String) : this(null, null, null, null, null, null, Workspace)
}
