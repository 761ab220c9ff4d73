/*
 * Success callback for one page of parking-meter debts. It appends the page's items to the
 * fragment's accumulated list and records paging state. It may request the next page at once, then
 * updates the empty-state text and the adapter. loading, pageNumber and requestId live on the
 * fragment and are shared with ParkoMeterDebtPageRequest, so their order of updates matters.
 */
package app.car.handlers;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.ParkingMeterDebtOutput;
import com.beldenia.model.api.ParkoMeterItem;
import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.adapter.ParkingDebtAdapter;
import app.ui.binding.ParkometerBinding;

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;

import app.util.AppUtils;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParkoMeterDebtResultHandler extends Lambda implements Function1 {
    public final ParkoMeterFragment this$0;
    public final long $page;
    public final ParkometerBinding $this_with;

    public ParkoMeterDebtResultHandler(ParkoMeterFragment parkoMeterFragment, long page, ParkometerBinding parkometerBinding) {
        super(1);
        this.this$0 = parkoMeterFragment;
        this.$page = page;
        this.$this_with = parkometerBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        ParkingMeterDebtOutput parkingMeterDebtOutput;
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        AyanResponse response = ((WrappedPackage) obj).getResponse();
        if (response != null && (parkingMeterDebtOutput = (ParkingMeterDebtOutput) response.getParameters()) != null) {
            final ParkoMeterFragment parkoMeterFragment = this.this$0;
            // loading is cleared before the next-page check so that check can pass and start
            // another request from this callback.
            parkoMeterFragment.loading = false;
            // pageNumber takes the response's totalItems and is the limit that requestId is
            // compared with. Example: page 1 with totalItems 3 gives 1 < 3, so more pages may
            // follow.
            parkoMeterFragment.pageNumber = AppUtils.toInt(parkingMeterDebtOutput.getTotalItems());
            parkoMeterFragment.requestId = this.$page;
            ArrayList<ParkoMeterItem> arrayList = parkoMeterFragment.parkoMeterItems;
            // Items are appended, never replaced, so the list grows across pages and the adapter
            // always receives the full accumulated set.
            arrayList.addAll(parkingMeterDebtOutput.getItems());
            if (!parkoMeterFragment.loading && parkoMeterFragment.requestId < parkoMeterFragment.pageNumber) {
                final ParkometerBinding parkometerBinding = this.$this_with;
                // Load the next page right away while the content does not fill the scroll view
                if (parkometerBinding.parkNst.getChildAt(0).getMeasuredHeight() < parkometerBinding.parkNst.getMeasuredHeight()) {
                    // loading is set and requestId advanced before the request is made, so a
                    // second trigger cannot ask for the same page again. Example: requestId 1
                    // becomes 2 and page 2 is requested.
                    parkoMeterFragment.loading = true;
                    final long nextPage = parkoMeterFragment.requestId + 1;
                    parkoMeterFragment.requestId = nextPage;
                    parkoMeterFragment.withBinding(new ParkoMeterDebtPageRequest(parkoMeterFragment, nextPage));
                }
            }
            AppCompatTextView appCompatTextView = ((ParkometerBinding) parkoMeterFragment.getMainBinding()).nothingFoundTv;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.nothingFoundTv");
            // The empty-state text follows the accumulated list, not this page alone, so it shows
            // only when no page has returned any items.
            ViewUtils.setVisible(appCompatTextView, arrayList.isEmpty());
            ParkingDebtAdapter parkingDebtAdapter = parkoMeterFragment.adapter;
            // With no adapter yet, the items are still stored on the fragment and the adapter
            // update is skipped.
            if (parkingDebtAdapter != null) {
                parkingDebtAdapter.updateItems(arrayList);
            }
        }
        return Unit.INSTANCE;
    }
}
