/*
 * Holds one bill record with its amount, payment state and times. Seven of its fourteen fields
 * also get lowercase read-only aliases, and each alias only returns the capitalised field it
 * mirrors.
 */
package com.beldenia.model.api

data class Bill(
    val Amount: Long,
    val Attachment: String?,
    val BillID: String?,
    val BillTypeID: Long,
    val DateTimeInquiry: DateTimePaid,
    val DateTimePaid: DateTimePaid,
    val Description: String,
    val ID: Long,
    val Icon: String,
    val Paid: Boolean,
    val PaymentID: String?,
    val PaymentIsActive: Boolean,
    val RefreshRequired: Boolean,
    val Title: String,
) {
    // The Kotlin screens read the fields by these names (the capitalised ones are the wire names).
    val billTypeID: Long @JvmName("billTypeIDValue") get() = BillTypeID
    /**
     * JvmName is needed because Amount and amount would both compile to a getAmount() getter, so
     * this one becomes amountValue to avoid the JVM signature clash.
     */
    val amount: Long @JvmName("amountValue") get() = Amount
    val paid: Boolean @JvmName("paidValue") get() = Paid
    val paymentIsActive: Boolean @JvmName("paymentIsActiveValue") get() = PaymentIsActive
    val billID: String? @JvmName("billIDValue") get() = BillID
    val paymentID: String? @JvmName("paymentIDValue") get() = PaymentID
    val title: String @JvmName("titleValue") get() = Title
}
