/*
 * Handles a tap on one banner of a list shown in MainActivity. It logs the banner's own analytics
 * event if it has one, acts on its link, and then logs a per-banner click event. Before each event
 * is logged, its spaces and hyphens become underscores, and both logs are skipped while
 * ViewUtils.firebaseAnalytics is null. Links are chosen by prefix: "http" opens a URL, "fragment:"
 * loads the named fragment through FragmentLoader, and "call:" starts a phone call; any other
 * link, or none, is ignored.
 */
package app.media;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.api.BannerX;
import com.beldenia.ui.activity.MainActivity;

import java.util.List;

import app.util.AppUtils;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BannerClickListener implements View.OnClickListener {
    /**
     * Index into banners, read on each click; it must still be in range when the click happens, or
     * banners.get throws.
     */
    public final int position;
    public final List<BannerX> banners;
    public final MainActivity mainActivity;

    public BannerClickListener(List list, int position, MainActivity mainActivity) {
        this.position = position;
        this.banners = list;
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        List<BannerX> banners = this.banners;
        MainActivity mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "$mainActivity");
        String firebaseEvent = banners.get(position).getFirebaseEvent();
        if (firebaseEvent != null) {
            // Both replaces are literal and case sensitive; for example, "Main Banner-1" becomes
            // "Main_Banner_1".
            String eventName = StringsKt.replace(StringsKt.replace(firebaseEvent, " ", "_", false), "-", "_", false);
            FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(eventName, null);
            }
        }
        String link = banners.get(position).getLink();
        if (link != null) {
            // The prefix check is case sensitive, so "HTTP..." falls through to the other
            // branches, while "https" links match here.
            if (StringsKt.startsWith(link, "http", false)) {
                AppUtils.openUrl(link, mainActivity);
            } else if (StringsKt.startsWith(link, "fragment:", false)) {
                // replace strips every occurrence of the prefix; for example, "fragment:news"
                // yields "news".
                AppUtils.execute(new FragmentLoader(StringsKt.replace(link, "fragment:", "", false), mainActivity));
            } else if (StringsKt.startsWith(link, "call:", false)) {
                AppUtils.callPhone(mainActivity, StringsKt.replace(link, "call:", "", false));
            }
        }
        // A banner with ID 7 logs "slider_7_clicked"; an ID printed as "-3" ends up as
        // "slider__3_clicked" after the hyphen replacement below.
        String label = "slider_" + banners.get(position).getID() + "_clicked";
        Intrinsics.checkNotNullParameter(label, "label");
        String labelEvent = StringsKt.replace(StringsKt.replace(label, " ", "_", false), "-", "_", false);
        FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(labelEvent, null);
        }
    }
}
