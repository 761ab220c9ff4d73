/*
 * Replaces the activity API's user-token supplier with EmptyUserTokenSupplier, so token lookups
 * yield an empty string, and then runs the callback. The callback runs only after the supplier has
 * been replaced, so anything it triggers already sees the empty token.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserTokenInitializer extends Lambda implements Function0 {
    public final BaseActivity<androidx.viewbinding.ViewBinding> fragment;
    public final Function0<Unit> callback;

    @Override
    public final Object invoke() {
        this.fragment.getAyanApi().setGetUserToken(new EmptyUserTokenSupplier());
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public UserTokenInitializer(BaseActivity activity, CallbackInvoker callbackInvoker) {
        super(0);
        this.fragment = activity;
        this.callback = callbackInvoker;
    }
}
