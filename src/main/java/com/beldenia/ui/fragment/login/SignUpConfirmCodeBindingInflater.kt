/*
 * Inflates the sign-up confirm-code layout and returns a FragmentSignUpConfirmCodeBinding for
 * SignUpConfirmCodeFragment. Each child id is looked up, and any that is missing throws a
 * NullPointerException carrying that id's resource name. The codeTv, editPhoneTv and titleTv
 * lookups are checks only, since their views are not passed on. The binding holds the root, the
 * confirm button, the phone, retry and text labels, and the code field.
 */
package com.beldenia.ui.fragment.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldenia.R
import app.ui.binding.FragmentSignUpConfirmCodeBinding
import app.caller.ViewFinder

object SignUpConfirmCodeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpConfirmCodeBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentSignUpConfirmCodeBinding {
        // Inflating without attaching lets the p3 flag decide below whether the root joins p2.
        val root = p1.inflate(R.layout.fragment_sign_up_confirm_code, p2, false)
        // Attaching needs a non-null p2; a null parent with p3 true fails here at the !! operator.
        if (p3) p2!!.addView(root)

        // This lookup enforces that codeTv is present; its result is discarded.
        ViewFinder.findChildViewById<AppCompatTextView>(R.id.codeTv, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.codeTv)}")
        val confirmTv = ViewFinder.findChildViewById<AppCompatButton>(R.id.confirmTv, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.confirmTv)}")
        // As with codeTv, this only requires editPhoneTv to exist.
        ViewFinder.findChildViewById<AppCompatTextView>(R.id.editPhoneTv, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.editPhoneTv)}")
        val phoneTv = ViewFinder.findChildViewById<AppCompatTextView>(R.id.phoneTv, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.phoneTv)}")
        val retryTv = ViewFinder.findChildViewById<AppCompatTextView>(R.id.retryTv, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.retryTv)}")
        val textTv = ViewFinder.findChildViewById<AppCompatTextView>(R.id.textTv, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.textTv)}")
        // titleTv is checked here but left out of the binding.
        ViewFinder.findChildViewById<AppCompatTextView>(R.id.titleTv, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleTv)}")
        val verificationCodeEdt = ViewFinder.findChildViewById<AppCompatEditText>(R.id.verificationCodeEdt, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.verificationCodeEdt)}")

        // The constructor's argument order must match the binding's parameters, and the root must
        // be a ConstraintLayout or the cast throws.
        return FragmentSignUpConfirmCodeBinding(
            root as ConstraintLayout,
            confirmTv,
            phoneTv,
            retryTv,
            textTv,
            verificationCodeEdt
        )
    }
}
