package com.beldenia.ui.fragment.belronex.model.api

import androidx.annotation.Keep

// --- Traffic Fines Inquiry ---
@Keep
data class TrafficFinesInquiryInput(
    val BarCode: String
)
