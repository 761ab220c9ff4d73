/*
 * Bill inquiry result: one inquiry record plus mid-term and final-term Cycle values.
 */
package com.beldenia.ui.fragment.belronex.model.api

import com.beldenia.ui.fragment.belronex.model.belronex.Cycle
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory

data class CommunicationBillInquiryOutput(
    val FinalTerm: Cycle,
    val Inquiry: InquiryHistory,
    val MidTerm: Cycle
)
