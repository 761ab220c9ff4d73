/*
 * Reacts to a chosen duration label by running form validation, showing the label, converting it
 * to minutes and, when zone info is already loaded, asking the fragment to fetch the price for
 * that duration in the first zone. The label is also stored in the fragment's selectedPlate field.
 * The order matters because selectedDuration is written before the price step reads it back. The
 * label must be a key of the map, or the handler throws partway through.
 */
package app.car.handlers;

import com.beldenia.model.api.MZoneInfo;
import com.beldenia.model.api.ParkingMeterGetZoneInfoOutput;
import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import app.ui.binding.CarParkTimePlateBinding;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DurationSelectHandler extends Lambda implements Function1 {
    public final CarParkTimePlateBinding binding;
    public final CarParkTimePlateFragment fragment;

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        int i = CarParkTimePlateFragment.ZERO_VALUE;
        // Validation runs with the new label before the label is shown or stored.
        this.fragment.accessViews(new FormFieldsValidator(it));
        this.binding.durationTv.setText(it);
        this.fragment.selectedPlate = it;
        // Duration label -> minutes
        HashMap durationMap = new HashMap();
        durationMap.put("نیم ساعت", 30L);
        durationMap.put("یک ساعت", 60L);
        durationMap.put("یک ساعت و نیم", 90L);
        durationMap.put("دو ساعت", 120L);
        durationMap.put("دو ساعت و نیم", 150L);
        durationMap.put("سه ساعت", 180L);
        durationMap.put("سه ساعت و نیم", 210L);
        durationMap.put("چهار ساعت", 240L);
        durationMap.put("چهار ساعت و نیم", 270L);
        durationMap.put("پنج ساعت", 300L);
        durationMap.put("پنج ساعت و نیم", 330L);
        durationMap.put("شش ساعت", 360L);
        durationMap.put("شش ساعت و نیم", 390L);
        durationMap.put("هفت ساعت", 420L);
        durationMap.put("هفت ساعت و نیم", 450L);
        durationMap.put("هشت ساعت", 480L);
        durationMap.put("هشت ساعت و نیم", 510L);
        durationMap.put("نه ساعت", 540L);
        durationMap.put("نه ساعت و نیم", 570L);
        durationMap.put("ده ساعت", 600L);
        durationMap.put("ده ساعت و نیم", 630L);
        durationMap.put("یازده ساعت", 660L);
        durationMap.put("یازده ساعت و نیم", 690L);
        durationMap.put("دوازده ساعت", 720L);
        durationMap.put("دوازده ساعت و نیم", 750L);
        durationMap.put("سیزده ساعت", 780L);
        durationMap.put("سیزده ساعت و نیم", 810L);
        durationMap.put("چهارده ساعت", 840L);
        durationMap.put("چهارده ساعت و نیم", 870L);
        durationMap.put("پانزده ساعت", 900L);
        durationMap.put("پانزده ساعت و نیم", 930L);
        durationMap.put("شانزده ساعت", 960L);
        durationMap.put("شانزده ساعت و نیم", 990L);
        durationMap.put("هفده ساعت", 1020L);
        durationMap.put("هفده ساعت و نیم", 1050L);
        durationMap.put("هجده ساعت", 1080L);
        // The lookup matches the exact string, and the map holds 36 labels for 30 to 1080 minutes
        // in steps of 30, so the sixth entry yields 180. A label not in the map yields null, and
        // checkNotNull then throws before the duration or the price changes.
        Long l = (Long) durationMap.get(it);
        Intrinsics.checkNotNull(l);
        this.fragment.selectedDuration = l;
        // durationEt is emptied on every selection, after the minutes are stored.
        this.binding.durationEt.setText("");
        ParkingMeterGetZoneInfoOutput zoneInfo = this.fragment.parkingZoneInfo;
        // Without loaded zone info the minutes are stored but no price is requested.
        if (zoneInfo != null) {
            Long duration = this.fragment.selectedDuration;
            Intrinsics.checkNotNull(duration);
            long selectedDuration = duration.longValue();
            // Only the first zone is used, and its string ID is parsed as a long. A non-numeric ID
            // makes parseLong throw, and an empty list makes get(0) throw.
            long zoneId = Long.parseLong(((MZoneInfo) zoneInfo.getZoneInfo().get(0)).getZoneID());
            // If "90 minutes" was chosen and the zone ID is "12", the action receives 90 and 12.
            this.fragment.accessViews(new FetchZonePriceAction(this.fragment, selectedDuration, zoneId));
        }
        return Unit.INSTANCE;
    }

    public DurationSelectHandler(CarParkTimePlateBinding binding, CarParkTimePlateFragment carParkTimePlateFragment) {
        super(1);
        this.fragment = carParkTimePlateFragment;
        this.binding = binding;
    }
}
