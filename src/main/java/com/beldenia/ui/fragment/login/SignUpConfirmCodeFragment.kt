/*
 * Shows the screen where the user enters the SMS code sent to phoneNumber. onViewReady formats the
 * number into the phone label and starts the resend timer. It then starts the SMS retriever and
 * registers a receiver whose callback OtpFillAction fills in the code, and last applies
 * ConfirmCodeBindingSetup. onDestroyView unregisters that receiver.
 */
package com.beldenia.ui.fragment.login

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.beldenia.services.MySMSBroadcastReceiver
import app.ui.binding.FragmentSignUpConfirmCodeBinding
import app.signup.ConfirmCodeBindingSetup
import app.signup.OtpFillAction
import app.signup.StartSignUpResendTimerAction
import app.signup.TabAndRetrieverCallbacks
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.TaskExecutors

class SignUpConfirmCodeFragment : BaseFragment<FragmentSignUpConfirmCodeBinding>() {
    companion object {
        const val initialCode = 0
    }

    override fun canShowMessages() = false
    override fun hasToolbar() = false
    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpConfirmCodeBinding {
        return SignUpConfirmCodeBindingInflater
    }


    var smsReceiver: MySMSBroadcastReceiver? = null

    override fun getTitle2(): String {
        return ""
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        accessViews {
            // phoneNumber needs at least 11 characters or subSequence throws; for example
            // "01234567890" becomes "0123 456 7890", and any character past the eleventh is
            // dropped.
            phoneTv.text =
                "${phoneNumber.subSequence(0, 4)} ${phoneNumber.subSequence(4, 7)} ${
                    phoneNumber.subSequence(7, 11)
                }"
        }



        accessViews(StartSignUpResendTimerAction.instance)


        // Success and failure of starting the retriever both go to TabAndRetrieverCallbacks on the
        // main thread.
        val task = SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        val executor = TaskExecutors.MAIN_THREAD
        task.addOnSuccessListener(executor, TabAndRetrieverCallbacks(0))
        task.addOnFailureListener(executor, TabAndRetrieverCallbacks(0))
        // The receiver is kept in a field so onDestroyView can unregister the same instance.
        smsReceiver = MySMSBroadcastReceiver()
        smsReceiver?.smsCallback = OtpFillAction(this)
        smsReceiver?.registerOn(requireActivity())
        accessViews(ConfirmCodeBindingSetup(this))

    }

    override fun onDestroyView() {
        smsReceiver?.let {
            // Unregistering before super.onDestroyView; with no receiver, nothing is done.
            requireActivity().unregisterReceiver(it)
        }
        super.onDestroyView()
    }

    var verificationCode: String? = null
    /**
     * Must be set before onViewReady runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneNumber: String
    lateinit var applicantID: String

}
