/*
 * Configures an AyanCallStatus for one send in a sequence, registering a success handler that
 * carries this send's position.
 */
package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SendMessageStatusHandler extends Lambda implements Function1 {
    /**
     * Position of this send among the queued file paths; the success handler compares it with
     * their count.
     */
    public final int index;
    public final NewUrbanMessageFragment fragment;

    public SendMessageStatusHandler(int i, NewUrbanMessageFragment newUrbanMessageFragment) {
        super(1);
        this.index = i;
        this.fragment = newUrbanMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only success is handled here; no failure handler is registered.
        ayanCallStatus.success(new SendMessageSuccessHandler(this.index, this.fragment));
        return Unit.INSTANCE;
    }
}
