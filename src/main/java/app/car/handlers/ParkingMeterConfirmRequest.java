/*
 * Sends one ParkingMeterMarginParkingConfirm call through an AyanApi when run as a no-argument
 * Kotlin function. invoke() first requires that either no feed is set or the feed's dePent value
 * equals the api's sign. It then chooses Persian, English or Arabic from the Accept-Language
 * header and adds the user token if a getter exists. Finally it builds the URL from basePath and
 * an endpoint, logs a token-free copy when LOG_ALL is set, and enqueues the call with an
 * AyanCallback typed to ParkingMeterMarginParkingConfirmOutput.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.ParkingMeterMarginParkingConfirmInput;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.ParkingMeterMarginParkingConfirmOutput;

public final class ParkingMeterConfirmRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * The confirm input. It is sent directly, or serialized to JSON and wrapped in
     * EscapedParameters when getStringParameters() is true.
     */
    public final Object input;
    /**
     * Prefix joined to the endpoint name with no separator.
     */
    public final String basePath;

    @Override
    public final Object invoke() {
        String str = null;
        Integer[] feed = this.api.getFeed();
        if (feed != null) {
            str = PentKt.dePent(ArraysKt.toList(feed), null);
        }
        // The only gate for sending. If a feed exists and does not match the sign, nothing is sent
        // and an exception is thrown instead.
        if (Intrinsics.areEqual((Object) str, (Object) this.api.getSign()) || this.api.getFeed() == null) {
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // Persian remains when the header is absent, null, or any value besides "en" and "ar".
            objectRef.element = Language.PERSIAN;
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String str2 = (String) this.api.getHeaders().get("Accept-Language");
                if (str2 != null) {
                    int hashCode = str2.hashCode();
                    // 3121 is "ar".hashCode() and 3241 is "en".hashCode(). The following equals()
                    // calls rule out other strings with the same hash.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str2.equals("en")) {
                            objectRef.element = Language.ENGLISH;
                        }
                    } else if (str2.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                }

            }
            // The api's common status is copied into this call's status before the request is
            // built.
            if (this.api.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            Identity identity = null;
            // The token getter runs on each call, so the newest token is sent. A null result still
            // produces an Identity(null).
            if (this.api.getGetUserToken() != null) {
                String userToken = null;
                Function0<String> getUserToken = this.api.getGetUserToken();
                if (getUserToken != null) {
                    userToken = (String) getUserToken.invoke();
                }
                identity = new Identity(userToken);
            }
            Object obj = this.input;
            if (this.api.getStringParameters()) {
                obj = new EscapedParameters(new Gson().toJson(obj), "ParkingMeterMarginParkingConfirm");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, obj);
            StringBuilder sb = new StringBuilder();
            sb.append(this.basePath);
            // A forced endpoint overrides the default name, e.g. basePath + forced value instead
            // of basePath + "ParkingMeterMarginParkingConfirm".
            String forceEndPoint = this.api.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "ParkingMeterMarginParkingConfirm";
            }
            sb.append(forceEndPoint);
            String sb2 = sb.toString();
            // The wrapped package carries the URL, request and status to the callback.
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, this.status);
            // Failures during logging are swallowed, so they cannot prevent the request.
            try {
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    // The user token is kept out of the log.
                    AyanRequest loggedRequest = new AyanRequest(null, obj);
                    try {
                        String json = new Gson().toJson(loggedRequest);
                        Log.d("AyanReq", "ParkingMeterMarginParkingConfirm:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "ParkingMeterMarginParkingConfirm:\n" + new Gson().toJson(loggedRequest));
                    }
                }
            } catch (Exception e) {}
            // A client is assembled from the api's base URL, timeout, host name, log items and
            // feed on every invoke before the call is enqueued with the api's headers.
            this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed())
                    .callApi(sb2, ayanRequest, this.api.getHeaders())
                    .enqueue(new AyanCallback<ParkingMeterMarginParkingConfirmOutput>(wrappedPackage,objectRef,this.status,this.api,"ParkingMeterMarginParkingConfirm", ParkingMeterMarginParkingConfirmOutput.class));
            return Unit.INSTANCE;
        }
        // Reached only on a feed/sign mismatch.
        throw rethrowUnchecked(new Exception("No configuration found."));
    }

    public ParkingMeterConfirmRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, ParkingMeterMarginParkingConfirmInput parkingMeterMarginParkingConfirmInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = parkingMeterMarginParkingConfirmInput;
        this.basePath = str;
    }

    // Lets a checked exception leave invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
