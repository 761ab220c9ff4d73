/*
 * Binds the parkometer screen: the dropdown icon and the vehicle name get click listeners, and
 * scrolling the park scroll view triggers ParkoMeterScrollLoader for paging.
 */
package app.car.handlers;

import androidx.core.widget.NestedScrollView;

import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import app.callbacks.ActionClickListener;
import app.ui.binding.ParkometerBinding;
import app.ui.listeners.ClickDispatcher;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParkoMeterViewBinder extends Lambda implements Function1 {

    public final ParkoMeterFragment fragment;

    public ParkoMeterViewBinder(ParkoMeterFragment parkoMeterFragment) {
        super(1);
        this.fragment = parkoMeterFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ParkometerBinding parkometerBinding = (ParkometerBinding) obj;
        ParkoMeterFragment fragment = this.fragment;
        // The dropdown listener gets the fragment and the binding; the vehicle name listener gets
        // only the binding, with its own integer code.
        parkometerBinding.dropdownIv.setOnClickListener(new ActionClickListener(12, fragment, parkometerBinding));
        parkometerBinding.vehicleNameTv.setOnClickListener(new ClickDispatcher(23, parkometerBinding));
        NestedScrollView nestedScrollView = parkometerBinding.parkNst;
        // Scroll events drive the fragment's paging; the loader itself drops repeated triggers
        // while a load is running.
        AppUtils.setScrollListener(nestedScrollView, new ParkoMeterScrollLoader(fragment));
        return Unit.INSTANCE;
    }
}
