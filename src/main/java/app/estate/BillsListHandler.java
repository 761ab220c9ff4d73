/*
 * Handles a successful estate-list response for the bills screen. The returned items replace the
 * fragment's estates, and the 'pref_refresh_bills_fragment' preference is set to false. The
 * previously selected estate is then looked up again by selectedEstateId. If it is found, its
 * title goes into the binding's titleText and loadBills is called with its ID. BillsStatusHandler
 * registers this class as the success callback of the list request.
 */
package app.estate;

import com.beldenia.model.api.EstateListItem;
import com.beldenia.model.api.EstateListOutput;
import com.beldenia.ui.fragment.estate.BillsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import app.ui.binding.BillsBinding;

import app.util.AppUtils;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillsListHandler extends Lambda implements Function1 {

    public final BillsFragment fragment;

    public BillsListHandler(BillsFragment billsFragment) {
        super(1);
        this.fragment = billsFragment;
    }

    /*
     * Internal invocation of callback
     */
    @Override
    public final Object invoke(Object obj) {
        String str = null;
        WrappedPackage WrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(WrappedPackage, "it");
        AyanResponse response = WrappedPackage.getResponse();
        // A missing response or parameters object ends the callback without touching the fragment
        // or the preference.
        EstateListOutput EstateListOutput = (EstateListOutput) (response == null ? null : response.getParameters());
        if (EstateListOutput != null) {
            BillsFragment billsFragment = this.fragment;
            AppUtils.putPreference(AppUtils.getPreferences(billsFragment.getMainActivity()), "pref_refresh_bills_fragment", Boolean.FALSE);
            List<EstateListItem> items = EstateListOutput.getItems();
            Intrinsics.checkNotNullParameter(items, "<set-?>");
            billsFragment.estates = items;
            // An empty list leaves selectedEstate as it was and loads no bills.
            if (!this.fragment.estates.isEmpty()) {
                Iterator<EstateListItem> it = EstateListOutput.getItems().iterator();
                // Takes the first item whose ID equals selectedEstateId; a null selectedEstateId
                // never matches, and running out of items clears selectedEstate. For example, IDs
                // 7 and 12 with selectedEstateId 12 select the second item.
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        long estateID = ((EstateListItem) next).getEstateID();
                        Long l = this.fragment.selectedEstateId;
                        if (l != null && estateID == l.longValue()) {
                            this.fragment.selectedEstate = (EstateListItem) next;
                            break;
                        }
                    } else {
                        this.fragment.selectedEstate = null;
                        break;
                    }
                }
                EstateListItem EstateListItem = this.fragment.selectedEstate;
                if (EstateListItem != null) {
                    long estateID2 = EstateListItem.getEstateID();
                    BillsBinding binding = (BillsBinding) this.fragment.getMainBinding();
                    EstateListItem current = this.fragment.selectedEstate;
                    String title = current != null ? current.getTitle() : null;
                    // A null or empty title falls back to a fixed placeholder text.
                    if (title == null || title.length() == 0) {
                        str = "نامشخص";
                    } else {
                        EstateListItem current2 = this.fragment.selectedEstate;
                        if (current2 != null) {
                            str = current2.getTitle();
                        }
                    }
                    binding.titleText.setText(str);
                    // Bills are loaded for the matched estate only after its title has been set.
                    this.fragment.loadBills(estateID2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
