/*
 * A four-argument callback that takes three strings and a Boolean, then hands them with the
 * fragment to ValidateSenderFieldsAndBind through the sender fragment's accessViews.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SenderConfirmAction extends Lambda implements Function4 {
    public final SenderDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        // The fourth argument must be a non-null Boolean; a null fails on unboxing with
        // NullPointerException.
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        SenderDetailsFragment senderDetailsFragment = this.fragment;
        senderDetailsFragment.accessViews(new ValidateSenderFieldsAndBind(senderDetailsFragment, str, str2, str3, booleanValue));
        return Unit.INSTANCE;
    }

    public SenderConfirmAction(SenderDetailsFragment senderDetailsFragment) {
        super(4);
        this.fragment = senderDetailsFragment;
    }
}
