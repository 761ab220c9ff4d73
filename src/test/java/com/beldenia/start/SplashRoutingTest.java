/*
 * Launches SplashActivity under Robolectric and checks where it routes after its delay, based on
 * the session keys in shared preferences. Each test calls AppRun.start(), may store session keys,
 * idles 2600 ms to cover the splash delay, then expects the next started activity and checks the
 * stored keys.
 */
package com.beldenia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.util.AppUtils;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.LoginActivity;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.activity.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the splash leads to the login, or, with a saved session, authenticates and opens the home. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @Test
    public void withoutSessionTheSplashOpensTheLogin() {
        AppRun.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.idle(2600);
        LoginActivity login = AppRun.next(LoginActivity.class);
        // The splash must finish itself, so back from the login does not return to it.
        assertTrue(splash.isFinishing());
        assertNotNull(AppRun.shown(login, R.id.loginContainerFL));
    }

    @Test
    public void withSessionTheSplashAuthenticatesAndOpensTheHome() {
        Context context = AppRun.start();
        AppRun.saveSession(context, AppRun.MOBILE);
        // The access token is read before launch so a changed value can prove the authentication
        // call ran.
        String oldAccess = AppUtils.getPreferences(context).getString("pref_access_token", "");
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRun.idle(2600);
        MainActivity main = AppRun.next(MainActivity.class);
        String access = AppUtils.getPreferences(context).getString("pref_access_token", "");
        assertTrue("AccountAuthentication stored a new access token", !access.isEmpty() && !access.equals(oldAccess));
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) != null);
        // Checked by simple name, so the test does not import the home fragment's class.
        assertEquals("CitizenshipRootFragment", AppRun.shown(main, R.id.mainContainerFL).getClass().getSimpleName());
    }

    @Test
    public void anUnknownSessionIsClearedAndLeadsToTheLogin() {
        Context context = AppRun.start();
        // A token and refresh token unknown to the server; the test expects the refresh token
        // cleared and the token replaced.
        AppUtils.putString(AppUtils.getPreferences(context), "pref_token", "device-without-session");
        AppUtils.putString(AppUtils.getPreferences(context), "pref_refresh_token", "unknown-refresh-token");
        AppUtils.putBoolean(AppUtils.getPreferences(context), "pref_complete_subscription", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRun.idle(2600);
        AppRun.next(LoginActivity.class);
        assertEquals("", AppUtils.getPreferences(context).getString("pref_refresh_token", ""));
        assertTrue(!"device-without-session".equals(AppUtils.getPreferences(context).getString("pref_token", "")));
    }
}
