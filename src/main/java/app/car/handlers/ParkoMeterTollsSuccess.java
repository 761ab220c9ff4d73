/*
 * After a parking-meter toll payment succeeds, this empties the fragment's debt list, shows the
 * empty list in the adapter, requests the debts again and shows a success dialog.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.adapter.ParkingDebtAdapter;

import app.dialog.SuccessDialog;

import kotlin.Unit;

public final class ParkoMeterTollsSuccess extends Lambda implements Function1 {
    public final ParkoMeterTollsFragment fragment;

    public ParkoMeterTollsSuccess(ParkoMeterTollsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ParkoMeterTollsFragment fragment = this.fragment;
        // Clearing first removes the paid items from view until the new request returns.
        fragment.parkoMeterItems.clear();
        ParkingDebtAdapter parkingDebtAdapter = fragment.adapter;
        // The adapter may not exist yet; the list is still cleared and the new request still sent.
        if (parkingDebtAdapter != null) {
            parkingDebtAdapter.updateItems(fragment.parkoMeterItems);
        }
        fragment.sendRequest(new ParkingMeterDebtRequest(fragment, 1L));
        new SuccessDialog(fragment.requireContext(), "پرداخت با موفقیت انجام شد").show();
        return Unit.INSTANCE;
    }
}
