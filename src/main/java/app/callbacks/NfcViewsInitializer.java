/*
 * Wires the NFC reader screen's buttons. The action button gets a ClickDispatcher that captures
 * the binding and the activity, and the back button gets the listeners-package dispatcher that
 * captures only the activity.
 */
package app.callbacks;

import com.beldenia.ui.activity.NfcReaderActivity;

import app.ui.binding.NfcReaderBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NfcViewsInitializer extends Lambda implements Function1 {

    public final NfcReaderActivity activity;

    public NfcViewsInitializer(NfcReaderActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        NfcReaderBinding binding = (NfcReaderBinding) o;
        Intrinsics.checkParameterIsNotNull(binding, "$this$accessViews");
        NfcReaderActivity activity = this.activity;
        // Kind 1 of this package's ClickDispatcher, holding both the binding and the activity.
        ClickDispatcher clickDispatcher = new ClickDispatcher(1, binding, activity);
        binding.actionButton.setOnClickListener(clickDispatcher);
        // A different ClickDispatcher class, from app.ui.listeners, with kind 3; only the activity
        // is captured.
        app.ui.listeners.ClickDispatcher activityClickListener = new app.ui.listeners.ClickDispatcher(3, activity);
        binding.backButton.setOnClickListener(activityClickListener);
        return Unit.INSTANCE;
    }
}
