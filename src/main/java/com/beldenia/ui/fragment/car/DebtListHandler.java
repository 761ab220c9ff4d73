/*
 * Handles a successful vehicle debt response for one page. It copies the paging data into the
 * TrafficListFragment and appends the page's debts to the fragment's shared list, keeping only
 * payable ones when payableOnly is set. It then updates the two empty-state texts and the adapter.
 * When the content is shorter than the scroll view, it asks for the next page through loadDebts.
 * The fragment's isLoading, currentPage, totalItems and debtItems fields are written directly.
 */
package com.beldenia.ui.fragment.car;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.DebtItem;
import com.beldenia.model.api.VehicleDebtOutput;
import com.beldenia.model.api.VehicleItem;

import app.ui.binding.AirPollutionViewBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.adapter.DebtListAdapter;

import unnamed.ViewUtils;

import utils.NumberUtils;

import kotlin.Unit;

public final class DebtListHandler extends Lambda implements Function1 {
    public final TrafficListFragment fragment;
    public final long pageNumber;
    public final AirPollutionViewBinding binding;

    public DebtListHandler(TrafficListFragment fragment, long pageNumber, AirPollutionViewBinding binding) {
        super(1);
        this.fragment = fragment;
        this.pageNumber = pageNumber;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        WrappedPackage it = (WrappedPackage) value;
        AyanResponse response = it.getResponse();
        // A missing response or missing parameters leave the fragment and its list untouched.
        if (response != null) {
            VehicleDebtOutput vehicleDebtOutput = (VehicleDebtOutput) response.getParameters();
            if (vehicleDebtOutput != null) {
                TrafficListFragment trafficListFragment = this.fragment;
                trafficListFragment.isLoading = false;
                // totalItems is converted with NumberUtils.toLong before the paging check below
                // compares it with currentPage.
                trafficListFragment.totalItems = NumberUtils.toLong(vehicleDebtOutput.getTotalItems());
                trafficListFragment.currentPage = this.pageNumber;
                // debtItems is only appended to here, never cleared, so it gathers every page
                // handled so far.
                ArrayList<DebtItem> arrayList = trafficListFragment.debtItems;
                List<DebtItem> items = vehicleDebtOutput.getItems();
                if (trafficListFragment.payableOnly) {
                    // Keep only debts that are still open and have no reason blocking payment
                    ArrayList<DebtItem> payableItems = new ArrayList<>();
                    Iterator<DebtItem> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        DebtItem debtItem = iterator.next();
                        // For example, an open debt with an empty allowed reason is kept, while a
                        // done debt, or an open one with any reason text, is dropped.
                        if (!debtItem.getIsDone() && debtItem.getAllowedReason().length() == 0) {
                            payableItems.add(debtItem);
                        }
                    }
                    arrayList.addAll(payableItems);
                } else {
                    arrayList.addAll(items);
                }
                // The check uses the unfiltered items, so a page whose debts were all filtered out
                // still allows paging. For example, page 2 with totalItems 30 passes, while an
                // empty page stops here.
                if (!trafficListFragment.isLoading && !items.isEmpty() && trafficListFragment.currentPage < trafficListFragment.totalItems) {
                    AirPollutionViewBinding airPollutionViewBinding = this.binding;
                    // Request the next page at once while the content doesn't fill the scroll view
                    if (airPollutionViewBinding.nestedScrollView.getChildAt(0).getMeasuredHeight() < airPollutionViewBinding.nestedScrollView.getMeasuredHeight()) {
                        // isLoading is set and the page advanced before loadDebts runs, so the
                        // request uses the new page number.
                        trafficListFragment.isLoading = true;
                        trafficListFragment.currentPage += 1L;
                        VehicleItem vehicleItem = trafficListFragment.selectedVehicle;
                        // Without a selected vehicle, no request is sent.
                        if (vehicleItem != null) {
                            long id = vehicleItem.getID();
                            trafficListFragment.loadDebts(trafficListFragment.currentPage, id);
                        }
                    }
                }
                AppCompatTextView appCompatTextView = ((AirPollutionViewBinding) trafficListFragment.getBinding()).nothingFoundTv;
                // At most one empty text is visible: nothingFoundTv in full-list mode and noDebtTv
                // in payable-only mode. Both are hidden once the list holds any item.
                ViewUtils.setVisible(appCompatTextView, arrayList.isEmpty() && !trafficListFragment.payableOnly);
                AppCompatTextView appCompatTextView2 = ((AirPollutionViewBinding) trafficListFragment.getBinding()).noDebtTv;
                ViewUtils.setVisible(appCompatTextView2, arrayList.isEmpty() && trafficListFragment.payableOnly);
                DebtListAdapter debtListAdapter = trafficListFragment.debtAdapter;
                if (debtListAdapter != null) {
                    // The adapter receives the same accumulated list as both its items and its
                    // filtered items, then redraws completely.
                    debtListAdapter.setItems(arrayList);
                    debtListAdapter.setFilteredItems(arrayList);
                    debtListAdapter.notifyDataSetChanged();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
