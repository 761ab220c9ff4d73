/*
 * Wires the map fragment's view listeners when run against its view binding. It registers a
 * MapListener on the map view, an ActionClickListener2 on the action view and a ClickDispatcher on
 * the constraint layout, each built around the same fragment. Every step re-reads fragment.binding
 * and skips itself when the binding or its view is null. A partly available layout therefore still
 * gets the listeners its existing views can hold.
 */
package app.ui.listeners;

import android.view.View;

import com.beldenia.base.BaseMapFragment;

import app.ui.binding.MapContainerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.belrotro.ui.MapView;

public final class MapEventBinder extends Lambda implements Function1 {
    public final BaseMapFragment<androidx.viewbinding.ViewBinding> fragment;

    @Override
    public final Object invoke(Object obj) {
        androidx.viewbinding.ViewBinding accessViews = (androidx.viewbinding.ViewBinding) obj;
        // The argument is only null-checked. All the views come from fragment.binding, not from
        // this argument.
        Intrinsics.checkNotNullParameter(accessViews, "$this$accessViews");
        MapView mapView;
        MapContainerBinding mapContainerBinding = this.fragment.binding;
        if (mapContainerBinding != null) {
            mapView = mapContainerBinding.mapView;
        } else {
            mapView = null;
        }
        if (mapView != null) {
            // A new MapListener is created on each invocation and replaces any listener set
            // before.
            mapView.setMapEventListener(new MapListener(this.fragment));
        }
        MapContainerBinding mapContainerBinding2 = this.fragment.binding;
        if (mapContainerBinding2 != null) {
            final View view = mapContainerBinding2.actionView;
            if (view != null) {
                final BaseMapFragment<androidx.viewbinding.ViewBinding> fragment = this.fragment;
                // Both click listeners are built with 0 and the fragment. The constraint layout
                // below uses the same pattern.
                view.setOnClickListener(new ActionClickListener2(0, fragment));
            }
        }
        MapContainerBinding mapContainerBinding3 = this.fragment.binding;
        if (mapContainerBinding3 != null) {
            View constraintLayout = mapContainerBinding3.constraintLayout;
            if (constraintLayout != null) {
                final BaseMapFragment<androidx.viewbinding.ViewBinding> fragment2 = this.fragment;
                constraintLayout.setOnClickListener(new ClickDispatcher(0, fragment2));
            }
        }
        return Unit.INSTANCE;
    }

    public MapEventBinder(BaseMapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
