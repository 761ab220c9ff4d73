/*
 * Inflates the enter-phone layout and builds an EnterPhoneViews from it. Every listed child id is
 * looked up and must exist, or a NullPointerException naming the missing id is thrown. Only five
 * views reach EnterPhoneViews: the root and four children that EnterPhoneFragment wires up. The
 * other lookups only check that the layout contains those views.
 */
package com.beldenia.ui.fragment.login

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldenia.R
import app.ui.binding.EnterPhoneViews
import app.caller.ViewFinder

object EnterPhoneBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> EnterPhoneViews {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): EnterPhoneViews {
        // The layout is inflated with attachToRoot false and added by hand below, so the parent is
        // used only for layout params unless p3 is true.
        val root = p1.inflate(R.layout.fragment_enter_phone, p2, false)
        // When p3 is true, p2 must be non-null or the !! throws before any view lookup.
        if (p3) p2!!.addView(root)

        // The result is not kept, but the throw still makes this view mandatory in the layout.
        ViewFinder.findChildViewById<AppCompatTextView>(R.id.enterPhoneTv, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.enterPhoneTv)}")
        val enterpriseLoginTv = ViewFinder.findChildViewById<AppCompatTextView>(R.id.enterpriseLoginTv, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.enterpriseLoginTv)}")
        ViewFinder.findChildViewById<AppCompatTextView>(R.id.notRegisteredTv, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.notRegisteredTv)}")
        val phoneEdt = ViewFinder.findChildViewById<AppCompatEditText>(R.id.phoneEdt, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.phoneEdt)}")
        val requestConfirmationCodeTv = ViewFinder.findChildViewById<AppCompatButton>(R.id.requestConfirmationCodeTv, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.requestConfirmationCodeTv)}")
        val sinUpTv = ViewFinder.findChildViewById<AppCompatTextView>(R.id.sinUpTv, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.sinUpTv)}")
        ViewFinder.findChildViewById<LinearLayout>(R.id.topLL, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.topLL)}")

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return EnterPhoneViews(
            root as ConstraintLayout,
            enterpriseLoginTv,
            phoneEdt,
            requestConfirmationCodeTv,
            sinUpTv
        )
    }
}
