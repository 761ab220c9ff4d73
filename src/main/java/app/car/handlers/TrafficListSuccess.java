/*
 * After a traffic-fine payment succeeds, this empties the fragment's debt list and its adapter,
 * reloads the debts for the selected vehicle and shows a success dialog.
 */
package app.car.handlers;

import com.beldenia.model.api.DebtItem;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.car.TrafficListFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.adapter.DebtListAdapter;

import app.dialog.SuccessDialog;

import kotlin.Unit;

import java.util.ArrayList;

public final class TrafficListSuccess extends Lambda implements Function1 {
    public final TrafficListFragment fragment;

    public TrafficListSuccess(TrafficListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        Unit unit = (Unit) (response != null ? response.getParameters() : null);
        TrafficListFragment fragment = this.fragment;
        // Cleared in place, so any holder of this list, including the adapter, sees it empty.
        fragment.debtItems.clear();
        DebtListAdapter debtListAdapter = fragment.adapter;
        if (debtListAdapter != null) {
            ArrayList<DebtItem> debtItems = fragment.debtItems;
            // The adapter's current and full item lists both point to the same emptied list, and
            // then the whole view is redrawn.
            debtListAdapter.setCurrentItems(debtItems);
            debtListAdapter.setItems(debtItems);
            debtListAdapter.notifyDataSetChanged();
        }
        VehicleItem selectedVehicle = fragment.selectedVehicle;
        // With no selected vehicle nothing is reloaded, but the success dialog is still shown.
        if (selectedVehicle != null) {
            fragment.loadDebtList(1L, selectedVehicle.getID());
        }
        new SuccessDialog(fragment.requireContext(), "پرداخت با موفقیت انجام شد").show();
        return Unit.INSTANCE;
    }
}
