package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;


import app.callbacks.DispatchClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.binding.BottomSheetStationInfoBinding;
import app.ui.listeners.ClickDispatcher;

import org.belrotro.core.LngLat;

/**
 * Bottom sheet showing a station's name, address and phone. The coordinates are kept as strings,
 * and the location and navigate callbacks are kept for the click listeners.
 */
public final class StationInfoSheet extends BindingBottomSheet<BottomSheetStationInfoBinding> {
    /** Read by the click dispatchers' cases of this sheet. */
    public static final int DEFAULT_STATE = 0;
    public final String name;
    public final String address;
    public final String phone;
    public final String lng;
    public final String lat;
    public final Function1<LngLat, Unit> onLocationClick;
    public final Function0<Unit> onNavigate;

    public StationInfoSheet(Context context, String name, String address, String phone, String lng, String lat, Function1<LngLat, Unit> onLocationClick, Function0<Unit> onNavigate) {
        super(context);
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.lng = lng;
        this.lat = lat;
        this.onLocationClick = onLocationClick;
        this.onNavigate = onNavigate;
    }

    /**
     * The relief-centre map's form (StationDialogRunnable): the station's title, its address as the
     * subtitle, its description and working days or phone, its type and position, and the action that
     * opens the position in a maps app (also run by the sheet's confirm button).
     */
    public StationInfoSheet(Context context, String title, String subtitle, String address, String phone, String stationType, String lng, String lat, Function1 onLocationClick) {
        this(context, title, subtitle, phone, lng, lat, onLocationClick, () -> {
            onLocationClick.invoke(new LngLat(Double.parseDouble(lng), Double.parseDouble(lat)));
            return Unit.INSTANCE;
        });
    }

    @Override
    public final Function1<LayoutInflater, BottomSheetStationInfoBinding> getInflater() {
        return StationInfoInflater.INSTANCE;
    }

    @Override
    public final void populate() {
        BottomSheetStationInfoBinding binding = getBinding();
        // Selecting the name view lets a marquee ellipsize, if the layout sets one, scroll a long
        // name.
        binding.nameTv.setSelected(true);
        binding.nameTv.setText(this.name);
        binding.addressTv.setText(this.address);
        binding.phoneTv.setText(this.phone);
        // Both listeners receive code 7 and this sheet.
        binding.confirmBtn.setOnClickListener(new ClickDispatcher(7, this));
        binding.navigationLl.setOnClickListener(new DispatchClickListener(7, this));
    }
}
