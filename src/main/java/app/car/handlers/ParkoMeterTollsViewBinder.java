/*
 * Wires the parking meter screen's views once the binding is available. It sets click listeners on
 * the dropdown icon and the vehicle name, and a scroll listener on the nested scroll view that
 * loads more tolls.
 */
package app.car.handlers;

import androidx.core.widget.NestedScrollView;

import app.adapter.ViewClickListener;
import app.ui.binding.ParkometerBinding;
import app.ui.listeners.ActionClickListener2;

import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ParkoMeterTollsViewBinder extends Lambda implements Function1 {
    public final ParkoMeterTollsFragment tollsFragment;

    public ParkoMeterTollsViewBinder(ParkoMeterTollsFragment parkoMeterTollsFragment) {
        super(1);
        tollsFragment = parkoMeterTollsFragment;
    }

    @Override
    public Object invoke(Object o) {
        ParkometerBinding accessViews = (ParkometerBinding) o;
        Intrinsics.checkNotNullParameter(accessViews, "$this$accessViews");

        // The dropdown listener receives the fragment and the binding, while the vehicle-name
        // listener receives only the binding; each is given its own numeric argument.
        accessViews.dropdownIv.setOnClickListener(new ViewClickListener(13, tollsFragment, accessViews));
        accessViews.vehicleNameTv.setOnClickListener(new ActionClickListener2(20, accessViews));

        NestedScrollView nestedScrollView = accessViews.parkNst;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "parkNst");
        // One loader instance serves every scroll event. It reads the fragment's paging fields
        // each time, so no paging state is kept in this class.
        AppUtils.setScrollListener(nestedScrollView, new ParkoMeterTollsScrollLoader(tollsFragment));
        return Unit.INSTANCE;
    }
}
