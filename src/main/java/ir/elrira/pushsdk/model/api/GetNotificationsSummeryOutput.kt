/*
 * Holds total and unseen notification counts as two Long values.
 */
package ir.elrira.pushsdk.model.api

data class GetNotificationsSummeryOutput(
    val TotalCount: Long,
    val UnSeenCount: Long
)
