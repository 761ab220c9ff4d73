/*
 * Sends a VehicleDelete request for one vehicle from MyVehicleFragment. If the stored token fails
 * validation but is non-empty and a refresh callback exists, the request is deferred: a
 * VehicleDeleteRequest goes to that callback. Otherwise the code checks the feed against the sign,
 * picks the response language from Accept-Language, and builds the identity, payload and URL. It
 * can log the request, then enqueues it with an AyanCallback that reports to a
 * MyVehicleStatusCallback.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.VehicleDeleteInput;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.car.MyVehicleFragment;

import p.UrlBuilder;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

/**
 * Holds the fragment whose API client is used and the vehicle to delete.
 */
public final class DeleteVehicleAction extends Lambda implements Function0 {
    public final MyVehicleFragment fragment;
    public final VehicleItem vehicle;

    public DeleteVehicleAction(MyVehicleFragment fragment, VehicleItem vehicle) {
        super(0);
        this.fragment = fragment;
        this.vehicle = vehicle;
    }

    @Override
    public final Object invoke() {
        try {
            // The delete input carries only this ID.
            long vehicleId = vehicle.getID();

            int i = MyVehicleFragment.ZERO_VALUE;
            MyVehicleFragment fragment = this.fragment;
            AyanApi appApi = fragment.getAppApi();
            // The deferred path and the direct call share this status object, so both report
            // through MyVehicleStatusCallback.
            AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new MyVehicleStatusCallback(this.fragment));
            VehicleDeleteInput vehicleDeleteInput = new VehicleDeleteInput(vehicleId);
            Object input = vehicleDeleteInput;
            String defaultBaseUrl = appApi.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = appApi.getCheckTokenValidation();
            Function0 getUserToken = appApi.getGetUserToken();
            String token = null;
            // identity is still null when the refresh branch uses it as the fallback token
            // argument.
            Object identity = null;
            // With an invalid but present token, the request is handed to the refresh callback.
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue()
                    && appApi.getRefreshToken() != null) {
                Function0<String> currentTokenProvider = appApi.getGetUserToken();
                String currentToken;
                if (currentTokenProvider != null) {
                    currentToken = currentTokenProvider.invoke();
                } else {
                    currentToken = null;
                }
                // A null or empty token skips the refresh and falls through to send the request
                // directly, even though validation failed.
                if (currentToken != null && currentToken.length() != 0) {
                    Function2 refreshToken = appApi.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> refreshTokenProvider = appApi.getGetUserToken();
                        refreshToken.invoke(refreshTokenProvider != null ? (String) refreshTokenProvider.invoke() : identity,
                                new VehicleDeleteRequest(appApi, AyanCallStatus, vehicleDeleteInput, defaultBaseUrl));
                    }
                    // The request is not sent from here. The refresh callback receives a
                    // VehicleDeleteRequest holding the API, status, input and base URL.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = appApi.getFeed();
            // This throws only when a feed is set: with a null feed the second operand is false.
            // When a feed is set, its decoded value must equal getSign().
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef ref = new Ref.ObjectRef();
            // Persian stays the language when the header is absent, null, or anything but en or
            // ar.
            ref.element = Language.PERSIAN;
            if (appApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) appApi.getHeaders().get("Accept-Language");
                if (str != null) {
                    // These are string-switch hashes: "ar".hashCode() is 97*31+114 = 3121 and
                    // "en".hashCode() is 101*31+110 = 3241. The equals() call confirms the match,
                    // so a colliding string keeps Persian.
                    int hashCode = str.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str.equals("en")) {
                            ref.element = Language.ENGLISH;
                        }
                    } else if (str.equals("ar")) {
                        ref.element = Language.ARABIC;
                    }
                }
            }
            if (appApi.getCommonCallStatus() != null) {
                AyanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            if (appApi.getGetUserToken() != null) {
                Function0<String> userTokenProvider = appApi.getGetUserToken();
                if (userTokenProvider != null) {
                    token = userTokenProvider.invoke();
                    identity = token;
                }
                // With a token provider, identity is an Identity wrapping the token, which may be
                // null. Without one, identity stays null.
                identity = new Identity(token);
            }
            String endPoint = "VehicleDelete";
            // With string parameters on, the input goes out as its Gson JSON plus the endpoint
            // name inside EscapedParameters.
            if (appApi.getStringParameters()) {
                String json = new Gson().toJson(input);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                input = new EscapedParameters(json, "VehicleDelete");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, input);
            StringBuilder urlBuilder = UrlBuilder.begin(defaultBaseUrl);
            String forceEndPoint = appApi.getForceEndPoint();
            // A forced endpoint from the API replaces VehicleDelete after the base URL.
            String url = urlBuilder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
            WrappedPackage createPackage = AyanRequestUtils.wrap(url, ayanRequest, AyanCallStatus);
            // Logging errors are swallowed so the call still goes out. If pretty formatting fails,
            // the raw JSON is logged instead.
            try {
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json2 = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(request)");
                        Log.d("AyanReq", "VehicleDelete:\n" + StringExtentionKt.toPrettyFormat(json2));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "VehicleDelete:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception unused2) {
            }

            // The client is built from the API's base URL, timeout, host name, log items and feed.
            // The callback gets the language ref and Object.class as the response type.
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed())
                    .callApi(url, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<Object>(createPackage, ref, AyanCallStatus, appApi, Object.class));

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including the checked Exception above, reaches the caller
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
