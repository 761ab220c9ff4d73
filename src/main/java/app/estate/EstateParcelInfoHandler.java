/*
 * Kotlin one-argument lambda that handles the parcel info response of the estate map. When the
 * response carries an EstateMapParcelInfoOutput, it takes the block and land numbers and sends an
 * EstateLandInfo request for them through the fragment's AyanApi. A rejected token is refreshed
 * first, with EstateLandInfoRequest as the continuation. Otherwise the feed is checked, the
 * language is chosen, the body and URL are built, the request may be logged, and it is enqueued
 * with EstateLandInfoStatusHandler as status handler.
 */
package app.estate;

import android.util.Log;


import com.beldenia.model.api.EstateLandInfoInput;
import com.beldenia.model.api.EstateMapParcelInfoOutput;
import com.beldenia.ui.fragment.estate.EstateMapFragment;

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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import p.UrlBuilder;

import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.EstateLandInfoOutput;

public final class EstateParcelInfoHandler extends Lambda implements Function1 {
    public final EstateMapFragment fragment;

    public EstateParcelInfoHandler(EstateMapFragment estateMapFragment) {
        super(1);
        this.fragment = estateMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            WrappedPackage wrappedPackage = (WrappedPackage) obj;
            Intrinsics.checkNotNullParameter(wrappedPackage, "it");
            AyanResponse response = wrappedPackage.getResponse();
            EstateMapParcelInfoOutput estateMapParcelInfoOutput = (EstateMapParcelInfoOutput) (response != null ? response.getParameters() : null);
            // A missing response or missing parameters means no follow-up request is sent; invoke
            // still returns Unit.
            if (estateMapParcelInfoOutput != null) {
                long blockNumber = estateMapParcelInfoOutput.getBlockNumber();
                long landNumber = estateMapParcelInfoOutput.getLandNumber();
                int parcelInfoIndex = EstateMapFragment.INITIAL_INDEX;
                EstateMapFragment estateMapFragment = this.fragment;
                AyanApi appApi = estateMapFragment.getAppApi();
                EstateLandInfoInput estateLandInfoInput = new EstateLandInfoInput(blockNumber, landNumber);
                Object parameters = estateLandInfoInput;
                // The same status object goes to both the refresh path and the direct path.
                AyanCallStatus callStatus = AyanCallStatusKt.AyanCallStatus(new EstateLandInfoStatusHandler(estateMapFragment));
                String defaultBaseUrl = appApi.getDefaultBaseUrl();
                Function1<String, Boolean> checkTokenValidation = appApi.getCheckTokenValidation();
                Function0<String> getUserToken = appApi.getGetUserToken();
                // The refresh branch is entered only when the validator rejects the current token
                // and a refresh function is configured; a missing token getter passes null to the
                // validator.
                if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
                    Function0<String> getUserToken2 = appApi.getGetUserToken();
                    String userToken = getUserToken2 != null ? getUserToken2.invoke() : null;
                    // A stored token that fails validation is refreshed first; the callback sends the request
                    if (userToken != null && userToken.length() != 0) {
                        Function2 refreshToken = appApi.getRefreshToken();
                        if (refreshToken != null) {
                            Function0<String> getUserToken3 = appApi.getGetUserToken();
                            // EstateLandInfoRequest carries the API, status, input and base URL
                            // that the callback needs to build the same request.
                            refreshToken.invoke(getUserToken3 != null ? getUserToken3.invoke() : null, new EstateLandInfoRequest(appApi, callStatus, estateLandInfoInput, defaultBaseUrl));
                        }
                        return Unit.INSTANCE;
                    }
                }
                // The decoded feed has to match the configured signature
                Integer[] feed = appApi.getFeed();
                // With no feed configured the exception is never thrown, because of the feed !=
                // null clause.
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
                Language language = Language.PERSIAN;
                // The ObjectRef hands the chosen language to the AyanCallback; it stays PERSIAN
                // unless an Accept-Language header selects another language.
                ObjectRef objectRef = new ObjectRef();
                objectRef.element = language;
                if (appApi.getHeaders().containsKey("Accept-Language")) {
                    String acceptLanguage = (String) appApi.getHeaders().get("Accept-Language");
                    if (acceptLanguage != null) {
                        // Matches on String.hashCode before equals: "ar" hashes to 97*31 + 114 =
                        // 3121 and "en" to 101*31 + 110 = 3241. So "en" gives ENGLISH, "ar" gives
                        // ARABIC, and any other value or a null value keeps PERSIAN.
                        int hashCode = acceptLanguage.hashCode();
                        if (hashCode != 3121) {
                            if (hashCode == 3241 && acceptLanguage.equals("en")) {
                                language = Language.ENGLISH;
                            }
                        } else if (acceptLanguage.equals("ar")) {
                            language = Language.ARABIC;
                        }
                    }
                    objectRef.element = language;
                }
                if (appApi.getCommonCallStatus() != null) {
                    callStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
                }
                Function0<String> getUserToken4 = appApi.getGetUserToken();
                // Without a token getter the request carries no identity at all, rather than an
                // identity with a null token.
                Identity identity = getUserToken4 != null ? new Identity(getUserToken4.invoke()) : null;
                String endPoint = "EstateLandInfo";
                // With string parameters on, the input is sent as its Gson JSON wrapped in
                // EscapedParameters together with the endpoint name.
                if (appApi.getStringParameters()) {
                    String json = new Gson().toJson(estateLandInfoInput);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                    parameters = new EscapedParameters(json, "EstateLandInfo");
                }
                AyanRequest ayanRequest = new AyanRequest(identity, parameters);
                // The URL is the default base URL followed by EstateLandInfo, unless a forced
                // endpoint replaces that name.
                StringBuilder sb = UrlBuilder.of(defaultBaseUrl);
                String forceEndPoint = appApi.getForceEndPoint();
                if (forceEndPoint != null) {
                    endPoint = forceEndPoint;
                }
                sb.append(endPoint);
                String url = sb.toString();
                WrappedPackage requestPackage = AyanRequestUtils.wrap(url, ayanRequest, callStatus);
                try {
                    // Logging runs only at LOG_ALL. If pretty formatting fails it falls back to
                    // the raw JSON, and the outer catch keeps any logging error from stopping the
                    // request.
                    if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String requestJson = new Gson().toJson(ayanRequest);
                            Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                            Log.d("AyanReq", "EstateLandInfo:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                        } catch (Exception e) {
                            Log.d("AyanReq", "EstateLandInfo:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception e) {
                }
                // Builds the client from the API's base URL, timeout, host name, log items and
                // feed, then enqueues the call asynchronously with a callback given the wrapped
                // package, language, status, API and output class.
                appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(url, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<EstateLandInfoOutput>(requestPackage, objectRef, callStatus, appApi, EstateLandInfoOutput.class));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrowing unchanged lets the checked Exception from the feed check leave invoke,
            // whose signature declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
