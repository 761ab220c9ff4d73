package com.beldenia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import app.ui.binding.FragmentSignUpConfirmCodeBinding;
import app.ui.binding.SignUpBinding;
import app.util.AppUtils;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.LoginActivity;
import com.beldenia.ui.fragment.login.EnterPhoneFragment;
import com.beldenia.ui.fragment.login.SignUpConfirmCodeFragment;
import com.beldenia.ui.fragment.login.SignUpFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** Sign-up with its SMS code, and the enterprise-login link, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private static LoginActivity login() {
        Context context = AppRun.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        // Sign-up calls need the device token, so the test waits until it is stored.
        AppRun.until(() -> !AppUtils.getPreferences(context).getString("pref_token", "").isEmpty());
        return login;
    }

    /** Opens the sign-up form from the login screen's link and fills it. */
    private static SignUpFragment fillSignUp(LoginActivity login, String userName, String mobile, String nationalCode) {
        ((EnterPhoneFragment) AppRun.shown(login, R.id.loginContainerFL)).getMainBinding().sinUpTv.performClick();
        AppRun.until(() -> AppRun.shown(login, R.id.loginContainerFL) instanceof SignUpFragment);
        SignUpFragment signUp = (SignUpFragment) AppRun.shown(login, R.id.loginContainerFL);
        SignUpBinding views = signUp.getMainBinding();
        views.userNameEdt.setText(userName);
        // Every applicant gets the same password, which none of the tests check.
        views.passEdt.setText("secret123");
        views.phoneEdt.setText(mobile);
        views.nationalCodeEt.setText(nationalCode);
        // The birth-date field opens a picker dialog. Accepting it keeps its preset date, so the
        // field is filled, as the first test asserts.
        views.birthDateTv.performClick();
        confirmLatestAlert();
        return signUp;
    }

    private static void confirmLatestAlert() {
        // The idle lets the dialog show before it is looked up.
        AppRun.idle(10);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // A second idle runs the work the click starts.
        AppRun.idle(10);
    }

    /**
     * Null when no applicant has this mobile, which the invalid-national-code test relies on.
     */
    private static JsonObject applicant(String mobile) {
        for (JsonElement e : StandInServer.get().store().list("signup", "Applicants")) {
            if (e.getAsJsonObject().get("CellPhone").getAsString().equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    private static FragmentSignUpConfirmCodeBinding register(LoginActivity login, SignUpFragment signUp) {
        signUp.getMainBinding().registerBtn.performClick();
        // Registering shows an alert that must be accepted before the request goes out.
        confirmLatestAlert();
        AppRun.until(() -> AppRun.shown(login, R.id.loginContainerFL) instanceof SignUpConfirmCodeFragment);
        return ((SignUpConfirmCodeFragment) AppRun.shown(login, R.id.loginContainerFL)).getMainBinding();
    }

    @Test
    public void signUpThenTheSmsCodeRegistersTheUserAndReturnsToTheLogin() {
        LoginActivity login = login();
        SignUpFragment signUp = fillSignUp(login, "newcitizen", "09351234567", "0012345679");
        assertFalse("a birth date was picked", signUp.getMainBinding().birthDateTv.getText().toString().isEmpty());
        FragmentSignUpConfirmCodeBinding views = register(login, signUp);
        assertEquals("0935 123 4567", views.phoneTv.getText().toString());

        views.verificationCodeEdt.setText(applicant("09351234567").get("Code").getAsString());
        views.confirmBtn.performClick();
        // Success returns to the phone entry screen with a success message.
        AppRun.until(() -> AppRun.shown(login, R.id.loginContainerFL) instanceof EnterPhoneFragment);
        assertTrue(AppRun.texts(login.getWindow().getDecorView()).contains("ثبت نام شما با موفقیت انجام شد."));
        assertTrue(applicant("09351234567").get("Confirmed").getAsBoolean());
        assertNotNull(StandInServer.get().store().findUser("09351234567"));
    }

    @Test
    public void resendAfterTheTimerSendsANewSignUpCode() {
        LoginActivity login = login();
        FragmentSignUpConfirmCodeBinding views = register(login, fillSignUp(login, "resender", "09351234568", "0012345679"));
        assertFalse(views.resendCodeTv.isEnabled());
        AppRun.idle(120_000);
        assertTrue(views.resendCodeTv.isEnabled());
        // Removing the code lets the wait below see only a newly issued one.
        applicant("09351234568").remove("Code");
        views.resendCodeTv.performClick();
        AppRun.until(() -> applicant("09351234568").has("Code"));
        assertFalse("the timer runs again", views.resendCodeTv.isEnabled());
    }

    @Test
    public void anInvalidNationalCodeIsRefusedWithTheServersMessage() {
        LoginActivity login = login();
        SignUpFragment signUp = fillSignUp(login, "wrongcode", "09351234569", "0012345678");
        signUp.getMainBinding().registerBtn.performClick();
        confirmLatestAlert();
        AppRun.until(() -> AppRun.dialogTexts().contains("کد ملی وارد شده معتبر نیست."));
        assertTrue(AppRun.shown(login, R.id.loginContainerFL) instanceof SignUpFragment);
        // The refusal leaves no applicant stored for this mobile.
        assertNull(applicant("09351234569"));
    }

    @Test
    public void enterpriseLoginOpensThePortalsLoginPage() {
        LoginActivity login = login();
        ((EnterPhoneFragment) AppRun.shown(login, R.id.loginContainerFL)).getMainBinding().enterpriseLoginTv.performClick();
        // The link starts an activity rather than a screen in the app, so the test reads the
        // application's next started intent.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The intent carries the enterprise portal's login page address.
        assertEquals("https://myservices.portal.example/auth/login", opened.getDataString());
    }
}
