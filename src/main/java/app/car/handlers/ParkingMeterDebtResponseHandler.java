/*
 * Handles one page of the parking meter debt response. It clears the loading flag, stores the page
 * count and the received page on the fragment, keeps only items not marked done, and appends them
 * to the fragment's shared list. If more pages remain and the scroll content is shorter than its
 * view, it requests the next page at once. Finally it updates the empty-state text and passes the
 * whole list to the adapter.
 */
package app.car.handlers;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.ParkingMeterDebtOutput;
import com.beldenia.model.api.ParkoMeterItem;
import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ParkometerBinding;

import app.adapter.ParkingDebtAdapter;

import app.util.AppUtils;

import unnamed.ViewUtils;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParkingMeterDebtResponseHandler extends Lambda implements Function1 {

    public final ParkoMeterTollsFragment fragment;
    public final long page;
    public final ParkometerBinding binding;

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            ParkingMeterDebtOutput parkingMeterDebtOutput = (ParkingMeterDebtOutput) response.getParameters();
            if (parkingMeterDebtOutput != null) {
                ParkoMeterTollsFragment parkoMeterTollFragment = this.fragment;
                // The flag is cleared before the next-page check so that check can pass. A new
                // request sets it again.
                parkoMeterTollFragment.loading = false;
                parkoMeterTollFragment.pageNumber = AppUtils.calculatePageCount(parkingMeterDebtOutput.getTotalItems());
                // requestId records the page this handler was built for, not a value taken from
                // the response.
                parkoMeterTollFragment.requestId = this.page;
                Iterable items = parkingMeterDebtOutput.getItems();
                ArrayList unpaidItems = new ArrayList();
                for (Object item : items) {
                    // Done items are dropped. A page whose items are all done adds nothing but
                    // still moves requestId forward.
                    if (!((ParkoMeterItem) item).getIsDone()) {
                        unpaidItems.add(item);
                    }
                }
                ArrayList allItems = parkoMeterTollFragment.parkoMeterItems;
                allItems.addAll(unpaidItems);
                // Loads the next page while the content does not fill the scroll view
                if (!parkoMeterTollFragment.loading && parkoMeterTollFragment.requestId < parkoMeterTollFragment.pageNumber) {
                    ParkometerBinding refreshBinding = this.binding;
                    // Compares the first child's measured height with the scroll view's own
                    // height. For example, content of 600 in a view of 1000 cannot scroll, so the
                    // next page is fetched without waiting for the user to scroll.
                    if (refreshBinding.parkNst.getChildAt(0).getMeasuredHeight() < refreshBinding.parkNst.getMeasuredHeight()) {
                        parkoMeterTollFragment.loading = true;
                        parkoMeterTollFragment.requestId++;
                        parkoMeterTollFragment.withBinding(new ParkingMeterDebtRequest(parkoMeterTollFragment, parkoMeterTollFragment.requestId));
                    }
                }
                AppCompatTextView noDebtTv = ((ParkometerBinding) parkoMeterTollFragment.getMainBinding()).noDebtTv;
                // The empty-state view depends on the list accumulated over every page loaded so
                // far, not on this page alone.
                ViewUtils.gone(noDebtTv, allItems.isEmpty());
                ParkingDebtAdapter adapter = parkoMeterTollFragment.adapter;
                if (adapter != null) {
                    // With a null adapter, the items are still kept in the list but the UI is not
                    // updated.
                    adapter.updateItems(allItems);
                }
            }
        }
        return Unit.INSTANCE;
    }


    public ParkingMeterDebtResponseHandler(
            ParkoMeterTollsFragment parkoMeterTollFragment,
            long page,
            ParkometerBinding binding
    ) {
        super(1);
        this.fragment = parkoMeterTollFragment;
        this.page = page;
        this.binding = binding;
    }
}
