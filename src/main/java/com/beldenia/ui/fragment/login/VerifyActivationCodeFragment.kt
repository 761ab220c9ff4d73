/*
 * Shows the phone number under verification and fills the code field from an incoming SMS.
 * onViewReady formats phoneNumber, runs the resend-timer action and starts the SMS Retriever. It
 * then creates a MySMSBroadcastReceiver whose callback accepts only numeric text, registers it on
 * the host activity and finally passes the views to VerifyViewsInitializer. onDestroyView
 * unregisters the receiver from that same activity before the base teardown.
 */
package com.beldenia.ui.fragment.login

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.beldenia.services.MySMSBroadcastReceiver
import app.ui.binding.VerifyActivationCodeBinding
import app.signup.StartResendTimerAction
import app.signup.VerifyViewsInitializer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.TaskExecutors

class VerifyActivationCodeFragment : BaseFragment<VerifyActivationCodeBinding>() {
    /* -------------------------------------------------------------------------- */
    /*                               Class members                                */
    /* -------------------------------------------------------------------------- */
    var smsReceiver: MySMSBroadcastReceiver? = null
    /**
     * Must hold at least 11 characters by the time onViewReady runs; it is set from outside
     * through this public field.
     */
    @JvmField var phoneNumber: String? = null
    override fun getTitle2(): String = "\u0648\u0631\u0648\u062f \u06a9\u062f \u0627\u0639\u062a\u0628\u0627\u0631\u0633\u0646\u062c\u06cc"

    /* -------------------------------------------------------------------------- */
    /*                          Class override functions                          */
    /* -------------------------------------------------------------------------- */

    override fun canShowMessages(): Boolean = false

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VerifyActivationCodeBinding =
        VerifyActivationCodeBinding::inflate

    override fun onViewReady() {
        // Splits the number 4-3-4, so "01234567890" becomes "0123 456 7890"; fewer than 11
        // characters throws, and a null number prints "null null null".
        mainBinding.phoneTv.text =
            "${phoneNumber?.subSequence(DEFAULT_VALUE, 4)} ${phoneNumber?.subSequence(
                4,
                7
            )} ${phoneNumber?.subSequence(
                7,
                11
            )}"
        accessViews(StartResendTimerAction.instance)
        val client = SmsRetriever.getClient(requireActivity())
        // startSmsRetriever has Play services wait up to five minutes for one matching SMS; the
        // listeners are empty, so neither outcome is acted on.
        val task = client.startSmsRetriever()
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { }
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { }
        smsReceiver =
            MySMSBroadcastReceiver()
        smsReceiver?.smsCallback = {
            try {
                // toInt() serves only as a numeric check. Non-numeric text, or a number too large
                // for Int, throws and is ignored, which leaves the field unchanged.
                it.toInt()
                mainBinding.verificationCodeEdt.setText(it)
                // Puts the cursor at the end of the inserted code.
                mainBinding.verificationCodeEdt.setSelection(mainBinding.verificationCodeEdt.text?.length ?: -1)
            } catch (ignored: Exception) {
            }
        }
        // Registered on the activity rather than the fragment, so the receiver has to be removed
        // through requireActivity().
        smsReceiver?.registerOn(requireActivity())
        accessViews(VerifyViewsInitializer(this))
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so that each view creation's registration is paired with
        // an unregistration.
        smsReceiver?.let { requireActivity().unregisterReceiver(it) }
        super.onDestroyView()
    }

    override fun hasToolbar(): Boolean = false
    /* -------------------------------------------------------------------------- */
    /*                            Companion object                                */
    /* -------------------------------------------------------------------------- */
    companion object {
        const val DEFAULT_VALUE = 0
    }

}
