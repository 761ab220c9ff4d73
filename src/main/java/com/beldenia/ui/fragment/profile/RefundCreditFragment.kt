package com.beldenia.ui.fragment.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import app.profile.actions.RefundIbanSubmitStatusHandler
import app.profile.actions.RefundCreditViewsInitializer
import app.ui.binding.PaymentIbanFormBinding
import app.ui.listeners.BaseFragment
import com.beldenia.model.api.AccountIndividualIbanOutput
import com.beldenia.model.api.AccountPersonIbanInput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import unnamed.ViewUtils

/**
 * The wallet's "استرداد وجه" tab: withdraws wallet credit to the user's Sheba account. Shows the
 * saved Sheba (or a warning and a way to add one), takes an amount, asks PaymentIban for the
 * refund terms, and after the user accepts them sends PaymentRefund.
 */
class RefundCreditFragment : BaseFragment<PaymentIbanFormBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** The text the server answers with when the user has no Sheba number yet. */
        private const val NO_DATA = "اطلاعات درخواستی وجود ندارد."

        /** Saves the Sheba number given in the refund tab, then shows it. */
        @JvmStatic
        fun submitIban(fragment: RefundCreditFragment, iban: String) {
            val status = AyanCallStatus<Any>()
            RefundIbanSubmitStatusHandler(fragment).invoke(status)
            fragment.getAppApi().ayanCall<Any>(status, "AccountPersonIban", AccountPersonIbanInput(iban))
        }
    }

    /** The submit action; RefundCreditViewsInitializer sets it once the views exist. */
    @JvmField
    var onFinished: (() -> Unit)? = null

    /** The same action under the name the wallet's button dispatchers use. */
    val onActionClicked: (() -> Unit)?
        get() = onFinished

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> PaymentIbanFormBinding =
        PaymentIbanFormBinding::inflate

    override fun getTitle2(): String = "استرداد وجه"

    override fun onViewReady() {
        accessViews(RefundCreditViewsInitializer(this))
        refreshData()
    }

    /** Reads the saved Sheba number: the form shows it, or the warning when there is none. */
    fun refreshData() {
        val status = AyanCallStatus<AccountIndividualIbanOutput> {
            @Suppress("UNCHECKED_CAST")
            success(IbanLoadedHandler(this@RefundCreditFragment) as (WrappedPackage<*, AccountIndividualIbanOutput>) -> Unit)
            failure {
                if (it.failureMessage == NO_DATA) {
                    ViewUtils.setVisible(mainBinding.warningMessageRl, true)
                    ViewUtils.setVisible(mainBinding.ibanTitleTv, false)
                    ViewUtils.setVisible(mainBinding.ibanLl, false)
                } else {
                    ayanCommonCallingStatus?.dispatchFail(it)
                }
            }
        }
        getAppApi().ayanCall<AccountIndividualIbanOutput>(status, "AccountIndividualIban")
    }
}
