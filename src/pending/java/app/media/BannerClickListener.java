package app.media;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.api.BannerX;
import com.beldenia.ui.activity.MainActivity;

import java.util.List;

import common.AppUtils;
import unnamed.AnalyticsHolder;

/**
 * Logs analytics for a banner click and opens the banner's link; position must be a valid index
 * into banners when the click happens.
 */
public final class BannerClickListener implements View.OnClickListener {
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
        ka.i_2.f("$mainActivity", mainActivity);
        String firebaseEvent = banners.get(position).getFirebaseEvent();
        // A banner without a Firebase event skips only this event; its link and the slider click
        // event are still handled.
        if (firebaseEvent != null) {
            String eventName = yc.h.N1(yc.h.N1(firebaseEvent, " ", "_"), "-", "_");
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            // Events are dropped while AnalyticsHolder holds no FirebaseAnalytics instance.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.a.d(null, eventName, null, false);
            }
        }
        String link = banners.get(position).getLink();
        if (link != null) {
            // Only the first matching branch runs; a link that matches none of them is ignored.
            if (yc.h.P1(link, "http")) {
                AppUtils.openUrl(link, mainActivity);
            } else if (yc.h.P1(link, "fragment:")) {
                AppUtils.execute(new FragmentLoader(yc.h.N1(link, "fragment:", ""), mainActivity));
            } else if (yc.h.P1(link, "call:")) {
                AppUtils.callPhone(mainActivity, yc.h.N1(link, "call:", ""));
            }
        }
        // Logged on every click, with or without a link; an ID of 7 gives "slider_7_clicked".
        String label = "slider_" + banners.get(position).getID() + "_clicked";
        ka.i_2.f("label", label);
        String labelEvent = yc.h.N1(yc.h.N1(label, " ", "_"), "-", "_");
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.a.d(null, labelEvent, null, false);
        }
    }
}
