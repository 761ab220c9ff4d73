/*
 * Builds and enqueues one request to the ParkingMeterGetVehiclePlate endpoint with no input,
 * reading every setting from the AyanApi when invoke runs. The steps run in a fixed order: a
 * configuration check that can throw, then picking the language from the Accept-Language header,
 * then handing the api's common status to the per-call status. After that it builds the request
 * and URL, logs if asked and enqueues an AyanCallback carrying the wrapped request, the language
 * holder and the status. invoke returns before any response arrives, so results reach the caller
 * later through the status it supplied.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;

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
import com.beldenia.model.api.ParkingMeterGetVehiclePlateOutput;

public final class ParkingMeterVehiclePlateCall extends Lambda implements Function0 {
    public final AyanApi api;
    /**
     * Joined to the endpoint name with no separator in between, so it must already end where the
     * endpoint name should begin.
     */
    public final String pathPrefix;
    public final AyanCallStatus status;

    public ParkingMeterVehiclePlateCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.pathPrefix = str;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            // Throws only when a feed is set and its decoded form differs from the api's sign.
            // With no feed, the check passes whatever the sign is. The exception leaves invoke
            // unchanged through rethrow.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // A mutable holder, so the callback receives the chosen language. It starts as
            // PERSIAN, which remains the result when the header is absent or its value is null.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            Language language2 = language;
            objectRef.element = language2;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str = ayanApi.getHeaders().get("Accept-Language");
                if (str != null) {
                    // This is a switch on hash code followed by equals. 3121 is the hash of ar
                    // (97×31+114) and 3241 the hash of en (101×31+110). So ar gives ARABIC, en
                    // gives ENGLISH, and any other value stays PERSIAN, even one that happens to
                    // share a hash.
                    int hashCode = str.hashCode();
                    if (hashCode == 3121) {
                        language = language2;
                        if (str.equals("ar")) {
                            language = Language.ARABIC;
                        }
                    } else {
                        if (hashCode != 3241) {
                            language = language2;
                        } else {
                            language = language2;
                            if (str.equals("en")) {
                                language = Language.ENGLISH;
                            }
                        }
                        language2 = language;
                    }
                }
                objectRef.element = language;
            }
            // Gives this call the api-wide common status, which is what ParkingZoneFailureHandler
            // dispatches to for failures it does not handle itself.
            if (ayanApi.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            Function0 getUserToken;
            // An Identity is attached whenever the api has a token getter, even if the getter
            // yields null. Parameters stay null unless string parameters are on; in that case the
            // JSON of null is wrapped together with the endpoint name.
            AyanRequest ayanRequest = new AyanRequest(ayanApi.getGetUserToken() != null ? new Identity((getUserToken = ayanApi.getGetUserToken()) != null ? (String) getUserToken.invoke() : null) : null, ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "ParkingMeterGetVehiclePlate") : null);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.pathPrefix);
            // A forced endpoint replaces the name entirely. With prefix P the path is P followed
            // by ParkingMeterGetVehiclePlate, or P followed by the forced value.
            String forceEndPoint = ayanApi.getForceEndPoint();
            String endPoint = "ParkingMeterGetVehiclePlate";
            if (forceEndPoint != null) {
                endPoint = forceEndPoint;
            }
            sb2.append(endPoint);
            String sb3 = sb2.toString();
            AyanCallStatus ayanCallStatus = this.status;
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb3, ayanRequest, ayanCallStatus);
            try {
                // Logging never stops the call. If pretty-printing fails, the raw JSON is logged
                // instead, and any failure there is swallowed by the outer catch.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "ParkingMeterGetVehiclePlate:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e11) {
                        Log.d("AyanReq", "ParkingMeterGetVehiclePlate:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception e10) {
            }
            // The client is built from the api's current base URL, timeout, host name, log items
            // and feed. callApi gets the full path built above, and the callback is told the
            // expected output class.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb3, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<ParkingMeterGetVehiclePlateOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, "ParkingMeterGetVehiclePlate", ParkingMeterGetVehiclePlateOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Lets the checked configuration exception, or any other failure, propagate from
            // invoke without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from a method that does not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
