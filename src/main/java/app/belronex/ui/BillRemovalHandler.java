/*
 * Callback that takes a WrappedPackage, ignores its contents, and asks BaseBillFragment to request
 * the detail of the stored InquiryHistory by that history's ID. It returns Unit so it can serve as
 * a Kotlin Function1.
 */
package app.belronex.ui;

import com.beldenia.ui.fragment.belronex.BaseBillFragment;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillRemovalHandler extends Lambda implements Function1 {
    public final BaseBillFragment fragment;
    public final InquiryHistory history;

    @Override
    public final Object invoke(Object obj) {
        // The package is only checked for null. A null argument throws before any request is made.
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        BaseBillFragment baseInquiryFragment = this.fragment;
        InquiryHistory inquiryHistoryDetail = history;

        long inquiryHistoryId = inquiryHistoryDetail.getID();

        BaseBillFragment.requestInquiryDetail(baseInquiryFragment, inquiryHistoryId);
        return Unit.INSTANCE;
    }

    public BillRemovalHandler(BaseBillFragment baseInquiryFragment, InquiryHistory inquiryHistory) {
        super(1);
        this.fragment = baseInquiryFragment;
        this.history = inquiryHistory;
    }
}
