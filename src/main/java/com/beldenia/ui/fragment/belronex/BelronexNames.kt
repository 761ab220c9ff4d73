@file:JvmName("BelronexNames")

package com.beldenia.ui.fragment.belronex

import app.ui.binding.BillBinding
import com.beldenia.ui.fragment.belronex.model.api.CommunicationBillInquiryOutput
import com.beldenia.ui.fragment.belronex.model.belronex.Cycle
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory

// The names the bill screens of this package read on the bill models and on the bill screen's
// binding: the models keep their wire names (Value, Favorite, ...), the screens read them in
// lower camel case.

/** The bill screen's binding (what Java reads as getMainBinding()). */
fun BaseBillFragment.getMainBinding(): BillBinding = mainBinding

/** The pay button of the bill screen (the fines screens' first button). */
val BillBinding.primaryButton get() = onlinePayTv

/** The inquiry / scan button of the bill screen (the fines screens' second button). */
val BillBinding.secondaryButton get() = inquiryTv

val InquiryHistory.value: String get() = Value
val InquiryHistory.favorite: Boolean get() = Favorite
val InquiryHistory.description: String? get() = Description

val Cycle.paymentStatus: String get() = PaymentStatus
val Cycle.billID: String? get() = BillID

val CommunicationBillInquiryOutput.inquiry: InquiryHistory get() = Inquiry
val CommunicationBillInquiryOutput.midTerm: Cycle get() = MidTerm
val CommunicationBillInquiryOutput.finalTerm: Cycle get() = FinalTerm

val com.beldenia.ui.fragment.belronex.model.api.PaymentObject.bill get() = Bill
val com.beldenia.ui.fragment.belronex.model.api.HistoryBill.billTypeShowName get() = BillTypeShowName
val com.beldenia.ui.fragment.belronex.model.api.HistoryBill.billType get() = BillType
val com.beldenia.ui.fragment.belronex.model.api.HistoryBill.transactionDateTime get() = TransactionDateTime
val com.beldenia.ui.fragment.belronex.model.api.HistoryBill.amount get() = Amount
val com.beldenia.ui.fragment.belronex.model.api.HistoryBill.billID get() = BillID
val com.beldenia.ui.fragment.belronex.model.api.HistoryBill.paymentID get() = PaymentID
val com.beldenia.ui.fragment.belronex.model.api.HistoryBill.recordNumber get() = RecordNumber
val com.beldenia.ui.fragment.belronex.model.api.HistoryBill.traceNumber get() = TraceNumber
val com.beldenia.ui.fragment.belronex.model.api.HistoryBill.description get() = Description
