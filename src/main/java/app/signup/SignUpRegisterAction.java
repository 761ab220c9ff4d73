/*
 * Builds and sends the individual account registration request from the sign-up form. It turns the
 * binding's fields and the fragment's birth-date picker into an AccountIndividualRegisterInput. It
 * then checks the api's feed against its signature, picks a response language from the
 * Accept-Language header and wraps the input with the user's identity. The request URL comes from
 * the base URL plus the endpoint name. After optional logging, the call is enqueued with an
 * AyanCallback, and the status built from RegisterStatusHandler receives the outcome.
 */
package app.signup;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.AccountIndividualRegisterInput;
import com.beldenia.ui.fragment.login.SignUpFragment;

import datepicker.PersianDatePicker;
import app.ui.binding.SignUpBinding;
import app.util.AppUtils;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import unnamed.ViewUtils;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountIndividualRegisterOutput;

public final class SignUpRegisterAction extends Lambda implements Function1 {
    public final SignUpFragment fragment;

    public SignUpRegisterAction(SignUpFragment signUpFragment) {
        super(1);
        this.fragment = signUpFragment;
    }

    @Override
    public final Object invoke(Object o) {
        SignUpBinding signUpBinding2 = (SignUpBinding) o;
        SignUpFragment signUpFragment = this.fragment;
        AyanApi appApi = signUpFragment.getAppApi();
        // The status object is created before the request so it can be wrapped with the request
        // and passed to the callback.
        AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new RegisterStatusHandler(signUpFragment));
        PersianDatePicker persianDatePicker = signUpFragment.birthDatePicker;
        // Without a birth-date picker, String.valueOf on the null branch sends the literal text
        // "null" as the birth date; every other field likewise becomes "null" if its text is null.
        Object accountIndividualRegisterInput = new AccountIndividualRegisterInput(String.valueOf(persianDatePicker != null ? AppUtils.formatDate(ViewUtils.getSelectedDate(persianDatePicker)) : null), String.valueOf(signUpBinding2.phoneEdt.getText()), String.valueOf(signUpBinding2.nationalCodeEt.getText()), String.valueOf(signUpBinding2.passEdt.getText()), String.valueOf(signUpBinding2.userNameEdt.getText()));
        String defaultBaseUrl = appApi.getDefaultBaseUrl();
        // Runs the api's token-validation function on the current user token, passing null when no
        // token getter is configured.
        appApi.getCheckTokenValidation().invoke(appApi.getGetUserToken() != null ? appApi.getGetUserToken().invoke() : null).booleanValue();
        Integer[] feed = appApi.getFeed();
        // A configured feed must decode to the api's signature.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign())) {
            Integer[] feed2 = appApi.getFeed();
            if (feed2 != null) {
                // Throws the checked Exception without declaring it, and nothing below runs, so no
                // request is sent.
                throw sneakyThrow(new Exception("No configuration found."));
            }
        }
        // The chosen language lives in a Ref so it can be handed to the callback as one mutable
        // holder.
        Ref.ObjectRef<Language> languageRef = new Ref.ObjectRef<>();
        languageRef.element = Language.PERSIAN;
        // The header value is matched by hash code first and confirmed with equals: "en" gives
        // English, "ar" gives Arabic, and any other value (for example "fr") or a null value stays
        // Persian.
        if (appApi.getHeaders().containsKey("Accept-Language")) {
            String str = (String) appApi.getHeaders().get("Accept-Language");
            Language language = Language.PERSIAN;
            if (str != null) {
                int hashCode = str.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && str.equals("en")) {
                        language = Language.ENGLISH;
                    }
                } else if (str.equals("ar")) {
                    language = Language.ARABIC;
                }
            }
            languageRef.element = language;
        }
        // Copies the api-wide common status onto this call's status only when one is set.
        if (appApi.getCommonCallStatus() != null) {
            AyanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
        }
        // An identity is attached only when a token getter exists; it may still wrap a null token.
        Identity identity = appApi.getGetUserToken() != null ? new Identity(appApi.getGetUserToken() != null ? appApi.getGetUserToken().invoke() : null) : null;
        String str2 = "AccountIndividualRegister";
        // In string-parameter mode the input object is replaced by its JSON text, tagged with the
        // endpoint name, so the request body carries escaped parameters instead of the object.
        if (appApi.getStringParameters()) {
            String json = new Gson().toJson(accountIndividualRegisterInput);
            accountIndividualRegisterInput = new EscapedParameters(json, "AccountIndividualRegister");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, accountIndividualRegisterInput);
        StringBuilder urlBuilder = p.UrlBuilder.b(defaultBaseUrl);
        String forceEndPoint = appApi.getForceEndPoint();
        // A forced endpoint replaces "AccountIndividualRegister" in the URL, but the escaped
        // parameters above and the log tag below keep the original name.
        if (forceEndPoint != null) {
            str2 = forceEndPoint;
        }
        String sb = urlBuilder.append(str2).toString();
        // The wrapped package ties the URL, request and status together for the callback.
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequest, AyanCallStatus);
        try {
            // Request logging happens only at LOG_ALL. If pretty-printing fails, the raw JSON is
            // logged instead, and the outer catch swallows any other logging error so the request
            // is still sent.
            if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String requestJson = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", "AccountIndividualRegister:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception unused) {
                    Log.d("AyanReq", "AccountIndividualRegister:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        // Sends the same URL and request with the api's headers, and the callback gets the wrapped
        // package, the language holder, the status, the api and the output class used to read the
        // response.
        appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(sb, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<AccountIndividualRegisterOutput>(wrappedPackage, languageRef, AyanCallStatus, appApi, AccountIndividualRegisterOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that doesn't declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
