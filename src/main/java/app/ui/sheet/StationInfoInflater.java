/*
 * Inflates the station-info bottom-sheet layout into a BottomSheetStationInfoBinding, acting as a
 * one-argument Kotlin function from LayoutInflater to binding. Required views are looked up by ID
 * in a fixed order; the first absent one stops the search and is named in the thrown exception.
 * The marker and phone icons and the grey divider are checked for presence only. The binding keeps
 * the address, name and phone texts, the confirm button and the navigation row.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.R;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.binding.BottomSheetStationInfoBinding;

public final class StationInfoInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A shared, stateless instance, returned by StationInfoSheet.getInflater.
     */
    public static final StationInfoInflater INSTANCE = new StationInfoInflater();

    public StationInfoInflater() {
        // Arity 1 and the inflate signature describe a reference to the binding's static inflate
        // method, and this is what Kotlin reflection reports.
        super(1, BottomSheetStationInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetStationInfoBinding;", 0);
    }

    @Override
    public final Object invoke(Object layoutInflater) {
        // Unlike the other inflaters, the cast and the inflation happen directly in the generic
        // invoke; a wrong argument type fails with ClassCastException.
        LayoutInflater p0 = (LayoutInflater) layoutInflater;
        // No parent and no attachment, so the root comes back detached.
        View inflate = p0.inflate(R.layout.bottom_sheet_station_info, (ViewGroup) null, false);
        int i = R.id.addressTv;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
        if (appCompatTextView != null) {
            i = R.id.blackMarkerIv;
            if (((AppCompatImageView) ViewFinder.findChildViewById(i, inflate)) != null) {
                i = R.id.confirmBtn;
                AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(i, inflate);
                if (appCompatButton != null) {
                    i = R.id.greyDivider;
                    // The divider is checked as a plain View, so any view type satisfies it.
                    if (ViewFinder.findChildViewById(i, inflate) != null) {
                        i = R.id.nameTv;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                        if (appCompatTextView2 != null) {
                            i = R.id.navigationLl;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, inflate);
                            if (linearLayout != null) {
                                i = R.id.phoneIv;
                                if (((AppCompatImageView) ViewFinder.findChildViewById(i, inflate)) != null) {
                                    i = R.id.phoneTv;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                                    if (appCompatTextView3 != null) {
                                        i = R.id.stationMarkerIv;
                                        if (((AppCompatImageView) ViewFinder.findChildViewById(i, inflate)) != null) {
                                            // The root must be a LinearLayout. The constructor
                                            // order is addressTv, confirmBtn, nameTv,
                                            // navigationLl, phoneTv.
                                            return new BottomSheetStationInfoBinding((LinearLayout) inflate, appCompatTextView, appCompatButton, appCompatTextView2, linearLayout, appCompatTextView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the failed lookup. For example, a missing phoneIv produces a message
        // with that icon's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
