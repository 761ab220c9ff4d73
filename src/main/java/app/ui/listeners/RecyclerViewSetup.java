/*
 * Prepares the map fragment's search-result list. It sets up the recycler view's layout, adds the
 * divider drawable and attaches a SearchPlaceAdapter whose item clicks go to a
 * SearchItemClickHandler bound to the fragment. Each of the three steps reads fragment.binding
 * again and does nothing when the binding or its recycler view is null.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.base.BaseMapFragment;

import app.adapter.SearchPlaceAdapter;
import app.ui.binding.MapContainerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.RecyclerViewUtils;

public final class RecyclerViewSetup extends Lambda implements Function1 {
    public final BaseMapFragment<androidx.viewbinding.ViewBinding> fragment;

    @Override
    public final Object invoke(Object obj) {
        androidx.viewbinding.ViewBinding accessViews = (androidx.viewbinding.ViewBinding) obj;
        // The argument is only null-checked. The list is taken from fragment.binding.
        Intrinsics.checkNotNullParameter(accessViews, "$this$accessViews");
        MapContainerBinding mapContainerBinding = this.fragment.binding;
        if (mapContainerBinding != null) {
            RecyclerView recyclerView = mapContainerBinding.recyclerView;
            if (recyclerView != null) {
                RecyclerViewUtils.setupLayout(recyclerView);
            }
        }
        MapContainerBinding mapContainerBinding2 = this.fragment.binding;
        if (mapContainerBinding2 != null) {
            RecyclerView recyclerView2 = mapContainerBinding2.recyclerView;
            if (recyclerView2 != null) {
                // A divider is added on every invocation, so running this setup more than once
                // repeats the call on the same view.
                RecyclerViewUtils.addDivider(recyclerView2, com.beldenia.R.drawable.divider);
            }
        }
        MapContainerBinding mapContainerBinding3 = this.fragment.binding;
        RecyclerView recyclerView3;
        if (mapContainerBinding3 != null) {
            recyclerView3 = mapContainerBinding3.recyclerView;
        } else {
            recyclerView3 = null;
        }
        if (recyclerView3 != null) {
            // A new adapter and click handler are created on each call, and setAdapter replaces
            // whatever adapter the list had, so its earlier items are dropped.
            recyclerView3.setAdapter(new SearchPlaceAdapter(new SearchItemClickHandler(this.fragment)));
        }
        return Unit.INSTANCE;
    }

    public RecyclerViewSetup(BaseMapFragment baseMapFragment) {
        super(1);
        this.fragment = baseMapFragment;
    }
}
