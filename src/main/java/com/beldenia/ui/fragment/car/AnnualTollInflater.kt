/*
 * Builds an AnnualTollBinding from the fragment_annual_toll layout. As a function of
 * (LayoutInflater, ViewGroup?, Boolean), it is what AnnualTollFragment hands to BaseFragment to
 * create its binding. The layout is inflated without attaching and is added to the parent only on
 * request. Each required child is then looked up by id, and the first one that is missing stops
 * inflation with a NullPointerException that carries its resource name. The views that were found
 * are passed in a fixed order to the binding constructor.
 */
package com.beldenia.ui.fragment.car

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ui.binding.AnnualTollBinding
import com.beldenia.R
import com.beldenia.ui.view.CurrencyEditText
import kotlin.jvm.internal.FunctionReferenceImpl

public object AnnualTollInflater : BindingInflaterReference(
    3,
    AnnualTollBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/FragmentAnnualTollBinding;",
    0,
), (LayoutInflater, ViewGroup?, Boolean) -> AnnualTollBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): AnnualTollBinding {
        // Passing the parent with false lets the parent shape the root's layout params without
        // attaching it yet.
        val view = inflater.inflate(R.layout.fragment_annual_toll, parent, false)
        if (attachToParent) {
            // attachToParent true with a null parent throws here, so callers that ask for
            // attachment must supply a parent.
            parent!!.addView(view)
        }
        // Each required view is looked up in order; the first missing one is reported
        val amountEt = app.caller.ViewFinder.findChildViewById<CurrencyEditText>(R.id.amountEt, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.amountEt)}",
        )
        val amountLl = app.caller.ViewFinder.findChildViewById<LinearLayout>(R.id.amountLl, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.amountLl)}",
        )
        val completeRb = app.caller.ViewFinder.findChildViewById<AppCompatRadioButton>(R.id.completeRb, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.completeRb)}",
        )
        val completeRl = app.caller.ViewFinder.findChildViewById<LinearLayout>(R.id.completeRl, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.completeRl)}",
        )
        val dataCl = app.caller.ViewFinder.findChildViewById<ConstraintLayout>(R.id.dataCl, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.dataCl)}",
        )
        val detailsRv = app.caller.ViewFinder.findChildViewById<RecyclerView>(R.id.detailsRv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.detailsRv)}",
        )
        val dropdownIv = app.caller.ViewFinder.findChildViewById<AppCompatImageView>(R.id.dropdownIv, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources().getResourceName(R.id.dropdownIv)}",
            )
        // imageView, paymentMethodTitleTv and topCl are checked but not kept. The layout must
        // still contain them, or inflation fails.
        app.caller.ViewFinder.findChildViewById<AppCompatImageView>(R.id.imageView, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.imageView)}",
        )
        val partialRb = app.caller.ViewFinder.findChildViewById<AppCompatRadioButton>(R.id.partialRb, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.partialRb)}",
        )
        val partialRl = app.caller.ViewFinder.findChildViewById<LinearLayout>(R.id.partialRl, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.partialRl)}",
        )
        val payTv = app.caller.ViewFinder.findChildViewById<AppCompatButton>(R.id.payTv, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources().getResourceName(R.id.payTv)}",
            )
        app.caller.ViewFinder.findChildViewById<AppCompatTextView>(R.id.paymentMethodTitleTv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.paymentMethodTitleTv)}",
        )
        val paymentRl = app.caller.ViewFinder.findChildViewById<RelativeLayout>(R.id.paymentRl, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.paymentRl)}",
        )
        val plateFirstPartTv = app.caller.ViewFinder.findChildViewById<AppCompatTextView>(R.id.plateFirstPartTv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.plateFirstPartTv)}",
        )
        val plateNumberFR = app.caller.ViewFinder.findChildViewById<FrameLayout>(R.id.plateNumberFR, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.plateNumberFR)}",
        )
        val plateSecondPartTv = app.caller.ViewFinder.findChildViewById<AppCompatTextView>(R.id.plateSecondPartTv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.plateSecondPartTv)}",
        )
        app.caller.ViewFinder.findChildViewById<ConstraintLayout>(R.id.topCl, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.topCl)}",
        )
        val vehicleNameTv = app.caller.ViewFinder.findChildViewById<AppCompatTextView>(R.id.vehicleNameTv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.vehicleNameTv)}",
        )
        // The root must be a ConstraintLayout, or the cast throws. The arguments must follow the
        // binding constructor's parameter order, because several share a type and a swap would
        // still compile.
        return AnnualTollBinding(
            view as ConstraintLayout, amountEt, amountLl, completeRb, completeRl, dataCl, detailsRv,
            dropdownIv, partialRb, partialRl, payTv, paymentRl, plateFirstPartTv, plateNumberFR,
            plateSecondPartTv, vehicleNameTv,
        )
    }

}
