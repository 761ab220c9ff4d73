/*
 * Defers a receiver form update. It stores a name, phone, address, a sender flag and an optional
 * receiverId, and when invoked passes them through the fragment's accessViews as a
 * ReceiverDetailsAction.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReceiverSubmitAction extends Lambda implements Function0 {
    public final ReceiverDetailsFragment fragment;
    public final String name;
    public final String phone;
    public final String address;
    public final boolean isSender;
    public final Integer receiverId;

    @Override
    public final Object invoke() {
        String str = this.name;
        String str2 = this.phone;
        String str3 = this.address;
        boolean z = this.isSender;
        Integer num = this.receiverId;
        int index = ReceiverDetailsFragment.DEFAULT_INDEX;
        ReceiverDetailsFragment receiverDetailsFragment = this.fragment;
        // receiverId comes first in both constructors, ahead of the three strings. The strings
        // keep the order name, phone, address, followed by the flag.
        receiverDetailsFragment.accessViews(new ReceiverDetailsAction(receiverDetailsFragment, num, str, str2, str3, z));
        return Unit.INSTANCE;
    }

    public ReceiverSubmitAction(ReceiverDetailsFragment receiverDetailsFragment, Integer num, String str, String str2, String str3, boolean z) {
        super(0);
        this.fragment = receiverDetailsFragment;
        this.name = str;
        this.phone = str2;
        this.address = str3;
        this.isSender = z;
        this.receiverId = num;
    }
}
