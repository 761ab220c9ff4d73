/*
 * Builds and sends the AirPollutionQuality request for the citizenship screen when invoked with
 * the screen's view binding. invoke first asks the api whether the current user token is valid. If
 * it is not, a refresh function exists and the token is non-empty, invoke hands an
 * AirPollutionQualityRequest continuation to refreshToken and returns without sending anything.
 * Otherwise it checks the api configuration, picks the response language from Accept-Language,
 * attaches the identity token and builds the URL. It then optionally logs the request and enqueues
 * it with an AyanCallback that parses AirPollutionQualityOutput. The AyanCallStatus built from
 * CallStatusConfigurer is shared by the direct path and the refresh continuation.
 */
package app.citizenship.calls;

import android.util.Log;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import app.ui.binding.CitizenshipLayoutBinding;

import p.UrlBuilder;

import collections.ArrayUtils;

import com.beldenia.model.api.AirPollutionQualityInput;
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;

import kotlin.Unit;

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
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AirPollutionQualityOutput;

public final class AirPollutionQualityCall extends Lambda implements Function1 {
    public final CitizenshipRootFragment fragment;

    @Override // Function1
    public final Object invoke(Object obj) {
        CitizenshipLayoutBinding citizenshipLayoutBinding = (CitizenshipLayoutBinding) obj;
        Intrinsics.checkNotNullParameter(citizenshipLayoutBinding, "$this$accessViews");
        CitizenshipRootFragment citizenshipRootFragment = this.fragment;
        AyanApi appApi = citizenshipRootFragment.getAppApi();
        // Status handlers are set up once, before the token check, so the direct call and the
        // post-refresh continuation report to the same success, failure and progress callbacks.
        AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new CallStatusConfigurer(citizenshipLayoutBinding, citizenshipRootFragment));
        // The input carries a single long of 0. The same object is sent as the request parameters
        // and is passed to the refresh continuation.
        AirPollutionQualityInput airPollutionQualityInput = new AirPollutionQualityInput(0L);
        Object parameters = airPollutionQualityInput;
        String defaultBaseUrl = appApi.getDefaultBaseUrl();
        Function0<String> currentUserToken = appApi.getGetUserToken();
        // Refresh is considered only when validation fails and a refresh function is set. A null
        // or empty token falls through and the request is sent as is, with whatever the token
        // provider returns.
        if (!appApi.getCheckTokenValidation().invoke(currentUserToken != null ? (String) currentUserToken.invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
            Function0<String> getUserToken = appApi.getGetUserToken();
            String userToken = getUserToken != null ? getUserToken.invoke() : null;
            // An expired but present token is refreshed first; the call is retried afterwards
            if (userToken != null && userToken.length() != 0) {
                Function2 refreshToken = appApi.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> tokenProvider = appApi.getGetUserToken();
                    // The refresh function receives the current token and the continuation, and
                    // this method sends nothing on this path.
                    refreshToken.invoke(tokenProvider != null ? (String) tokenProvider.invoke() : null, new AirPollutionQualityRequest(appApi, AyanCallStatus, airPollutionQualityInput, defaultBaseUrl));
                }
                return Unit.INSTANCE;
            }
        }
        Integer[] feed = appApi.getFeed();
        // If a feed is configured, the value dePent produces from the feed list must equal
        // getSign(). A mismatch aborts with an exception before any request is built, and a null
        // feed skips the check.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
            // sneakyThrow lets the checked Exception escape invoke, which declares none.
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // The language is kept in an ObjectRef because the callback is given the holder itself.
        ObjectRef objectRef = new ObjectRef();
        // Persian is the default and stays when the header is absent, null or anything but exactly
        // en or ar. For example, header ar gives ARABIC and fr keeps PERSIAN.
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (appApi.getHeaders().containsKey("Accept-Language")) {
            String str = (String) appApi.getHeaders().get("Accept-Language");
            if (str != null) {
                // The hash comparison only narrows the candidates. equals makes the decision, so
                // another string with a colliding hash is not accepted.
                int hashCode = str.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && str.equals("en")) {
                        language = Language.ENGLISH;
                    }
                } else if (str.equals("ar")) {
                    language = Language.ARABIC;
                }
            }
            objectRef.element = language;
        }
        // A common call status from the api, when present, is attached to this call's status
        // object.
        if (appApi.getCommonCallStatus() != null) {
            AyanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
        }
        Identity identity = null;
        // Identity stays null only when there is no token provider. With a provider it wraps
        // whatever the provider returns, including null.
        if (appApi.getGetUserToken() != null) {
            Function0<String> identityToken = appApi.getGetUserToken();
            identity = new Identity(identityToken != null ? (String) identityToken.invoke() : null);
        }
        String str2 = "AirPollutionQuality";
        // With string parameters enabled, the input is sent as JSON text inside EscapedParameters
        // tagged with the endpoint name, instead of as the object itself.
        if (appApi.getStringParameters()) {
            String json = new Gson().toJson(airPollutionQualityInput);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
            parameters = new EscapedParameters(json, "AirPollutionQuality");
        }
        AyanRequest<Object> ayanRequest = new AyanRequest<>(identity, parameters);
        String forceEndPoint = appApi.getForceEndPoint();
        // A non-null forceEndPoint replaces the endpoint name. With it null, the endpoint
        // AirPollutionQuality is appended to the base URL.
        String sb = UrlBuilder.from(defaultBaseUrl).append(forceEndPoint != null ? forceEndPoint : str2).toString();
        // The wrapped package pairs the final URL, the request and the status object for the
        // callback.
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequest, AyanCallStatus);
        try {
            // Logging never blocks the call. If pretty printing fails it falls back to raw JSON,
            // and any other exception is caught and ignored.
            if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String requestJson = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                    Log.d("AyanReq", str2 + ":\n" + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception unused) {
                    Log.d("AyanReq", str2 + ":\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        // The client is built from the api's base URL, timeout, host name, log items and feed.
        // callApi targets the computed URL with the api headers, and the callback gets the
        // language holder, status and output class used to parse the reply.
        appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(sb, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<AirPollutionQualityOutput>(wrappedPackage, objectRef, AyanCallStatus, appApi, AirPollutionQualityOutput.class));
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single binding argument taken by invoke.
     */
    public AirPollutionQualityCall(CitizenshipRootFragment citizenshipRootFragment) {
        super(1);
        this.fragment = citizenshipRootFragment;
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
