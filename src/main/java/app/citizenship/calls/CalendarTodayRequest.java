/*
 * Requests today's calendar data for the citizenship screen and sends the request with no input
 * parameters. If the user token fails validation, a refresh function exists and the token is
 * non-empty, invoke hands the token and a CalendarTodayRetryCall to refreshToken and sends nothing
 * now. That CalendarTodayRetryCall is built from the api, the status object and the base URL.
 * Otherwise the configuration check, language choice, identity and URL are prepared here, and the
 * request is enqueued with an AyanCallback that parses CalendarTodayOutput. Results flow to the
 * handlers that CalendarTodayStatusConfigurer attaches to the shared AyanCallStatus.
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
import com.beldenia.model.api.CalendarTodayOutput;

public final class CalendarTodayRequest extends Lambda implements Function1 {
    public final CitizenshipRootFragment fragment;

    @Override // Function1
    public final Object invoke(Object obj) {
        CitizenshipLayoutBinding citizenshipLayoutBinding = (CitizenshipLayoutBinding) obj;
        Intrinsics.checkNotNullParameter(citizenshipLayoutBinding, "$this$accessViews");
        AyanApi ayanApi = this.fragment.getAppApi();
        // The status object is created before the token check because the retry continuation
        // reuses it, so both paths report to the same handlers.
        AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new CalendarTodayStatusConfigurer(citizenshipLayoutBinding));
        String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
        Function0<String> currentUserToken = ayanApi.getGetUserToken();
        // A valid token, or a missing refresh function, leads straight to sending. An invalid but
        // null or empty token also falls through and is sent without a refresh.
        if (!ayanApi.getCheckTokenValidation().invoke(currentUserToken != null ? (String) currentUserToken.invoke() : null).booleanValue() && ayanApi.getRefreshToken() != null) {
            Function0<String> getUserToken = ayanApi.getGetUserToken();
            String userToken = getUserToken != null ? getUserToken.invoke() : null;
            // An expired but present token is refreshed first; the call is retried afterwards
            if (userToken != null && userToken.length() != 0) {
                Function2 refreshToken = ayanApi.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> tokenProvider = ayanApi.getGetUserToken();
                    // The retry call receives the base URL read above, and it builds its URL from
                    // that captured value.
                    refreshToken.invoke(tokenProvider != null ? (String) tokenProvider.invoke() : null, new CalendarTodayRetryCall(ayanApi, AyanCallStatus, defaultBaseUrl));
                }
                return Unit.INSTANCE;
            }
        }
        Integer[] feed = ayanApi.getFeed();
        // When a feed exists, the dePent result of the feed list must equal getSign(), or invoke
        // throws. With no feed the check is skipped.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        ObjectRef objectRef = new ObjectRef();
        // Language defaults to PERSIAN and changes only when Accept-Language is exactly en or ar.
        // The callback reads it through the ObjectRef holder.
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String str = (String) ayanApi.getHeaders().get("Accept-Language");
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
            objectRef.element = language;
        }
        if (ayanApi.getCommonCallStatus() != null) {
            AyanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Identity identity = null;
        // A provider that returns null still yields an Identity wrapping null. Only a missing
        // provider leaves identity null.
        if (ayanApi.getGetUserToken() != null) {
            Function0<String> identityToken = ayanApi.getGetUserToken();
            identity = new Identity(identityToken != null ? (String) identityToken.invoke() : null);
        }
        String str2 = "CalendarToday";
        // There is no input, so the parameters are either null or, with string parameters on, an
        // EscapedParameters tagged CalendarToday that carries Gson's serialization of null.
        AyanRequest ayanRequest = ayanApi.getStringParameters() ? new AyanRequest(identity, new EscapedParameters(new Gson().toJson(null), "CalendarToday")) : new AyanRequest(identity, (Object) null);
        String forceEndPoint = ayanApi.getForceEndPoint();
        // A non-null forced endpoint replaces CalendarToday in the URL.
        String sb = UrlBuilder.from(defaultBaseUrl).append(forceEndPoint != null ? forceEndPoint : str2).toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequest, AyanCallStatus);
        try {
            // Logging failures never reach the caller. Pretty printing falls back to raw JSON, and
            // any other exception is caught and ignored.
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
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
        // This callback is built without the endpoint-name argument that the retry path passes.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<CalendarTodayOutput>(wrappedPackage, objectRef, AyanCallStatus, ayanApi, CalendarTodayOutput.class));
        return Unit.INSTANCE;
    }

    public CalendarTodayRequest(CitizenshipRootFragment citizenshipRootFragment) {
        super(1);
        this.fragment = citizenshipRootFragment;
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
