package app.citizenship.calls;

import android.view.View;

import com.beldenia.model.ProductItemKt;
import com.beldenia.ui.fragment.messages.MessagesFragment;
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;

/**
 * The home tab has no toolbar, so its header carries the toolbar's icons itself. mode 0 is the
 * fire station icon (the same service as the toolbar's), 1 the menu icon that opens the drawer,
 * 2 the messages icon beside the unread badge.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final CitizenshipRootFragment fragment;
    public final int mode;

    public ClickActionListener(CitizenshipRootFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ProductItemKt.performAction("آتش\u200cنشانی", fragment.getMainActivity());
                break;
            case 1:
                fragment.getMainActivity().onMenuIconClickListener();
                break;
            default:
                fragment.openFragment(new MessagesFragment(), null);
                break;
        }
    }
}
