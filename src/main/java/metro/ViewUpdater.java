/*
 * Sets the metro cost screen's visibility from the fragment's two markers when invoked with its
 * view binding. The five cost-related views (charge button, cost title, cost value, small station
 * marker and grey divider) show only when both source and destination markers are set. The station
 * image and the select prompt show when either marker is missing, so the two groups are always
 * exact opposites.
 */
package metro;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.ui.fragment.metro.MetroCostMapFragment;

import app.ui.binding.FragmentMetroCostMapBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

public final class ViewUpdater extends Lambda implements Function1 {

    public final MetroCostMapFragment fragment;

    public ViewUpdater(MetroCostMapFragment metroCostMapFragment) {
        super(1);
        this.fragment = metroCostMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a FragmentMetroCostMapBinding; any other type fails the cast.
        FragmentMetroCostMapBinding binding = (FragmentMetroCostMapBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
        AppCompatButton appCompatButton = binding.chargeBtn;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "chargeBtn");
        // Markers are read at invoke time, not captured at construction, so the result reflects
        // the fragment's state at that moment.
        MetroCostMapFragment metroCostMapFragment = this.fragment;
        // With the source set and the destination null this is false, hiding the button, while the
        // prompt below gets true.
        ViewUtils.setVisible(appCompatButton, metroCostMapFragment.sourceMarker != null && metroCostMapFragment.destinationMarker != null);
        AppCompatTextView appCompatTextView = binding.costTitleTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "costTitleTv");
        ViewUtils.setVisible(appCompatTextView, metroCostMapFragment.sourceMarker != null && metroCostMapFragment.destinationMarker != null);
        AppCompatTextView appCompatTextView2 = binding.costTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "costTv");
        ViewUtils.setVisible(appCompatTextView2, metroCostMapFragment.sourceMarker != null && metroCostMapFragment.destinationMarker != null);
        AppCompatImageView appCompatImageView = binding.smallStationMarkerIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "smallStationMarkerIv");
        ViewUtils.setVisible(appCompatImageView, metroCostMapFragment.sourceMarker != null && metroCostMapFragment.destinationMarker != null);
        View view = binding.greyDivider;
        Intrinsics.checkNotNullExpressionValue(view, "greyDivider");
        ViewUtils.setVisible(view, metroCostMapFragment.sourceMarker != null && metroCostMapFragment.destinationMarker != null);
        AppCompatImageView appCompatImageView2 = binding.metroStationIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "metroStationIv");
        // This is the negation of the condition above by De Morgan's law, so exactly one of the
        // two groups is visible.
        ViewUtils.setVisible(appCompatImageView2, metroCostMapFragment.sourceMarker == null || metroCostMapFragment.destinationMarker == null);
        TextView textView = binding.selectSourceOrDestinationTv;
        Intrinsics.checkNotNullExpressionValue(textView, "selectSourceOrDestinationTv");
        ViewUtils.setVisible(textView, metroCostMapFragment.sourceMarker == null || metroCostMapFragment.destinationMarker == null);
        return Unit.INSTANCE;
    }
}
