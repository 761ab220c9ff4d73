/*
 * Base screen for electricity, water and gas bill inquiries. It sets both number inputs to input
 * type 3 after the parent's initViews, and caches looked-up views by id until the view is
 * destroyed. showBillInquiry turns a BillInquiryOutput into the result state: the bill input is
 * locked, both pay buttons get a BillActionListener bound to this fragment and output, the detail
 * list is filled when an inquiry record exists, and online pay is shown only for payable bills.
 */
package com.beldenia.ui.fragment.belronex;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.beldenia.R;
import com.beldenia.ui.fragment.belronex.model.api.BillInquiryOutput;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import com.beldenia.ui.common.adapter.BillDetailAdapter;
import com.beldenia.ui.common.adapter.BillItem;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils;

public abstract class ElectricityWaterGasBaseFragment extends BaseBillFragment {
    /**
     * Maps view ids to views found under rootView. It is created lazily on the first findView call
     * and emptied in onDestroyView, so views from a destroyed layout are not returned later.
     */
    public HashMap viewCache;

    /**
     * A cached non-null view is returned directly. Otherwise the id is looked up under rootView
     * and the result is stored. A null lookup is stored too, but get then returns null again, so
     * the next call searches once more. If rootView is null, the method returns null and caches
     * nothing.
     */
    @Override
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
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initViews() {
        // The parent's setup runs first, so the two inputs are configured on views that already
        // exist. checkNotNullExpressionValue throws if either id is missing from the layout.
        super.initViews();
        AppCompatEditText appCompatEditText = (AppCompatEditText) findView(R.id.inputEt11);
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "inputEt11");
        appCompatEditText.setInputType(3);
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) findView(R.id.inputEt22);
        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "inputEt22");
        appCompatEditText2.setInputType(3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the parent tears the view down, so a recreated layout gets
        // fresh lookups instead of views from the old root.
        clearViewCache();
    }

    /**
     * Callers must pass a non-null output whose getBill() is non-null. The bill is dereferenced
     * when a pay button is clicked and again for the payment status check at the end.
     */
    public final void showBillInquiry(BillInquiryOutput billInquiryOutput) {
        setError(null);
        TextInputLayout textInputLayout = (TextInputLayout) findView(R.id.inputEt2);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "inputEt2");
        // Disabling the input layout and hiding its clear icon keeps the searched identifier fixed
        // while its result is on screen.
        textInputLayout.setEnabled(false);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findView(R.id.clearIv2);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "clearIv2");
        ViewUtils.hide(appCompatImageView);
        ((TextView) findView(R.id.offlinePayTv)).setOnClickListener(new BillActionListener(0, this, billInquiryOutput));
        ((TextView) findView(R.id.onlinePayTv)).setOnClickListener(new BillActionListener(1, this, billInquiryOutput));
        InquiryHistory inquiry = billInquiryOutput.getInquiry();
        // The detail list and inquiry info are only filled when the output carries an inquiry
        // record. Without one, the buttons are still wired and the status check below still runs.
        if (inquiry != null) {
            showInquiryInfo(inquiry);
            RecyclerView recyclerView = (RecyclerView) findView(R.id.mainContentRcl);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mainContentRcl");
            String billType;
            // The adapter gets a one-item list pairing the bill with its inquiry. A null bill type
            // is passed as an empty string, so the item never holds null there.
            recyclerView.setAdapter(new BillDetailAdapter(mainActivity(), CollectionsKt.listOf(new BillItem<>(billInquiryOutput.getBill(), billInquiryOutput.getInquiry(), (billType = getBillType()) == null ? "" : billType)), null));
        }
        setError(null);
        AppCompatButton appCompatButton = (AppCompatButton) findView(R.id.inquiryTv);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "inquiryTv");
        ViewUtils.hide(appCompatButton);
        // Online pay is made visible only when the status equals "ValidForPayment" exactly. For
        // any other status, or null, its visibility is left as it was, even though its click
        // listener was already set above.
        if (Intrinsics.areEqual(billInquiryOutput.getBill().getPaymentStatus(), "ValidForPayment")) {
            TextView textView = (TextView) findView(R.id.onlinePayTv);
            Intrinsics.checkNotNullExpressionValue(textView, "onlinePayTv");
            ViewUtils.show(textView);
        }
    }
}
