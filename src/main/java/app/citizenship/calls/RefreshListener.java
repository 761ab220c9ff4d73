/*
 * Handles pull-to-refresh on the citizenship screen. It re-registers the fragment's notification
 * observer, requests fresh air pollution, calendar and weather data through the binding, and then
 * stops the swipe indicator.
 */
package app.citizenship.calls;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.CitizenshipLayoutBinding;

import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CitizenshipRootFragment fragment;
    public final CitizenshipLayoutBinding binding;

    public RefreshListener(CitizenshipLayoutBinding binding, CitizenshipRootFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CitizenshipRootFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CitizenshipLayoutBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
        int requestNone = CitizenshipRootFragment.REQUEST_NONE;
        fragment.registerNotificationObserver();
        fragment.withBinding(new AirPollutionQualityCall(fragment));
        fragment.withBinding(new CalendarTodayRequest(fragment));
        fragment.withBinding(new WeatherInfoLoader(fragment));
        // The indicator is cleared as soon as the three withBinding calls return, without waiting
        // on any callback.
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
