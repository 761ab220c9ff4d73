/*
 * Click listener for a fragment's header actions. Mode 0 logs a hamburger_menu event and opens the
 * main activity's navigation drawer. Any other mode passes a fixed label and the main activity to
 * ProductItemKt.performAction.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.binding.NavDrawerBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.ProductItemKt;

import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;

    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                final int i = BaseFragment.selectedTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String event = StringsKt.replace(StringsKt.replace("hamburger_menu", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(event, null);
                }
                ((NavDrawerBinding) fragment.getMainActivity().getBinding()).drawer.openDrawer(androidx.core.view.GravityCompat.END);
                break;
            default:
                final int j = BaseFragment.selectedTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProductItemKt.performAction((String) "آتش\u200cنشانی", fragment.getMainActivity());
                break;
        }
    }

    public MenuClickListener(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.fragment = baseFragment;
    }

}
