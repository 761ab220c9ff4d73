/*
 * Builds the GardaLorServicesAreas request inside the success callback of a point lookup, using
 * the fetched region. It reuses one AyanCallStatus throughout. It first checks the token, handing
 * the call to a refresh when needed, and then checks the configured feed against the signature.
 * Next it picks the language from the headers, adds an identity, and may escape the parameters.
 * Finally it builds the URL, logs the request if asked, and enqueues it. Any Throwable, checked
 * ones included, leaves unchecked through sneakyThrow.
 */
package com.beldenia.ui.fragment.urban_messages;

import android.util.Log;

import com.google.gson.Gson;

import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput;
import com.beldenia.model.api.GardaLorServicesAreasInput;

import app.messages.AreasCallStatusHandler;
import app.messages.AreasServicesCall;
import app.messages.CoverageAreaApplier;

import collections.ArrayUtils;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import p.UrlBuilder;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.GardaLorServicesAreasOutput;

/**
 * Handles the coverage-area-by-point response by storing the region code as cityId, then
 * requesting GardaLorServicesAreas for that region.
 */
public final class GardaLorAreasCaller extends Lambda implements Function1 {
    /**
     * Receives the parsed cityId, and supplies the API client and the context for the area
     * handlers.
     */
    public final NewUrbanMessageFragment fragment;

