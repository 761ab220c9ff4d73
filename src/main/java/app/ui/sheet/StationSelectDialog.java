package app.ui.sheet;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VehicleAdapter;
import app.car.handlers.VehicleCallWithToken;
import app.media.RecyclerViewKt;
import app.ui.binding.SelectCarSheetBinding;
import util.RecyclerViewUtils;

import com.beldenia.model.api.VehicleInput;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.activity.MainActivity;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Bottom sheet listing the user's vehicles (endpoint Vehicle), one page of PAGE_SIZE at a time: PagingEndTrigger asks
 * for the next page when the last row shows, VehicleListResponseHandler applies each page. A tap
 * (VehicleSelectAction) dismisses the sheet and hands the vehicle to onSelect. Opened from the booking screen of
 * technical inspection (BookTechnicalInspectionPickerClickListener) and the drop-downs of the parking tolls and annual
 * toll screens (ViewClickListener 13 and 12).
 */
public final class StationSelectDialog extends BindingBottomSheet<SelectCarSheetBinding> {
    public static final long PAGE_SIZE = 10L;

    public final MainActivity activity;
    public final Function1<VehicleItem, Unit> onSelect;
    public final String title = "انتخاب خودرو";
    public ArrayList<VehicleItem> items = new ArrayList<>();
    public boolean loading;
    public long currentPage = 1L;
    public long totalPages;

    public StationSelectDialog(MainActivity activity, Function1<? super VehicleItem, ?> onSelect) {
        super(activity);
        this.activity = activity;
        this.onSelect = (Function1<VehicleItem, Unit>) onSelect;
    }

    @Override
    public final Function1<LayoutInflater, SelectCarSheetBinding> getInflater() {
        return SelectCarSheet.SelectCarInflater.INSTANCE;
    }

    @Override
    public final void populate() {
        SelectCarSheetBinding binding = getBinding();
        binding.titleText.setText(this.title);
        RecyclerView recyclerView = binding.carsRv;
        RecyclerViewUtils.setUp(recyclerView);
        VehicleAdapter adapter = new VehicleAdapter(this.items, new VehicleSelectAction(this));
        adapter.updateItems(this.items);
        recyclerView.setAdapter(adapter);
        RecyclerViewKt.addPositionListener(recyclerView, (Function1<Integer, Unit>) new PagingEndTrigger(this));
        // The first page is asked for on the first show only; a later show keeps the pages already loaded.
        if (this.items.isEmpty() && !this.loading) {
            this.loading = true;
            this.currentPage = 1L;
            loadPage(1L);
        }
    }

    /** Asks the Vehicle endpoint for one page; the answer goes to VehicleListResponseHandler. */
    public final void loadPage(long page) {
        SelectCarSheetBinding binding = getBinding();
        AyanApi api = this.activity.getAyanApi();
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new VehiclePageStatus(this, binding, page));
        VehicleInput input = new VehicleInput(null, false, page, PAGE_SIZE, "Id");
        VehicleCallWithToken send = new VehicleCallWithToken(api, status, input, api.getDefaultBaseUrl());
        Function0<String> getUserToken = api.getGetUserToken();
        String token = getUserToken != null ? getUserToken.invoke() : null;
        Function2 refreshToken = api.getRefreshToken();
        // An invalid, non-empty token is refreshed first; the refresh then sends the request.
        if (!api.getCheckTokenValidation().invoke(token) && refreshToken != null && token != null && token.length() != 0) {
            refreshToken.invoke(token, send);
        } else {
            send.invoke();
        }
    }

    /** Status of one page's call: the page goes to VehicleListResponseHandler, the progress to CallStateHandler. */
    public static final class VehiclePageStatus extends Lambda implements Function1 {
        public final StationSelectDialog sheet;
        public final SelectCarSheetBinding binding;
        public final long page;

        public VehiclePageStatus(StationSelectDialog sheet, SelectCarSheetBinding binding, long page) {
            super(1);
            this.sheet = sheet;
            this.binding = binding;
            this.page = page;
        }

        @Override
        public final Object invoke(Object o) {
            AyanCallStatus<VehicleOutput> status = (AyanCallStatus<VehicleOutput>) o;
            status.success(new VehicleListResponseHandler(this.binding, this.sheet, this.page));
            status.changeStatus(new CallStateHandler(this.page, this.binding, status));
            return Unit.INSTANCE;
        }
    }
}
