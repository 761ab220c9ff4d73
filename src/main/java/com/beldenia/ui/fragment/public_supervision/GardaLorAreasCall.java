/*
 * Reads the coverage-area result of an earlier call, parses its region value into a number and
 * stores it on the fragment. It then builds and sends a GardaLorServicesAreas request through
 * AyanApi with that region id as input. Before sending, it may refresh the user token, checks the
 * API configuration, picks the response language from the Accept-Language header and attaches
 * identity. It then builds the URL and logs the request. Results go to an AreasCallStatusHandler
 * that wraps a LocationFieldsUpdater built from the first call's output.
 */
package com.beldenia.ui.fragment.public_supervision;

import android.util.Log;

import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput;
import com.beldenia.model.api.GardaLorServicesAreasInput;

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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.gardalor.AreasCallStatusHandler;
import app.gardalor.AreasRequestTask;
import app.gardalor.LocationFieldsUpdater;

import p.UrlBuilder;

import kotlin.Unit;
import com.google.gson.Gson;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.AyanRequestUtils;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.GardaLorServicesAreasOutput;

/**
 * A one-argument callback that receives the WrappedPackage of the coverage-area call and holds the
 * fragment whose state it updates.
 */
public final class GardaLorAreasCall extends Lambda implements Function1 {
    public final NewGardaLorMessageFragment fragment;

