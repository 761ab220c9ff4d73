/*
 * Handles a successful parking payment. It clears the fragment's parking-meter items, pushes the
 * empty list to the adapter if one exists, requests debt page 1 again through
 * ParkoMeterDebtPageRequest, and shows a success dialog with a fixed message.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import app.adapter.ParkingDebtAdapter;
import app.dialog.SuccessDialog;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingPaymentSuccessHandler extends Lambda implements Function1 {
    public final ParkoMeterFragment fragment;

    public ParkingPaymentSuccessHandler(ParkoMeterFragment parkoMeterFragment) {
        super(1);
        this.fragment = parkoMeterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        // Clearing first keeps stale debts from showing while page 1 reloads.
        this.fragment.parkoMeterItems.clear();

        ParkingDebtAdapter fineAdapter;
        fineAdapter = this.fragment.adapter;
        if (fineAdapter != null) {
            fineAdapter.updateItems(this.fragment.parkoMeterItems);
        }
        // The reload restarts at page 1 (1L) because the list was emptied.
        this.fragment.withBinding(new ParkoMeterDebtPageRequest(this.fragment, 1L));
        SuccessDialog successDialog = new SuccessDialog(this.fragment.requireActivity(),
                "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f");
        successDialog.show();

        return Unit.INSTANCE;
    }
}
