package com.beldenia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import app.util.AppUtils;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.LoginActivity;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.activity.SplashActivity;
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;
import com.beldenia.ui.fragment.support.SupportFragment;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** A call made from the signed-in screens that fails: a required login, any other failure, an expired token. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CallFailureTest {
    private static final String CORE = "Core.svc";
    private Context context;
    private SharedPreferences prefs;
    private StandInServer.Endpoint tickets;
    /**
     * Final but mutable, so the registered lambdas can count calls and the tests can reset and
     * read the count.
     */
    private final AtomicInteger ticketCalls = new AtomicInteger();

    @Before
    public void setUp() {
        context = AppRun.start();
        prefs = AppUtils.getPreferences(context);
        AppRun.saveSession(context, AppRun.MOBILE);
        tickets = StandInServer.get().endpoint(CORE, "Tickets");
    }

    @After
    public void tearDown() {
        // Registering the saved endpoint back keeps a replaced handler from reaching the next
        // test.
        StandInServer.get().register(CORE, "Tickets", tickets);
    }

    private MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof CitizenshipRootFragment);
        return main;
    }

    /** Opens the support list from the drawer (its Tickets call has no failure handler of its own). */
    private void openSupport(MainActivity main) {
        // The wrapper counts each call and then hands it to the saved original endpoint.
        StandInServer.get().register(CORE, "Tickets", call -> {
            ticketCalls.incrementAndGet();
            return tickets.answer(call);
        });
        main.onMenuIconClickListener();
        // The drawer has to finish sliding open before its row can be found and clicked.
        ShellTest.settle(main);
        ShellTest.click(main.getNavDrawerBinding().recyclerView, "پشتیبانی");
    }

    @Test
    public void aRequiredLoginClearsTheSessionAndOpensTheLoginAgainOnARelaunch() {
        MainActivity main = home();
        String token = prefs.getString("pref_token", "");
        // Clearing the mobile on the server's session makes the next Tickets call come back as
        // needing a login.
        StandInServer.get().store().session(token).mobile = null;
        openSupport(main);
        AppRun.next(LoginActivity.class);
        assertTrue(main.isFinishing());
        // A new, different, non-empty token shows the old session was replaced; the default of
        // true in the next check makes a false result meaningful.
        AppRun.until(() -> !prefs.getString("pref_token", "").isEmpty() && !token.equals(prefs.getString("pref_token", "")));
        assertEquals("", prefs.getString("pref_refresh_token", ""));
        assertFalse(prefs.getBoolean("pref_complete_subscription", true));
        // The app closed without logging in and started again.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A fresh splash stands for a relaunch; the 2600 ms idle covers its delay before it
        // routes.
        AppRun.idle(2600);
        AppRun.next(LoginActivity.class);
    }

    @Test
    public void anotherFailureShowsOneRetryDialogWhoseRetryRepeatsTheCall() {
        MainActivity main = home();
        String message = "سامانه موقتاً در دسترس نیست.";
        openSupport(main);
        // The counting wrapper from openSupport is kept so the failing handler can put it back.
        StandInServer.Endpoint counting = StandInServer.get().endpoint(CORE, "Tickets");
        // On its first run the handler puts the counting wrapper back and then fails, so only one
        // call fails and the retry reaches the real endpoint; a count of 2 means the failure plus
        // the retry.
        StandInServer.get().register(CORE, "Tickets", call -> {
            StandInServer.get().register(CORE, "Tickets", counting);
            ticketCalls.incrementAndGet();
            throw new StandInServer.Fail("G00050", message);
        });
        // Resetting drops the call openSupport already made, so the count covers only the call
        // made by onReady and its retry.
        ticketCalls.set(0);
        ((SupportFragment) AppRun.shown(main, R.id.mainContainerFL)).onReady();
        AppRun.until(() -> AppRun.dialogTexts().contains(message));
        AppRun.idle(500);
        // Exactly one dialog must carry the message, even after the extra idle.
        assertEquals("one failure, one dialog", 1, AppRun.dialogTexts().stream().filter(message::equals).count());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.retryTv).performClick();
        AppRun.until(() -> ticketCalls.get() == 2 && !((SupportFragment) AppRun.shown(main, R.id.mainContainerFL)).tickets.isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeTheCallGoesOut() {
        MainActivity main = home();
        // An expiry date in the past makes the app refresh the token before the Tickets call is
        // sent.
        prefs.edit().putString("pref_date_time_expiration", "2020-01-01T00:00:00").apply();
        String oldAccess = prefs.getString("pref_access_token", "");
        openSupport(main);
        SupportFragment support = (SupportFragment) AppRun.shown(main, R.id.mainContainerFL);
        AppRun.until(() -> !support.tickets.isEmpty());
        assertFalse(prefs.getString("pref_access_token", "").equals(oldAccess));
        // These timestamps are zero-padded in year-first order, so string comparison follows date
        // order.
        assertTrue(prefs.getString("pref_date_time_expiration", "").compareTo("2020-01-01T00:00:00") > 0);
    }

    @Test
    public void aRefusedRefreshLeadsToTheLogin() {
        MainActivity main = home();
        String token = prefs.getString("pref_token", "");
        // The server does not know this refresh token, so the refresh fails; a count of 0 shows
        // the Tickets call never went out.
        prefs.edit().putString("pref_date_time_expiration", "2020-01-01T00:00:00")
                .putString("pref_refresh_token", "refresh-token-the-server-forgot").apply();
        openSupport(main);
        AppRun.next(LoginActivity.class);
        assertEquals(0, ticketCalls.get());
        assertFalse(token.equals(prefs.getString("pref_token", "")));
        assertEquals("", prefs.getString("pref_refresh_token", ""));
    }
}
