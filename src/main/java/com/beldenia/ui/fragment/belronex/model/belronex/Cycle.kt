package com.beldenia.ui.fragment.belronex.model.belronex

/**
 * cycleShowName and isSelected are constructor vars, so changing them changes equals and hashCode.
 */
data class Cycle(
    val Amount: Long,
    val BillID: String?,
    val Cycle: String,
    val PaymentID: String,
    val PaymentStatus: String,
    val PaymentStatusShowName: String,
    val USSDCode: String,
    val ValidForPayment: Boolean,
    var cycleShowName: String? = null /*رشته ای مناسب نمایش دادن*/,
    var isSelected: Boolean = false
) {
    /**
     * Bill and payment ids of this cycle; requires a non-null [BillID].
     */
    val billToPay: BillToPay
        get() {
            // Throws NullPointerException when BillID is null.
            return BillToPay(BillID!!, PaymentID)
        }
}
