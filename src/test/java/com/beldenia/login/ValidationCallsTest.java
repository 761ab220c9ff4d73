/*
 * Runs MobileValidationCall and NationalCodeValidationCall directly, with the AyanApi of a set-up
 * LoginActivity. status() wraps a ValidationStatusHandler whose valid and invalid callbacks write
 * into result. Each test invokes a call, waits for result to be set and checks which callback ran.
 * With showServerError true, the national-code test also expects the server's message in a dialog.
 */
package com.beldenia.login;

import static org.junit.Assert.assertEquals;

import app.media.MobileValidationCall;
import app.media.NationalCodeValidationCall;
import app.media.ValidationStatusHandler;
import com.beldenia.model.api.ValidationMobileInput;
import com.beldenia.model.api.ValidationNationalCodeInput;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.LoginActivity;
import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Mobile and national-code validation (ValidationMobile, ValidationNationalCode) through the app's call classes:
 * no screen of the first commit calls them, so they are run as their missing caller would.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationCallsTest {

    /**
     * Null until a callback runs, and the waits poll for that.
     */
    private final AtomicReference<String> result = new AtomicReference<>();

    private AyanCallStatus<?> status(boolean showServerError) {
        // Both callbacks are Kotlin functions, so each lambda returns Unit.INSTANCE.
        return AyanCallStatusKt.AyanCallStatus(new ValidationStatusHandler(
                () -> { result.set("valid"); return Unit.INSTANCE; },
                () -> { result.set("invalid"); return Unit.INSTANCE; },
                showServerError));
    }

    private static AyanApi api() {
        AppRun.start();
        // The activity's AyanApi carries the app's setup, and its default base URL is passed to
        // each call.
        return Robolectric.buildActivity(LoginActivity.class).setup().get().getAyanApi();
    }

    @Test
    public void aWellFormedMobileNumberIsAccepted() {
        AyanApi api = api();
        new MobileValidationCall(api, status(false),
                new ValidationMobileInput("09121234567"), api.getDefaultBaseUrl()).invoke();
        AppRun.until(() -> result.get() != null);
        assertEquals("valid", result.get());
    }

    @Test
    public void aWrongNationalCodeIsRefusedAndTheServersMessageShown() {
        AyanApi api = api();
        // The same national code that the sign-up test sees refused.
        new NationalCodeValidationCall(api, status(true),
                new ValidationNationalCodeInput("0012345678"), api.getDefaultBaseUrl()).invoke();
        AppRun.until(() -> result.get() != null);
        assertEquals("invalid", result.get());
        // The refusal's text reaches a dialog because showServerError was true.
        AppRun.until(() -> AppRun.dialogTexts().contains("کد ملی وارد شده معتبر نیست."));
    }
}
