package com.beldenia.ui.common.bill

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util.AppUtils
import com.beldenia.ShahrdariApp
import com.beldenia.ui.fragment.belronex.model.api.ReportNewPaymentOutput
import com.beldenia.ui.fragment.belronex.model.belronex.BillToPay
import ir.elrira.ayannetworking.api.AyanCallStatus

/** Payment of bills found by a belronex inquiry: online through the bank link, or offline by USSD. */
object BillPayment {

    /** Reports [bills] as a new payment (ReportNewPayment) and opens the bank link it answers with. */
    @JvmStatic
    fun payOnline(context: Context, bills: List<BillToPay>) {
        val api = (context.applicationContext as ShahrdariApp).belronexApi
        api.ayanCall<ReportNewPaymentOutput>(AyanCallStatus {
            success { wrapped ->
                wrapped.response?.parameters?.PaymentLink?.let { link -> AppUtils.openUrl(link, context) }
            }
        }, "ReportNewPayment", ArrayList(bills))
    }

    /** Opens the dialer with the bill's USSD payment code. */
    @JvmStatic
    fun payOffline(context: Context, ussdCode: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(ussdCode))))
    }
}
