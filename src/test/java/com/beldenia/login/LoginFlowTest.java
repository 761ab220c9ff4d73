package com.beldenia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import app.ui.binding.EnterPhoneViews;
import app.ui.binding.VerifyActivationCodeBinding;
import app.util.AppUtils;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.LoginActivity;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.login.EnterPhoneFragment;
import com.beldenia.ui.fragment.login.VerifyActivationCodeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;
import standin.Store;

/** Log in with a mobile number: the device is reported, the code is requested, resent and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * The same preferences the app writes its tokens and flags into.
     */
    private static SharedPreferences prefs(Context context) {
        return AppUtils.getPreferences(context);
    }

    /** Opens the login as the splash does on a first launch and waits for the device report. */
    private static LoginActivity openLogin(Context context) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        // The device token is the sign that the device report finished. Later session lookups
        // depend on it.
        AppRun.until(() -> !prefs(context).getString("pref_token", "").isEmpty());
        return login;
    }

    private static VerifyActivationCodeFragment requestCode(LoginActivity login, String mobile) {
        // The fragment in the login container is expected to be the phone entry screen at this
        // point.
        EnterPhoneFragment enter = (EnterPhoneFragment) AppRun.shown(login, R.id.loginContainerFL);
        EnterPhoneViews views = enter.getMainBinding();
        views.phoneEdt.setText(mobile);
        views.requestConfirmationCodeTv.performClick();
        // The request is answered asynchronously, so the test waits for the container to swap
        // screens.
        AppRun.until(() -> AppRun.shown(login, R.id.loginContainerFL) instanceof VerifyActivationCodeFragment);
        return (VerifyActivationCodeFragment) AppRun.shown(login, R.id.loginContainerFL);
    }

    private static Store.Session session(Context context) {
        return StandInServer.get().store().existingSession(prefs(context).getString("pref_token", ""));
    }

    @Test
    public void firstLaunchReportsTheDeviceAndKeepsItsToken() {
        Context context = AppRun.start();
        openLogin(context);
        assertNotNull("the stand-in knows the reported device", session(context));
    }

    @Test
    public void mobileNumberGetsACodeWhoseConfirmationOpensTheHome() {
        Context context = AppRun.start();
        LoginActivity login = openLogin(context);
        VerifyActivationCodeFragment verify = requestCode(login, "09121112233");
        assertEquals("09121112233", session(context).pendingMobile);
        // The number is shown grouped four, three and four digits.
        assertEquals("0912 111 2233", verify.getMainBinding().phoneTv.getText().toString());

        VerifyActivationCodeBinding views = verify.getMainBinding();
        views.verificationCodeEdt.setText(session(context).pendingCode);
        assertTrue(views.submitButton.isEnabled());
        views.submitButton.performClick();
        // Confirming replaces the login with MainActivity.
        AppRun.next(MainActivity.class);
        // A successful confirmation stores an access token and marks the subscription complete.
        assertFalse(prefs(context).getString("pref_access_token", "").isEmpty());
        assertTrue(prefs(context).getBoolean("pref_complete_subscription", false));
        assertEquals("09121112233", StandInServer.get().store().findUser("09121112233").get("MobileNumber").getAsString());
    }

    @Test
    public void resendIsOfferedWhenTheTimerEndsAndSendsANewCode() {
        Context context = AppRun.start();
        LoginActivity login = openLogin(context);
        VerifyActivationCodeBinding views = requestCode(login, "09121112234").getMainBinding();
        assertFalse("resend waits for the timer", views.resendButton.isEnabled());
        // Advances the clock by 120000 ms to run out the resend countdown.
        AppRun.idle(120_000);
        assertTrue(views.resendButton.isEnabled());
        // Clearing the code lets the wait below pass only on a fresh code request.
        session(context).pendingCode = null;
        views.resendButton.performClick();
        AppRun.until(() -> session(context).pendingCode != null);
        assertEquals("09121112234", session(context).pendingMobile);
        // A new request restarts the timer, which disables resend again.
        assertFalse(views.resendButton.isEnabled());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStaysOnTheCodeScreen() {
        Context context = AppRun.start();
        LoginActivity login = openLogin(context);
        VerifyActivationCodeBinding views = requestCode(login, "09121112235").getMainBinding();
        // Picks a code that surely differs from the pending one: "11111" when the server's code is
        // "00000", otherwise "00000".
        String wrong = "00000".equals(session(context).pendingCode) ? "11111" : "00000";
        views.verificationCodeEdt.setText(wrong);
        views.submitButton.performClick();
        AppRun.until(() -> AppRun.dialogTexts().contains("کد فعال‌سازی وارد شده صحیح نیست."));
        // A refused code keeps the verify screen and stores no access token.
        assertTrue(AppRun.shown(login, R.id.loginContainerFL) instanceof VerifyActivationCodeFragment);
        assertTrue(prefs(context).getString("pref_access_token", "").isEmpty());
    }
}
