/*
 * Handles a click on a navigation drawer item in MainActivity. For a non-null item it closes the
 * drawer, then switches on the item id. Each known id logs an analytics event, when analytics is
 * available, and either shows a fragment (profile, messages, support) or opens a web page (FAQ,
 * terms).
 */
package app.callbacks;

import androidx.core.view.GravityCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.DrawerItemModel;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.messages.MessagesFragment;
import com.beldenia.ui.fragment.profile.ProfileFragment;
import com.beldenia.ui.fragment.support.SupportFragment;
import app.ui.binding.NavDrawerBinding;
import app.ui.listeners.BaseFragment;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import strings.StringUtils;
import unnamed.ViewUtils;

public final class DrawerItemClickHandler extends Lambda implements Function3 {

    public final MainActivity activity;

    public DrawerItemClickHandler(MainActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        // Only the item is used; the two numeric arguments are unboxed and ignored.
        DrawerItemModel item = (DrawerItemModel) o1;
        ((Number) o2).intValue();
        ((Number) o3).intValue();
        // A null item does nothing and leaves the drawer open.
        if (item != null) {
            MainActivity activity = this.activity;
            ((NavDrawerBinding) activity.getBinding()).drawer.closeDrawer(GravityCompat.END);
            // The drawer is already closed at this point for any non-null item, even one whose id
            // matches no case.
            String id = item.getId();

            // Event names come from replacing spaces and hyphens with underscores. The literals
            // already contain neither, so "terms_and_conditions" logs unchanged; the event name
            // differs from the id for userInfo and policy.
            switch (id) {
                case "userInfo": {
                    String s = StringUtils.replace("user_info", " ", "_");
                    String s1 = StringUtils.replace(s, "-", "_");
                    // Analytics is a shared static that may be null; logging is then skipped but
                    // the action below still runs.
                    FirebaseAnalytics analytics = ViewUtils.analytics;
                    if (analytics != null) {
                        analytics.logEvent(s1, null);
                    }
                    // Each fragment case builds a new fragment instance on every click.
                    BaseFragment fragment = new ProfileFragment();
                    activity.showFragment(fragment, null);
                    break;
                }
                case "messages": {
                    String s = StringUtils.replace("messages", " ", "_");
                    String s1 = StringUtils.replace(s, "-", "_");
                    FirebaseAnalytics analytics = ViewUtils.analytics;
                    if (analytics != null) {
                        analytics.logEvent(s1, null);
                    }
                    BaseFragment fragment = new MessagesFragment();
                    activity.showFragment(fragment, null);
                    break;
                }
                case "FAQ": {
                    String s = StringUtils.replace("FAQ", " ", "_");
                    String s1 = StringUtils.replace(s, "-", "_");
                    FirebaseAnalytics analytics = ViewUtils.analytics;
                    if (analytics != null) {
                        analytics.logEvent(s1, null);
                    }
                    // FAQ and policy open a web page through AppUtils instead of showing a
                    // fragment.
                    String url = "https://portal.example/%D9%BE%D8%B1%D8%B3%D8%B4-%D9%88-%D9%BE%D8%A7%D8%B3%D8%AE";
                    AppUtils.openUrl(url, activity);
                    break;
                }
                case "policy": {
                    String s = StringUtils.replace("terms_and_conditions", " ", "_");
                    String s1 = StringUtils.replace(s, "-", "_");
                    FirebaseAnalytics analytics = ViewUtils.analytics;
                    if (analytics != null) {
                        analytics.logEvent(s1, null);
                    }
                    String url = "https://portal.example/terms";
                    AppUtils.openUrl(url, activity);
                    break;
                }
                case "support": {
                    String s = StringUtils.replace("support", " ", "_");
                    String s1 = StringUtils.replace(s, "-", "_");
                    FirebaseAnalytics analytics = ViewUtils.analytics;
                    if (analytics != null) {
                        analytics.logEvent(s1, null);
                    }
                    BaseFragment fragment = new SupportFragment();
                    activity.showFragment(fragment, null);
                    break;
                }
                // Unknown ids only close the drawer.
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
