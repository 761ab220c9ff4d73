package app.belronex.ui;

import com.beldenia.ui.fragment.belronex.BaseBillFragment;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

/**
 * Reloads the inquiry detail for this history's ID. Only the package's presence is checked; its
 * contents are not read.
 */
public final class BillRemovalHandler extends ka.j_2 implements Function1 {
    public final BaseBillFragment fragment;
    public final InquiryHistory history;

    @Override
    public final Object invoke(Object obj) {
        ka.i_2.f("it", (WrappedPackage) obj);
        BaseBillFragment baseInquiryFragment = this.fragment;
        InquiryHistory inquiryHistoryDetail = history;

        // The ID is held as a primitive long before it is passed to requestInquiryDetail.
        long inquiryHistoryId = inquiryHistoryDetail.getID();

        BaseBillFragment.requestInquiryDetail(baseInquiryFragment, inquiryHistoryId);
        return y9.k_2.a;
    }

    public BillRemovalHandler(BaseBillFragment baseInquiryFragment, InquiryHistory inquiryHistory) {
        super(1);
        this.fragment = baseInquiryFragment;
        this.history = inquiryHistory;
    }
}
