/*
 * Callback for a finished dialog action. It ignores the WrappedPackage contents, closes the
 * MoreBillDialog, and then reports the dialog's inquiry ID to its onDeleted function.
 */
package app.belronex.ui;

import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreBillConfirmCallback extends Lambda implements Function1 {
    public final MoreBillDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        MoreBillDialog moreBillDialog = this.dialog;
        // Dismissing first means the dialog is already closed when onDeleted runs, whatever that
        // function does.
        moreBillDialog.dismiss();
        InquiryHistory inquiryHistoryDetail = moreBillDialog.inquiryHistory;

        Long inquiryHistoryId = inquiryHistoryDetail.getID();

        moreBillDialog.onDeleted.invoke(inquiryHistoryId);

        return Unit.INSTANCE;
    }

    public MoreBillConfirmCallback(MoreBillDialog moreBillDialog) {
        super(1);
        this.dialog = moreBillDialog;
    }
}
