/*
 * Wraps a single message string, compared by value as a data class.
 */
package ir.elrira.pushsdk.model.api

data class NotificationData(val message: String)
