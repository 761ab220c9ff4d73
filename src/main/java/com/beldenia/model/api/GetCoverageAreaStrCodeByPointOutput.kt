/*
 * Response bundling non-null Mahale, MessageDetail, Region and Road objects.
 */
package com.beldenia.model.api

data class GetCoverageAreaStrCodeByPointOutput(
    val Mahale: Mahale,
    val MessageDetail: MessageDetail,
    val Region: Region,
    val Road: Road
)
