/*
 * Wires the support list screen when run on its binding. The add-ticket button gets a click
 * listener. The RecyclerView gets a position listener that loads more tickets through
 * SupportListScrollListener. The refresh layout gets a listener bound to both the fragment and the
 * binding.
 */
package support;

import app.adapter.BoundListeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentSupportBinding;

import com.beldenia.ui.fragment.support.SupportFragment;

import app.media.RecyclerViewKt;

import kotlin.jvm.functions.Function1;

import app.signup.ViewClickListener2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportViewsInitializer extends Lambda implements Function1 {
    public final SupportFragment fragment;

    @Override
    public final Object invoke(Object object) {
        FragmentSupportBinding binding = (FragmentSupportBinding) object;
        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
        
        // Set up add ticket button click listener
        binding.addTicketBtn.setOnClickListener(new ViewClickListener2(8, this.fragment));
        
        // Set up RecyclerView scroll listener for pagination
        RecyclerView recyclerView = binding.supportRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "supportRv");
        // SupportListScrollListener loads the next page only when three things hold: the reported
        // position reaches the last ticket, isTicketAdded is false, and pageNumber is below
        // unreadCount. With 10 tickets, position 9 triggers it, and the flag then blocks repeats.
        RecyclerViewKt.addPositionListener(recyclerView, new SupportListScrollListener(this.fragment));
        
        // Set up swipe to refresh
        binding.refreshLayout.setOnRefreshListener(new BoundListeners(this.fragment, binding));
        
        return Unit.INSTANCE;
    }

    public SupportViewsInitializer(SupportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
