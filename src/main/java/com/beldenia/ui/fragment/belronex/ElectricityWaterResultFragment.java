/*
 * Result screen for a single electricity or water bill. The caller must set billInquiry, and
 * billType if it is read, before the view is built. initViews wires the pay and menu buttons and,
 * when both the inquiry output and its bill are present, fills the name, address, dates, amount
 * and payment deadline. It also puts the inquiry description into the activity's page title.
 * showInquiryDialog opens an InquiryDialog for the same inquiry record.
 */
package com.beldenia.ui.fragment.belronex;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.R;
import com.beldenia.ui.fragment.belronex.model.api.BillInquiryOutput;
import com.beldenia.ui.fragment.belronex.model.belronex.FullBill;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import com.core.ui.BaseFragment;
import app.main.ui.fragment.billresult.InquiryDialog;
import app.main.ui.fragment.billresult.InquiryDialogListener;
import app.main.ui.fragment.billresult.MenuClickListener;
import app.main.ui.fragment.billresult.PayButtonListener;
import app.util.AppUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ElectricityWaterResultFragment extends BaseFragment {
    /**
     * Must be assigned before getBillType is called. No shown code assigns it.
     */
    public String billType;
    /**
     * Read in initViews and showInquiryDialog. If it is null there, both skip their work instead
     * of failing.
     */
    public BillInquiryOutput billInquiry;
    public HashMap viewCache;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_electricity_water_result;
    }

    @Override
    public String getTitle() {
        // An empty title is returned because initViews writes the real title into the activity's
        // pageTitleTv from the inquiry description.
        return "";
    }

    /**
     * Throws UninitializedPropertyAccessException when billType was never set, rather than
     * returning null.
     */
    public final String getBillType() {
        String str = this.billType;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billType");
        throw null;
    }

    /**
     * Same lazy id-to-view cache as the base bill fragment. Only non-null views are served from
     * the cache, and a null rootView yields null without caching.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = this.rootView;
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied here directly, with the same effect as clearViewCache, so a rebuilt
        // layout does not reuse views from the old root.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initViews() {
        ((AppCompatButton) findView(R.id.payTv)).setOnClickListener(new PayButtonListener(this));
        ((AppCompatImageView) mainActivity().findView(R.id.leftMenuIv)).setOnClickListener(new MenuClickListener(this));
        // Both the output and its bill must be non-null for any field to be filled. Otherwise the
        // screen keeps its layout defaults, though the buttons are still wired.
        BillInquiryOutput billInquiryOutput = this.billInquiry;
        if (billInquiryOutput != null) {
            FullBill bill = billInquiryOutput.getBill();
            if (bill != null) {
                setError(null);
                TextView textView = (AppCompatTextView) findView(R.id.nameTv);
                Intrinsics.checkNotNullExpressionValue(textView, "nameTv");
                textView.setText(bill.getFullName());
                TextView textView2 = (AppCompatTextView) findView(R.id.addressTv);
                Intrinsics.checkNotNullExpressionValue(textView2, "addressTv");
                textView2.setText(bill.getAddress());
                TextView textView3 = (AppCompatTextView) findView(R.id.currentDateTv);
                Intrinsics.checkNotNullExpressionValue(textView3, "currentDateTv");
                // Both dates are passed through AppUtils.toPersianNumbers before display, and a
                // null date is passed through unchanged.
                textView3.setText(AppUtils.toPersianNumbers(bill.getCurrentDate()));
                TextView textView4 = (AppCompatTextView) findView(R.id.previousdateTv);
                Intrinsics.checkNotNullExpressionValue(textView4, "previousdateTv");
                textView4.setText(AppUtils.toPersianNumbers(bill.getPreviousDate()));
                TextView textView5 = (AppCompatTextView) findView(R.id.amountTv);
                Intrinsics.checkNotNullExpressionValue(textView5, "amountTv");
                // The amount is turned into a string with String.valueOf, formatted by
                // AppUtils.formatAmount with an empty second argument, and then converted by
                // toPersianNumbers. For example, an amount of 125000 enters formatAmount as
                // "125000".
                textView5.setText(AppUtils.toPersianNumbers(AppUtils.formatAmount(String.valueOf(bill.getAmount()), "")));
                TextView textView6 = (AppCompatTextView) findView(R.id.paymentDateTv);
                Intrinsics.checkNotNullExpressionValue(textView6, "paymentDateTv");
                // The payment date is shown after a fixed label prefix. Plain string concatenation
                // means a null date would appear as the text "null".
                textView6.setText("مهلت پرداخت تا: " + AppUtils.toPersianNumbers(bill.getPaymentDate()));
                // The title is written into the activity's own view, not this fragment's, so it
                // stays until another screen replaces it.
                TextView textView7 = (AppCompatTextView) mainActivity().findView(R.id.pageTitleTv);
                Intrinsics.checkNotNullExpressionValue(textView7, "mainActivity().pageTitleTv");
                BillInquiryOutput billInquiryOutput2 = this.billInquiry;
                // billInquiry is re-read here. A missing inquiry or description sets the title to
                // null, which clears it.
                InquiryHistory inquiry = billInquiryOutput2 != null ? billInquiryOutput2.getInquiry() : null;
                textView7.setText(inquiry != null ? inquiry.getDescription() : null);
            }
        }
    }

    /**
     * Static entry that takes the fragment explicitly. No dialog is shown unless both billInquiry
     * and its inquiry record are non-null.
     */
    public static final void showInquiryDialog(ElectricityWaterResultFragment electricityWaterResultFragment) {
        BillInquiryOutput billInquiryOutput = electricityWaterResultFragment.billInquiry;
        if (billInquiryOutput != null) {
            InquiryHistory inquiry = billInquiryOutput.getInquiry();
            if (inquiry != null) {
                new InquiryDialog(electricityWaterResultFragment.mainActivity(), inquiry, new InquiryDialogListener(electricityWaterResultFragment)).show();
            }
        }
    }
}
