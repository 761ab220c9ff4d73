/*
 * Inflates the map station-info sheet layout without a parent and binds its views into a
 * StationInfoBinding. Views are looked up one after another, each only once the one before was
 * found. The first lookup that returns null ends the chain, and its id is named in a
 * NullPointerException. The shared INSTANCE serves as a one-argument function from a
 * LayoutInflater to the binding.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.caller.ViewFinder;
import app.ui.binding.StationInfoBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * (Was StationInfoInflater.2.java, a second class under the name StationInfoInflater; MapStationInfoSheet uses it.)
 * Builds a StationInfoBinding from bottom_sheet_map_station_info. Every id looked up below must
 * exist in that layout.
 */
public final class MapStationInfoInflater extends FunctionReferenceImpl implements Function1 {

	/**
	 * invoke keeps no state between calls, so this one shared instance serves every caller.
	 */
	final public static MapStationInfoInflater INSTANCE = new MapStationInfoInflater();

	public MapStationInfoInflater() {
		// Arity 1 matches invoke's single LayoutInflater argument; the owner, name and signature
		// describe the inflate function this reference stands for.
		super(1, StationInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetMapStationInfoBinding;", 0);
	}

	@Override public final Object invoke(final Object o1) {
		final LayoutInflater inflater = (LayoutInflater) o1;
		// A null inflater fails here with a message naming parameter p0, before anything is
		// inflated.
		Intrinsics.checkNotNullParameter(inflater, "p0");
		// A null parent with attachToRoot false returns the layout's own root view, which is later
		// cast to RelativeLayout.
		final View inflate = inflater.inflate(R.layout.bottom_sheet_map_station_info, null, false);
		// id of the view looked up last, reported when it is missing
		int missingId = R.id.addressTv;
		final AppCompatTextView addressTv2 = (AppCompatTextView) ViewFinder.find(R.id.addressTv, inflate);
		if (addressTv2 != null) {
			// missingId is moved forward before each lookup, so a null result leaves it on that
			// view's id; for example, a missing dayTv leaves R.id.dayTv for the message below.
			missingId = R.id.blackMarkerIv;
			final AppCompatImageView blackMarkerIv2 = (AppCompatImageView) ViewFinder.find(R.id.blackMarkerIv, inflate);
			if (blackMarkerIv2 != null) {
				missingId = R.id.dayTv;
				final AppCompatTextView dayTv2 = (AppCompatTextView) ViewFinder.find(R.id.dayTv, inflate);
				if (dayTv2 != null) {
					missingId = R.id.descriptionTv;
					final AppCompatTextView descriptionTv2 = (AppCompatTextView) ViewFinder.find(R.id.descriptionTv, inflate);
					if (descriptionTv2 != null) {
						missingId = R.id.greyDivider;
						final View find = ViewFinder.find(R.id.greyDivider, inflate);
						if (find != null) {
							missingId = R.id.navigationLl;
							final LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.navigationLl, inflate);
							if (linearLayout != null) {
								missingId = R.id.stationMarkerIv;
								final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(R.id.stationMarkerIv, inflate);
								if (appCompatImageView != null) {
									missingId = R.id.timeIv;
									final AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.find(R.id.timeIv, inflate);
									if (appCompatImageView2 != null) {
										missingId = R.id.titleTv;
										final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.titleTv, inflate);
										if (appCompatTextView != null) {
											// Reached only when all nine lookups found their view.
											return new StationInfoBinding((RelativeLayout) inflate, addressTv2, blackMarkerIv2, dayTv2, descriptionTv2, find, linearLayout, appCompatImageView, appCompatImageView2, appCompatTextView);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName gives the id's full resource name, so the message shows the id by name
		// rather than as a number.
		final String resourceName = inflate.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
