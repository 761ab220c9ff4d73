/*
 * Sends the device's account authentication request from the splash screen through the activity's
 * AyanApi; the Class argument is only checked for null. If the stored user token fails validation
 * and a refresh function exists, the request goes to that refresh function and the method returns
 * early. Otherwise it checks the configuration signature, picks the reply language, builds the
 * identity, parameters and URL, optionally logs the request and enqueues it. Call progress reaches
 * the activity through a SplashCallStatusBinder wrapped in an AyanCallStatus.
 */
package com.beldenia.ui.activity;

import android.util.Log;

import app.callbacks.AccountAuthenticationCall;
import app.callbacks.SplashCallStatusBinder;

import collections.ArrayUtils;

import com.beldenia.model.api.AccountAuthenticationInput;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import p.UrlBuilder;

import unnamed.ViewUtils;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountAuthenticationOutput;

public final class SplashApiCaller extends Lambda<Unit> implements Function1<Class<?>, Unit> {
    /**
     * Splash activity whose ayanApi is used and which receives the call status updates.
     */
    public final SplashActivity this$0;

    @Override
    public final Unit invoke(Class<?> o) {
        try {
            Intrinsics.checkNotNullParameter((Class) o, "it");
            SplashActivity splashActivity = this.this$0;
            AyanApi ayanApi = splashActivity.ayanApi;
            String userToken = null;
            Object identity = null;
            if (ayanApi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ayanApi");
                throw null;
            }
            AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new SplashCallStatusBinder(splashActivity));
            String deviceId = ViewUtils.getDeviceId(splashActivity);
            AccountAuthenticationInput accountAuthenticationInput = new AccountAuthenticationInput(deviceId);
            Object parameters = accountAuthenticationInput;
            String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
            Function0 getUserToken = ayanApi.getGetUserToken();
            // The refresh path needs two things: checkTokenValidation must reject the current
            // token (or null when there is no token getter), and a refresh function must be
            // configured.
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue()
                    && ayanApi.getRefreshToken() != null) {
                Function0<String> getUserToken2 = ayanApi.getGetUserToken();
                String currentToken;
                if (getUserToken2 != null) {
                    currentToken = getUserToken2.invoke();
                } else {
                    currentToken = null;
                }
                // A null or empty token skips the refresh and falls through to the direct request
                // below.
                if (currentToken != null && currentToken.length() != 0) {
                    Function2 refreshToken = ayanApi.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> getUserToken3 = ayanApi.getGetUserToken();
                        // Passes the current token, or null when no getter exists, together with
                        // an AccountAuthenticationCall that holds the api, call status, input and
                        // base URL.
                        refreshToken.invoke(getUserToken3 != null ? (String) getUserToken3.invoke() : identity,
                                new AccountAuthenticationCall(ayanApi, ayanCallStatus, accountAuthenticationInput, defaultBaseUrl));
                    }
                    // Nothing is sent here; what happens next is up to the refresh function.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = ayanApi.getFeed();
            // When a feed is configured, the decoded feed list must equal getSign(), and a
            // mismatch aborts with "No configuration found."; a null feed skips the check.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            ObjectRef objectRef = new ObjectRef<>();
            // The reply language defaults to Persian and changes only for an Accept-Language
            // header of exactly "en" or "ar"; any other value, or a null value, stays Persian.
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str != null) {
                    // 3121 and 3241 are the hash codes of "ar" and "en"
                    int hashCode = str.hashCode();
                    // The hash comparison picks a candidate and equals() confirms it, so another
                    // string with the same hash is not taken for the code.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (str.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                // AyanCallback receives the holder, not the local, so it sees this language.
                objectRef.element = language;
            }
            if (ayanApi.getCommonCallStatus() != null) {
                ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // When a token getter exists, the identity wraps its result, even a null token;
            // without a getter the request carries a null identity.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken4 = ayanApi.getGetUserToken();
                if (getUserToken4 != null) {
                    userToken = getUserToken4.invoke();
                    identity = userToken;
                }
                identity = new Identity(userToken);
            }
            boolean stringParameters = ayanApi.getStringParameters();
            String endPoint = "AccountAuthentication";
            // In string-parameter mode the input is sent as Gson JSON inside EscapedParameters
            // tagged with the endpoint name, instead of as an object.
            if (stringParameters) {
                String json = new Gson().toJson(parameters);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                parameters = new EscapedParameters(json, "AccountAuthentication");
            }
            AyanRequest ayanRequest = new AyanRequest<>(identity, parameters);
            StringBuilder urlBuilder = UrlBuilder.create(defaultBaseUrl);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // When set, forceEndPoint replaces "AccountAuthentication" as the suffix appended to
            // the base URL.
            String url = urlBuilder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);
            try {
                // Requests are logged only at LOG_ALL. If pretty formatting fails, the raw JSON is
                // logged instead, and any further logging error is swallowed so it never stops the
                // call.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "AccountAuthentication:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountAuthentication:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception e2) {
            }
            // The service is built from the api's base URL, timeout, host name, log items and
            // feed. The request is then enqueued with a callback that gets the wrapped package,
            // the language holder, the call status and the output class.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(url, ayanRequest, ayanApi.getHeaders())
                    .enqueue(new AyanCallback<AccountAuthenticationOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, AccountAuthenticationOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Passes on every failure, including the checked configuration exception, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    public SplashApiCaller(SplashActivity splashActivity) {
        super(1);
        this.this$0 = splashActivity;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
