/*
 * Describes one message record: its text, address, plain and encoded codes, submit time, flow
 * status, feedback flag and subject group and subject.
 */
package com.beldenia.model.api

data class UrbanManagementMessagesOutput(
    val AreaID: Long?,
    val AreaName: String?,
    val FlowstatusID: Long,
    val Flowstatusname: String,
    val HasFeedBack: Long,
    val MessageAddress: String,
    val MessageCode: Long,
    val MessageCodeEnc: String,
    val MessageSubmitTimeSolar: String,
    val MessageText: String,
    val RegionID: Long?,
    val RegionName: String?,
    val SubjectGroupID: Long,
    val SubjectGroupName: String,
    val SubjectID: Long,
    val SubjectName: String
)
