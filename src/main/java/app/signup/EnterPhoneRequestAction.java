/*
 * Sends the RequestSubscription call for the phone number typed into EnterPhoneViews, taking the
 * base URL, headers, token, language and logging settings from the fragment's AyanApi. The call
 * status is built around EnterPhoneSuccessSetup, so the response is handled there. The request is
 * assembled in order: config check, language, identity, optional escaped parameters, then URL. It
 * is then enqueued with an AyanCallback, and invoke returns Unit as soon as the call is queued
 * rather than when it completes.
 */
package app.signup;

import android.util.Log;

import com.beldenia.model.api.RequestSubscriptionInput;
import com.beldenia.ui.fragment.login.EnterPhoneFragment;

import app.ui.binding.EnterPhoneViews;

import com.google.gson.Gson;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import p.UrlBuilder;

import kotlin.Unit;

import collections.ArrayUtils;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class EnterPhoneRequestAction extends Lambda implements Function1 {
    public final EnterPhoneFragment fragment;

    public EnterPhoneRequestAction(EnterPhoneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        EnterPhoneViews accessViews = (EnterPhoneViews) value;
        Intrinsics.checkNotNullParameter(accessViews, "$this$accessViews");
        EnterPhoneFragment fragment = this.fragment;
        AyanApi api = fragment.getAppApi();
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new EnterPhoneSuccessSetup(accessViews, fragment));
        // The phone text is read once here, and String.valueOf turns a null text into the string
        // "null" instead of throwing.
        Object input = new RequestSubscriptionInput(String.valueOf(accessViews.phoneEdt.getText()));
        String defaultBaseUrl = api.getDefaultBaseUrl();
        Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
        Function0 getUserToken = api.getGetUserToken();
        checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue();
        // The decoded feed has to match the configured sign
        Integer[] feed = api.getFeed();
        // The check fires only when a feed is set and its dePent result differs from getSign();
        // with no feed configured, the request goes ahead.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toIntArray(feed), null) : null, api.getSign())
                && api.getFeed() != null) {
            // sneakyThrow lets the checked Exception leave invoke, which cannot declare it; the
            // throw keyword only tells the compiler that this path ends.
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // The language is kept in an ObjectRef because the holder itself is handed to the
        // AyanCallback. It defaults to PERSIAN and changes only for an Accept-Language value of
        // exactly "en" or "ar", so "fa" or "en-US" keep PERSIAN.
        ObjectRef<Language> languageRef = new ObjectRef<>();
        Language language = Language.PERSIAN;
        languageRef.element = language;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
            if ("en".equals(acceptLanguage)) {
                language = Language.ENGLISH;
            } else if ("ar".equals(acceptLanguage)) {
                language = Language.ARABIC;
            }
            languageRef.element = language;
        }
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        // Identity stays null when no token provider is configured; with a provider, its current
        // token goes into the request, even if that token is null.
        Identity identity = null;
        if (api.getGetUserToken() != null) {
            Function0 userTokenProvider = api.getGetUserToken();
            identity = new Identity(userTokenProvider != null ? (String) userTokenProvider.invoke() : null);
        }
        String endPoint = "RequestSubscription";
        // When string parameters are on, the input object is replaced by its Gson JSON together
        // with the endpoint name.
        if (api.getStringParameters()) {
            input = new EscapedParameters(new Gson().toJson(input), "RequestSubscription");
        }
        AyanRequest request = new AyanRequest<>(identity, input);
        StringBuilder builder = UrlBuilder.newBuilder(defaultBaseUrl);
        String forceEndPoint = api.getForceEndPoint();
        // A forced endpoint, when set, takes the place of RequestSubscription in the URL built
        // from the default base URL.
        String url = builder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
        try {
            // Request logging runs only at LOG_ALL, and the raw JSON is logged instead if
            // pretty-printing fails.
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(request);
                    Log.d("AyanReq", "RequestSubscription:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "RequestSubscription:\n" + new Gson().toJson(request));
                }
            }
        } catch (Exception e) {
        }
        // The client is built from the API's base URL, timeout, host name, log items and feed. The
        // callback receives the wrapped package, the language holder, the status and the API,
        // which it uses to route the response.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                .callApi(url, request, api.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, languageRef, status, api, Object.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from invoke without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
