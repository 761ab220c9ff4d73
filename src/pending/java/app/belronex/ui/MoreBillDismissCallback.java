package app.belronex.ui;

import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

/**
 * Success handler: closes the dialog first, then passes the history ID to onDeleted. Only the
 * package's presence is checked; its contents are not read.
 */
public final class MoreBillDismissCallback extends ka.j_2 implements Function1 {
    public final MoreBillDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        ka.i_2.f("it", (WrappedPackage) obj);
        MoreBillDialog moreBillDialog = this.dialog;
        moreBillDialog.dismiss();
        InquiryHistory inquiryHistoryDetail = moreBillDialog.inquiryHistory;

        Long inquiryHistoryId = inquiryHistoryDetail.getID();

        moreBillDialog.onDeleted.invoke(inquiryHistoryId);

        return y9.k_2.a;
    }

    public MoreBillDismissCallback(MoreBillDialog moreBillDialog) {
        super(1);
        this.dialog = moreBillDialog;
    }
}
