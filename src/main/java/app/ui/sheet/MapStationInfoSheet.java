/*
 * Bottom sheet that shows one map station: its title, address, type, day text and a marker icon
 * picked by category. populate decides each view's visibility from the address text, the category
 * and the station type, then derives the divider from the results. Taps on the navigation row go
 * to an ActionClickListener2 that holds this sheet and can reach onLocationClick.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.StationInfoBinding;
import app.ui.listeners.ActionClickListener2;

import com.beldenia.R;
import com.beldenia.ui.activity.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.belrotro.core.LngLat;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class MapStationInfoSheet extends BindingBottomSheet<StationInfoBinding> {
	public static final int DEFAULT_TYPE = 0;
	public final String category;
	public final String stationType;

	public final Function1<LngLat, Unit> onLocationClick;
	public final String subtitle;
	public final String title;
	public final String address;
	public final String dayText;
	public final String timeLabel;

	public MapStationInfoSheet(MainActivity activity, String title, String address, String stationType, String dayText, String category, String subtitle, String timeLabel, Function1<LngLat, Unit> onLocationClick) {
		super(activity);
		this.title = title;
		this.address = address;
		this.stationType = stationType;
		this.dayText = dayText;
		this.category = category;
		this.subtitle = subtitle;
		this.timeLabel = timeLabel;
		this.onLocationClick = onLocationClick;
	}

	@Override public final Function1<LayoutInflater, StationInfoBinding> getInflater() {
		return MapStationInfoInflater.INSTANCE;
	}

	@Override public final void populate() {
		final StationInfoBinding binding = getBinding();
		final View titleTv = binding.titleTv;
		// Marked selected before its text is set.
		titleTv.setSelected(true);
		binding.titleTv.setText(title);
		String address = this.address;
		// Both a null address and the literal text "null" become empty, which later hides the
		// address row and its marker.
		if (Intrinsics.areEqual(address, "null") || address == null) {
			address = "";
		}
		final AppCompatTextView addressTv = binding.addressTv;
		addressTv.setText(address);
		final CharSequence text = addressTv.getText();
		Intrinsics.checkNotNullExpressionValue(text, "addressTv.text");
		// Visibility comes from the text just set, so an empty address hides both addressTv and
		// blackMarkerIv.
		ViewUtils.setVisible(addressTv, text.length() > 0);
		final AppCompatImageView blackMarkerIv = binding.blackMarkerIv;
		Intrinsics.checkNotNullExpressionValue(blackMarkerIv, "blackMarkerIv");
		final CharSequence text2 = addressTv.getText();
		Intrinsics.checkNotNullExpressionValue(text2, "addressTv.text");
		ViewUtils.setVisible(blackMarkerIv, text2.length() > 0);
		final TextView descriptionTv = binding.descriptionTv;
		Intrinsics.checkNotNullExpressionValue(descriptionTv, "descriptionTv");
		final String category = this.category;
		// The description row is shown only for the VACCINE category; other categories hide it
		// even when a station type is present.
		ViewUtils.setVisible(descriptionTv, Intrinsics.areEqual(category, "VACCINE"));
		final AppCompatImageView timeIv = binding.timeIv;
		Intrinsics.checkNotNullExpressionValue(timeIv, "timeIv");
		final boolean areEqual = Intrinsics.areEqual(category, "VACCINE");
		final String stationType = this.stationType;
		// Time icon and day row need category VACCINE and a station type equal to neither of the
		// two fixed strings; a null type passes that test.
		ViewUtils.setVisible(timeIv, areEqual && !Intrinsics.areEqual(stationType, "\u0627\u062a\u0648\u0628\u0648\u0633") && !Intrinsics.areEqual(stationType, "\u0627\u06cc\u0633\u062a\u06af\u0627\u0647 \u0645\u062a\u0631\u0648"));
		final TextView dayTv = binding.dayTv;
		Intrinsics.checkNotNullExpressionValue(dayTv, "dayTv");
		ViewUtils.setVisible(dayTv, Intrinsics.areEqual(category, "VACCINE") && !Intrinsics.areEqual(stationType, "\u0627\u062a\u0648\u0628\u0648\u0633") && !Intrinsics.areEqual(stationType, "\u0627\u06cc\u0633\u062a\u06af\u0627\u0647 \u0645\u062a\u0631\u0648"));
		// Texts are set whether or not the rows are visible, so later visibility changes show
		// current values.
		descriptionTv.setText(stationType);
		dayTv.setText(dayText);
		final View greyDivider = binding.greyDivider;
		Intrinsics.checkNotNullExpressionValue(greyDivider, "greyDivider");
		// Must run after the address and day visibilities are set; the divider shows when at least
		// one of those two rows is visible.
		ViewUtils.setVisible(greyDivider, ViewUtils.isVisible(addressTv) || ViewUtils.isVisible(dayTv));
		// Marker falls back to the black icon for any unlisted or null category, e.g. "CRISIS"
		// gives the crisis marker and "OTHER" the black one.
		binding.stationMarkerIv.setImageResource(Intrinsics.areEqual(category, "VACCINE") ? R.drawable.ic_vaccine_marker : Intrinsics.areEqual(category, "CRISIS") ? R.drawable.ic_crisis_marker : Intrinsics.areEqual(category, "EMERGENCY_SAFE_DISCHARGE") ? R.drawable.ic_emergency_safe_discharge : Intrinsics.areEqual(category, "FIRESTATION") ? R.drawable.ic_firestation_marker : R.drawable.ic_black_marker);
		final ActionClickListener2 listener = new ActionClickListener2(2, this);
		binding.navigationLl.setOnClickListener(listener);
	}
}
