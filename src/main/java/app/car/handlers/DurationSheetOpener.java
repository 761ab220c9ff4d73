package app.car.handlers;

import android.view.View;

import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import java.util.Arrays;
import java.util.List;

import app.ui.binding.CarParkTimePlateBinding;
import app.ui.sheet.DurationSelectSheet;

/**
 * "مدت زمان پارک" on the park time/plate screen: opens DurationSelectSheet with the durations
 * DurationSelectHandler knows (half an hour to eighteen hours, in half hours); the chosen one goes to
 * DurationSelectHandler, which asks the zone's price for it.
 */
public final class DurationSheetOpener implements View.OnClickListener {
    public static final List<String> DURATIONS = Arrays.asList(
            "نیم ساعت", "یک ساعت", "یک ساعت و نیم", "دو ساعت", "دو ساعت و نیم", "سه ساعت",
            "سه ساعت و نیم", "چهار ساعت", "چهار ساعت و نیم", "پنج ساعت", "پنج ساعت و نیم", "شش ساعت",
            "شش ساعت و نیم", "هفت ساعت", "هفت ساعت و نیم", "هشت ساعت", "هشت ساعت و نیم", "نه ساعت",
            "نه ساعت و نیم", "ده ساعت", "ده ساعت و نیم", "یازده ساعت", "یازده ساعت و نیم", "دوازده ساعت",
            "دوازده ساعت و نیم", "سیزده ساعت", "سیزده ساعت و نیم", "چهارده ساعت", "چهارده ساعت و نیم",
            "پانزده ساعت", "پانزده ساعت و نیم", "شانزده ساعت", "شانزده ساعت و نیم", "هفده ساعت",
            "هفده ساعت و نیم", "هجده ساعت");

    public final CarParkTimePlateFragment fragment;
    public final CarParkTimePlateBinding binding;

    public DurationSheetOpener(CarParkTimePlateFragment fragment, CarParkTimePlateBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        new DurationSelectSheet(fragment.requireContext(), DURATIONS, new DurationSelectHandler(binding, fragment)).show();
    }
}
