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

/**
 * Arity-3 function that builds an AnnualTollBinding from a LayoutInflater, an optional parent and
 * an attach flag.
 */
public object AnnualTollInflater : FunctionReferenceImpl(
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
        // Inflated unattached, so attaching stays under the flag below.
        val view = inflater.inflate(R.layout.fragment_annual_toll, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent!!.addView(view)
        }
        // Each required view is looked up in order; the first missing one is reported
        val amountEt = n3.a_2.q<CurrencyEditText>(R.id.amountEt, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.amountEt)}",
        )
        val amountLl = n3.a_2.q<LinearLayout>(R.id.amountLl, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.amountLl)}",
        )
        val completeRb = n3.a_2.q<AppCompatRadioButton>(R.id.completeRb, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.completeRb)}",
        )
        val completeRl = n3.a_2.q<LinearLayout>(R.id.completeRl, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.completeRl)}",
        )
        val dataCl = n3.a_2.q<ConstraintLayout>(R.id.dataCl, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.dataCl)}",
        )
        val detailsRv = n3.a_2.q<RecyclerView>(R.id.detailsRv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.detailsRv)}",
        )
        val dropdownIv = n3.a_2.q<AppCompatImageView>(R.id.dropdownIv, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources().getResourceName(R.id.dropdownIv)}",
            )
        // Looked up only to check that the view exists. The result is not kept in the binding.
        n3.a_2.q<AppCompatImageView>(R.id.imageView, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.imageView)}",
        )
        val partialRb = n3.a_2.q<AppCompatRadioButton>(R.id.partialRb, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.partialRb)}",
        )
        val partialRl = n3.a_2.q<LinearLayout>(R.id.partialRl, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.partialRl)}",
        )
        val payTv = n3.a_2.q<AppCompatButton>(R.id.payTv, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources().getResourceName(R.id.payTv)}",
            )
        // Checked for presence only. This view is not passed to the binding.
        n3.a_2.q<AppCompatTextView>(R.id.paymentMethodTitleTv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.paymentMethodTitleTv)}",
        )
        val paymentRl = n3.a_2.q<RelativeLayout>(R.id.paymentRl, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.paymentRl)}",
        )
        val plateFirstPartTv = n3.a_2.q<AppCompatTextView>(R.id.plateFirstPartTv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.plateFirstPartTv)}",
        )
        val plateNumberFR = n3.a_2.q<FrameLayout>(R.id.plateNumberFR, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.plateNumberFR)}",
        )
        val plateSecondPartTv = n3.a_2.q<AppCompatTextView>(R.id.plateSecondPartTv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.plateSecondPartTv)}",
        )
        // Checked for presence only. topCl is not part of the binding.
        n3.a_2.q<ConstraintLayout>(R.id.topCl, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.topCl)}",
        )
        val vehicleNameTv = n3.a_2.q<AppCompatTextView>(R.id.vehicleNameTv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.vehicleNameTv)}",
        )
        // The layout root must be a ConstraintLayout or the cast throws. The argument order must
        // match the binding constructor.
        return AnnualTollBinding(
            view as ConstraintLayout, amountEt, amountLl, completeRb, completeRl, dataCl, detailsRv,
            dropdownIv, partialRb, partialRl, payTv, paymentRl, plateFirstPartTv, plateNumberFR,
            plateSecondPartTv, vehicleNameTv,
        )
    }

}
