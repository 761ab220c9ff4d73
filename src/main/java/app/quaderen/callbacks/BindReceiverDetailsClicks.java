/*
 * A one-argument function that wires six buttons of a ReceiverDetailsBinding to click listeners.
 * Each listener gets a leading int and the binding. The next, search and city listeners also get
 * the receiver fragment. The untyped invoke casts to the binding type and returns Unit, so callers
 * can use it as a function of the binding.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ReceiverDetailsBinding;
import app.adapter.ViewClickListener;
import app.callbacks.ActionClickListener;
import app.callbacks.DispatchClickListener;
import app.adapter.ClickHandler;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindReceiverDetailsClicks extends Lambda implements Function1 {
    public final ReceiverDetailsFragment receiverFragment;

    public BindReceiverDetailsClicks(ReceiverDetailsFragment receiverDetailsFragment) {
        super(1);
        this.receiverFragment = receiverDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((ReceiverDetailsBinding) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ReceiverDetailsBinding receiverDetailsBinding) {
        // The null check runs before any listener is set, so a null binding fails with no button
        // wired.
        Intrinsics.checkNotNullParameter(receiverDetailsBinding, "$this$accessViews");
        // Each leading int is passed unchanged to its listener's constructor, and different
        // listener classes receive different values.
        receiverDetailsBinding.nextButton.setOnClickListener(new ViewClickListener(9, receiverDetailsBinding, this.receiverFragment));
        receiverDetailsBinding.searchButton.setOnClickListener(new ActionClickListener(9, receiverDetailsBinding, this.receiverFragment));
        receiverDetailsBinding.cityButton.setOnClickListener(new ClickHandler(6, receiverDetailsBinding, this.receiverFragment));
        receiverDetailsBinding.addressButton.setOnClickListener(new DispatchClickListener(19, receiverDetailsBinding));
        receiverDetailsBinding.phoneButton.setOnClickListener(new ActionClickListener2(18, receiverDetailsBinding));
        receiverDetailsBinding.cancelButton.setOnClickListener(new ClickDispatcher(19, receiverDetailsBinding));
    }
}
