/*
 * Response callback for one page of the vehicle list shown in StationSelectDialog. It hides the
 * inline progress bar, then, if the response carries a VehicleOutput, updates the dialog's paging
 * state and item list and pushes that list into the cars adapter. Page 1 replaces the list and
 * later pages append, so successive pages build one growing list.
 */
package app.ui.sheet;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VehicleAdapter;
import app.util.AppUtils;
import unnamed.ViewUtils;
import app.ui.binding.SelectCarSheetBinding;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.model.api.VehicleOutput;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class VehicleListResponseHandler extends Lambda<Unit> implements Function1<WrappedPackage, Unit> {
    public final SelectCarSheetBinding binding;
    public final StationSelectDialog fragment;
    public final long page;

    public VehicleListResponseHandler(SelectCarSheetBinding selectCarSheetBinding, StationSelectDialog selectCarSheet, long page) {
        super(1);
        this.binding = selectCarSheetBinding;
        this.fragment = selectCarSheet;
        this.page = page;
    }

    @Override
    public final Unit invoke(WrappedPackage wrappedPackage) {
        ProgressBar progressBar = binding.progressBar;
        // The bar is hidden before any null check, so it also goes away when the response or its
        // parameters are null; in that case loading is not reset.
        ViewUtils.hide(progressBar);
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            VehicleOutput output = (VehicleOutput) response.getParameters();
            if (output != null) {
                StationSelectDialog sheet = fragment;
                sheet.loading = false;
                // totalPages is computed from the total item count reported by the server, not
                // from the size of this page.
                sheet.totalPages = AppUtils.calculatePageCount(output.getTotalItems());
                sheet.currentPage = page;
                // The first page replaces the list, later pages append to it.
                if (page == 1L) {
                    // The returned list must be an ArrayList, or this cast throws
                    // ClassCastException.
                    sheet.items = (ArrayList<VehicleItem>) output.getItems();
                } else {
                    // For example, with 10 items already held and 10 more in page 2, sheet.items
                    // then holds 20.
                    sheet.items.addAll(output.getItems());
                }
                ArrayList<VehicleItem> items = sheet.items;
                RecyclerView.Adapter adapter = ((SelectCarSheetBinding) sheet.getBinding()).carsRv.getAdapter();
                // With no adapter attached, the items are kept on the dialog but not shown.
                if (adapter != null) {
                    VehicleAdapter vehicleAdapter = (VehicleAdapter) adapter;
                    vehicleAdapter.items = items;
                    vehicleAdapter.updateItems(items);
                    vehicleAdapter.notifyDataSetChanged();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
