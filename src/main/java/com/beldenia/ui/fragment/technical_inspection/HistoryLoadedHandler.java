/*
 * Handles a successful history page response and updates the fragment's paging state and list. It
 * records the page count and current page, then replaces the items for page 1 or appends them for
 * later pages. If the combined list is empty, it shows the no-history text; otherwise it hides
 * that text. Either way it pushes the list into the adapter when one exists.
 */
package com.beldenia.ui.fragment.technical_inspection;

import app.adapter.TechnicalInspectionHistoryAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.TechnicalInspectionHistoryBinding;

import com.beldenia.model.api.TechnicalInspectionBookingHistoryItem;
import com.beldenia.model.api.TechnicalInspectionBookingHistoryOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import app.util.AppUtils;

import kotlin.Unit;

public final class HistoryLoadedHandler extends Lambda implements Function1 {
    public final TechnicalInspectionHistoryFragment fragment;
    public final long page;

    public HistoryLoadedHandler(TechnicalInspectionHistoryFragment technicalInspectionHistoryFragment, long j) {
        super(1);
        this.fragment = technicalInspectionHistoryFragment;
        this.page = j;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = "it";
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, str);
        AyanResponse response = wrappedPackage.getResponse();
        // With no response or no parameters, nothing changes, not even the loading flag.
        if (response != null) {
            TechnicalInspectionBookingHistoryOutput technicalInspectionBookingHistoryOutput = (TechnicalInspectionBookingHistoryOutput) response.getParameters();
            if (technicalInspectionBookingHistoryOutput != null) {
                TechnicalInspectionHistoryFragment technicalInspectionHistoryFragment = this.fragment;
                technicalInspectionHistoryFragment.loading = false;
                // The total item count from the server is turned into a page count by
                // AppUtils.calculatePageCount and stored in retryCount.
                technicalInspectionHistoryFragment.retryCount = AppUtils.calculatePageCount(technicalInspectionBookingHistoryOutput.getTotalItem());
                technicalInspectionHistoryFragment.pageNumber = this.page;
                // Page 1 replaces the list with the response list cast to ArrayList, and a
                // different List type would throw ClassCastException. Later pages append, so 10
                // items on page 1 and 10 on page 2 give 20.
                if (this.page == 1) {
                    technicalInspectionHistoryFragment.items = (ArrayList) technicalInspectionBookingHistoryOutput.getList();
                } else {
                    technicalInspectionHistoryFragment.items.addAll(technicalInspectionBookingHistoryOutput.getList());
                }
                // When no items have loaded at all, the list is cleared and the no-history text
                // is shown. For example, page 3 coming back empty keeps the earlier pages' items.
                if (technicalInspectionHistoryFragment.items.isEmpty()) {
                    technicalInspectionHistoryFragment.items.clear();
                    TechnicalInspectionHistoryAdapter technicalInspectionHistoryAdapter = technicalInspectionHistoryFragment.adapter;
                    // With no adapter, the no-history text is still shown but no list is
                    // refreshed.
                    if (technicalInspectionHistoryAdapter != null) {
                        ArrayList<TechnicalInspectionBookingHistoryItem> arrayList = technicalInspectionHistoryFragment.items;
                        Intrinsics.checkNotNullParameter(arrayList, "items");
                        // The adapter gets the same list object as both its items and its current
                        // items, then redraws everything.
                        technicalInspectionHistoryAdapter.setItems(arrayList);
                        technicalInspectionHistoryAdapter.setCurrentItems(arrayList);
                        technicalInspectionHistoryAdapter.notifyDataSetChanged();
                    }
                    AppCompatTextView appCompatTextView = ((TechnicalInspectionHistoryBinding) technicalInspectionHistoryFragment.getMainBinding()).noHistoryTv;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.noHistoryTv");
                    ViewUtils.show(appCompatTextView);
                    return Unit.INSTANCE;
                }
                // When at least one item is loaded, the no-history text is hidden before the
                // adapter is refreshed.
                AppCompatTextView appCompatTextView2 = ((TechnicalInspectionHistoryBinding) technicalInspectionHistoryFragment.getMainBinding()).noHistoryTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.noHistoryTv");
                ViewUtils.hide(appCompatTextView2);
                TechnicalInspectionHistoryAdapter technicalInspectionHistoryAdapter2 = technicalInspectionHistoryFragment.adapter;
                if (technicalInspectionHistoryAdapter2 != null) {
                    ArrayList<TechnicalInspectionBookingHistoryItem> arrayList2 = technicalInspectionHistoryFragment.items;
                    Intrinsics.checkNotNullParameter(arrayList2, "items");
                    technicalInspectionHistoryAdapter2.setItems(arrayList2);
                    technicalInspectionHistoryAdapter2.setCurrentItems(arrayList2);
                    technicalInspectionHistoryAdapter2.notifyDataSetChanged();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