    public GardaLorAreasCall(NewGardaLorMessageFragment newGardaLorMessageFragment) {
        super(1);
        this.fragment = newGardaLorMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any throwable raised below, checked or not, leaves through sneakyThrow as the same
        // object, so the caller sees the original exception type.
        try {
            String str = "it";
            WrappedPackage wrappedPackage = (WrappedPackage) obj;
            Intrinsics.checkNotNullParameter(wrappedPackage, str);
            AyanResponse response = wrappedPackage.getResponse();
            if (response != null) {
                // With no response or no parameters, nothing is stored and no second request is
                // sent; the method just returns Unit.
                GetCoverageAreaStrCodeByPointOutput output = (GetCoverageAreaStrCodeByPointOutput) response.getParameters();
                if (output != null) {
                    int clinitTrigger = NewGardaLorMessageFragment.clinitTrigger;
                    NewGardaLorMessageFragment fragment = this.fragment;
                    fragment.getClass();
                    // A region value that is not a plain integer, or is null, makes parseLong
                    // throw NumberFormatException, which propagates out. The id is stored on the
                    // fragment before the second request is built.
                    Long regionId = Long.parseLong(output.getRegion().getMantaghe());
                    fragment.regionId = regionId;
                    if (regionId != null) {
                        long longValue = regionId.longValue();
                        // The first call's output is captured here and handed to the status
                        // handler, so the second call's result can be combined with it.
                        LocationFieldsUpdater locationFieldsUpdater = new LocationFieldsUpdater(fragment, output);
                        AyanApi api = fragment.getAyanApi();
                        GardaLorServicesAreasInput gardaLorServicesAreasInput = new GardaLorServicesAreasInput(longValue);
                        Object parameters = gardaLorServicesAreasInput;
                        AyanCallStatus instance = AyanCallStatusKt.AyanCallStatus(new AreasCallStatusHandler(fragment, locationFieldsUpdater));
                        // The base URL is read once and used both for the deferred request after a
                        // refresh and for the URL built below.
                        String defaultBaseUrl = api.getDefaultBaseUrl();
                        Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
                        Function0 getUserToken = api.getGetUserToken();
                        String token = null;
                        Identity identity = null;
                        // When no token provider exists, null is passed to the validation
                        // function. A refresh is tried only when validation fails and a refresh
                        // function is configured.
                        if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null)
                                .booleanValue() && api.getRefreshToken() != null) {
                            Function0<String> currentTokenProvider = api.getGetUserToken();
                            String currentToken = currentTokenProvider != null ? currentTokenProvider.invoke() : null;
                            // an expired but present token is refreshed first; the call is made again afterwards
                            if ((currentToken != null && currentToken.length() != 0 ? 0 : 1) == 0) {
                                Function2 refreshToken = api.getRefreshToken();
                                if (refreshToken != null) {
                                    Function0<String> tokenProvider = api.getGetUserToken();
                                    // The deferred AreasRequestTask carries the API, status, input
                                    // and base URL. This method returns here without sending
                                    // anything, even when the refresh function is null. An empty
                                    // or absent token skips this branch and the request goes out
                                    // below.
                                    refreshToken.invoke(tokenProvider != null ? tokenProvider.invoke() : null,
                                            new AreasRequestTask(api, instance, gardaLorServicesAreasInput, defaultBaseUrl));
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        // The check throws only when a feed is configured and its dePent result
                        // differs from getSign(); with no feed it always passes.
                        Integer[] feed = api.getFeed();
                        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                                && api.getFeed() != null) {
                            throw new Exception("No configuration found.");
                        }
                        // The language defaults to Persian. "en" gives English, "ar" gives Arabic,
                        // and any other value or a null header value keeps Persian. The holder is
                        // handed to AyanCallback with the response.
                        Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
                        Language language = Language.PERSIAN;
                        languageRef.element = language;
                        if (api.getHeaders().containsKey("Accept-Language")) {
                            String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                            if (acceptLanguage != null) {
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
                        // Attaching the API's common status lets shared state handling receive
                        // this call's state changes as well.
                        if (api.getCommonCallStatus() != null) {
                            instance.setAyanCommonCallingStatus(api.getCommonCallStatus());
                        }
                        // An Identity is attached only when a token provider exists; if the
                        // provider returns null, the identity carries a null token.
                        if (api.getGetUserToken() != null) {
                            Function0<String> userTokenProvider = api.getGetUserToken();
                            if (userTokenProvider != null) {
                                token = userTokenProvider.invoke();
                            }
                            identity = new Identity(token);
                        }
                        boolean stringParameters = api.getStringParameters();
                        String endPoint = "GardaLorServicesAreas";
                        // With string parameters on, the input is sent as an EscapedParameters
                        // holding its Gson JSON and the endpoint name; otherwise the input object
                        // itself becomes the request parameters.
                        if (stringParameters) {
                            String json = new Gson().toJson(parameters);
                            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                            parameters = new EscapedParameters(json, "GardaLorServicesAreas");
                        }
                        AyanRequest request = new AyanRequest<>(identity, parameters);
                        StringBuilder builder = UrlBuilder.newBuilder(defaultBaseUrl);
                        String forceEndPoint = api.getForceEndPoint();
                        // A forced endpoint, when set, replaces the "GardaLorServicesAreas" name
                        // appended to the base URL.
                        String url = builder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
                        // The package wraps the same URL, request and status that the callback
                        // will report with.
                        WrappedPackage wrapped = AyanRequestUtils.wrap(url, request, instance);
                        try {
                            // The request is logged only at LOG_ALL. If pretty formatting throws,
                            // the raw JSON is logged instead, and the outer catch keeps any
                            // remaining logging error from blocking the send.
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
                            // logging failures must not stop the call
                        }
                        // The client returned by aaa is built from the API's base URL, timeout,
                        // host name, log items and feed. The call is enqueued asynchronously, and
                        // AyanCallback parses the body as GardaLorServicesAreasOutput and reports
                        // through the wrapped package, language and status.
                        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(),
                                api.getFeed()).callApi(url, request, api.getHeaders())
                                .enqueue(new AyanCallback<GardaLorServicesAreasOutput>(wrapped, languageRef, instance, api, GardaLorServicesAreasOutput.class));
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions unchanged, as the Kotlin caller expects
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is unchecked and the original throwable is thrown as
        // is; the declared return value is never produced.
        throw (T) thrown;
    }
}
