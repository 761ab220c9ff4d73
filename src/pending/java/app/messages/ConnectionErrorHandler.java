package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

/**
 * Shows a connection error toast.
 */
public final class ConnectionErrorHandler extends ka.j_2 implements ja.a_2 {

    public final NewUrbanMessageFragment fragment;

    /**
     * Every call shows the same fixed toast through the fragment's main activity.
     */
    @Override public Object invoke() {
        fragment.getMainActivity().showToast("خطا در برقراری ارتباط");
        return y9.k_2.a;
    }

    public ConnectionErrorHandler(NewUrbanMessageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
