/*
 * Shows a fixed connection error text as a toast through the fragment's main activity when
 * invoked.
 */
package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a connection error toast.
 */
public final class ConnectionErrorHandler extends Lambda implements Function0 {

    public final NewUrbanMessageFragment fragment;

    @Override public Object invoke() {
        // Relies on getMainActivity() returning an activity when the handler runs.
        fragment.getMainActivity().showToast("خطا در برقراری ارتباط");
        return Unit.INSTANCE;
    }

    public ConnectionErrorHandler(NewUrbanMessageFragment fragment) {
        // Arity 0, as the handler takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
