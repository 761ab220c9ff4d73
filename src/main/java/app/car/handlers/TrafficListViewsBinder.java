package app.car.handlers;

import androidx.core.widget.NestedScrollView;

import app.callbacks.DispatchClickListener;
import app.listeners.DispatchPairClickListener;
import app.ui.binding.AirPollutionViewBinding;

import com.beldenia.ui.fragment.car.TrafficListFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Callback class to bind traffic fines UI elements and set click listeners.
 * Sets up pay and history buttons, and configures debt list scroll listener.
 */
public final class TrafficListViewsBinder extends Lambda implements Function1 {
    public final TrafficListFragment fragment;

    /**
     * Invoked to bind traffic fines UI elements.
     * Configures payment button, history button, and scroll listeners.
     */
    @Override
    public final Object invoke(Object obj) {
        AirPollutionViewBinding it = (AirPollutionViewBinding) obj;
        TrafficListFragment trafficListFragment = fragment;
        // The integer codes pick the action each dispatch listener runs. The pay listener also
        // gets the fragment, while the history listener gets only the binding.
        DispatchPairClickListener payListener = new DispatchPairClickListener(9, trafficListFragment, it);
        it.payBtn.setOnClickListener(payListener);
        DispatchClickListener historyListener = new DispatchClickListener(24, it);
        it.historyBtn.setOnClickListener(historyListener);
        NestedScrollView debtNst = it.debtNst;
        // This attaches the paging action to the debt list scroll view, so further pages are
        // requested from the scroll.
        app.util.AppUtils.setScrollListener(debtNst, new LoadNextTrafficPageAction(trafficListFragment));
        return Unit.INSTANCE;
    }

    /**
     * Constructor for the TrafficListViewsBinder lambda class.
     */
    public TrafficListViewsBinder(TrafficListFragment fragment) {
        // Arity 1: the binding passed to invoke.
        super(1);
        this.fragment = fragment;
    }
}