    public GardaLorAreasCaller(NewUrbanMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            AyanResponse response;
            GetCoverageAreaStrCodeByPointOutput parameters;
            WrappedPackage wrappedPackage = (WrappedPackage) o;
            Intrinsics.checkNotNullParameter(wrappedPackage, "it");
            AyanResponse response2 = wrappedPackage.getResponse();
            if (response2 == null) {
                response = null;
            } else {
                response = response2;
            }
            // If the response or its parameters are missing, no request is sent and Unit is
            // returned.
            if (response != null && (parameters = (GetCoverageAreaStrCodeByPointOutput) response.getParameters()) != null) {
                NewUrbanMessageFragment fragment = this.fragment;
                fragment.getClass();
                // The region code must be a decimal string. For example, "12" gives cityId 12. A
                // non-numeric code makes parseLong throw NumberFormatException, which the outer
                // catch rethrows.
                fragment.cityId = Long.parseLong(parameters.getRegion().getMantaghe());
                if (fragment.cityId != null) {
                    long regionId = ((Number) fragment.cityId).longValue();
                    // The success applier keeps both the fragment and the point-lookup output, so
                    // the areas result can be applied alongside it.
                    CoverageAreaApplier onSuccess = new CoverageAreaApplier(fragment, parameters);
                    AyanApi api = fragment.getAppApi();
                    GardaLorServicesAreasInput input = new GardaLorServicesAreasInput(regionId);
                    Object requestParameters = input;
                    // This single status object is shared by the refresh retry, the wrapped
                    // request and the callback. Its handlers therefore fire whichever path sends
                    // the call.
                    AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new AreasCallStatusHandler(fragment, onSuccess));
                    String defaultBaseUrl = api.getDefaultBaseUrl();
                    Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
                    Function0 getUserToken = api.getGetUserToken();
                    String token = null;
                    Object identity = null;
                    // An invalid but present token is refreshed first; the call is retried from the refresh callback.
                    if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null)
                            .booleanValue() && api.getRefreshToken() != null) {
                        Function0<String> userTokenProvider = api.getGetUserToken();
                        String currentToken;
                        if (userTokenProvider != null) {
                            currentToken = userTokenProvider.invoke();
                        } else {
                            currentToken = null;
                        }
                        // The expression is 0 only for a non-empty token. So a refresh runs only
                        // when some token exists. A null or empty token falls through, and the
                        // request is sent without one.
                        if ((currentToken != null && currentToken.length() != 0 ? 0 : 1) == 0) {
                            Function2 refreshToken = api.getRefreshToken();
                            if (refreshToken != null) {
                                Function0<String> tokenProvider = api.getGetUserToken();
                                // The retry callback carries the API, the status, the input and
                                // the base URL, so the refreshed call reuses the same handlers.
                                refreshToken.invoke(tokenProvider != null ? (String) tokenProvider.invoke() : identity,
                                        new AreasServicesCall(api, status, input, defaultBaseUrl));
                            }
                            // Nothing is sent here; the refresh callback sends the request later.
                            return Unit.INSTANCE;
                        }
                    }
                    Integer[] feed = api.getFeed();
                    // This check applies only when a feed is set: its decoded form must equal
                    // api.getSign(), or the call fails before any request is built. With no feed,
                    // the check is skipped.
                    if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toList(feed), null) : null, api.getSign())
                            && api.getFeed() != null) {
                        throw new Exception("No configuration found.");
                    }
                    // The language is held in a Ref so the callback can read it. It defaults to
                    // PERSIAN.
                    Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
                    Language language = Language.PERSIAN;
                    languageRef.element = language;
                    if (api.getHeaders().containsKey("Accept-Language")) {
                        String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                        if (acceptLanguage != null) {
                            // "en" gives ENGLISH and "ar" gives ARABIC. Any other value, or a null
                            // value, leaves PERSIAN.
                            switch (acceptLanguage) {
                                case "en":
                                    language = Language.ENGLISH;
                                    break;
                                case "ar":
                                    language = Language.ARABIC;
                                    break;
                                default:
                                    break;
                            }
                        }
                        languageRef.element = language;
                    }
                    // Copying the common status lets state changes be passed on to it.
                    if (api.getCommonCallStatus() != null) {
                        status.setAyanCommonCallingStatus(api.getCommonCallStatus());
                    }
                    if (api.getGetUserToken() != null) {
                        Function0<String> userTokenProvider = api.getGetUserToken();
                        if (userTokenProvider != null) {
                            token = userTokenProvider.invoke();
                        }
                        // identity stays null when there is no token provider. Otherwise it wraps
                        // the token, which may itself be null.
                        identity = new Identity(token);
                    }
                    boolean stringParameters = api.getStringParameters();
                    String endPoint = "GardaLorServicesAreas";
                    // In string-parameter mode, the input is replaced by its JSON text wrapped in
                    // EscapedParameters, together with the endpoint name.
                    if (stringParameters) {
                        String json = new Gson().toJson(requestParameters);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                        requestParameters = new EscapedParameters(json, "GardaLorServicesAreas");
                    }
                    AyanRequest request = new AyanRequest<>(identity, requestParameters);
                    StringBuilder urlBuilder = UrlBuilder.create(defaultBaseUrl);
                    String forceEndPoint = api.getForceEndPoint();
                    // A forced endpoint replaces the name. Without one, the URL is the base URL
                    // followed by GardaLorServicesAreas.
                    String url = urlBuilder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
                    // The wrapper pairs the URL, the request and the status for the callback.
                    WrappedPackage wrappedRequest = AyanRequestUtils.wrap(url, request, status);
                    try {
                        // Logging runs only at LOG_ALL. If pretty formatting throws, the raw JSON
                        // is logged instead.
                        if (api.getLogLevel() == LogLevel.LOG_ALL) {
                            try {
                                String requestJson = new Gson().toJson(request);
                                Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                                Log.d("AyanReq",
                                        "GardaLorServicesAreas:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                            } catch (Exception e) {
                                Log.d("AyanReq", "GardaLorServicesAreas:\n" + new Gson().toJson(request));
                            }
                        }
                    } catch (Exception e) {
                        // Logging failures must not stop the request.
                    }
                    // The client is built from the API settings, and the call is enqueued
                    // asynchronously. AyanCallback gets the wrapper, the language, the status, the
                    // API and the output class, which it uses to parse the response.
                    api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(),
                            api.getFeed()).callApi(url, request, api.getHeaders())
                            .enqueue(new AyanCallback<GardaLorServicesAreasOutput>(wrappedRequest, languageRef, status, api, GardaLorServicesAreasOutput.class));
                }
            }
            // This path is also reached when the response had no usable parameters.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable is rethrown unchanged, including the exception for a missing
            // configuration.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown without being
        // wrapped.
        throw (T) thrown;
    }
}
