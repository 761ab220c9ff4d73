/*
 * Sends one asynchronous ParkingMeterMarginParkingGetZonePrice request through an AyanApi when
 * invoked, carrying the zone price input given at construction. The flow is the same as for the
 * other calls: a feed/sign check, language selection, call status setup, request and URL building,
 * optional logging, then enqueueing. The AyanCallback gets the wrapped package, language holder,
 * status and output class, and it handles the reply. invoke itself only returns Unit.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.ParkingMeterMarginParkingGetZonePriceInput;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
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
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.ParkingMeterMarginParkingGetZonePriceOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class MarginZonePriceCall extends Lambda implements Function0 {

    public final AyanApi api;

    public final AyanCallStatus callStatus;

    public final Object input;

    public final String urlPrefix;

    public MarginZonePriceCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, ParkingMeterMarginParkingGetZonePriceInput parkingMeterMarginParkingGetZonePriceInput, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = parkingMeterMarginParkingGetZonePriceInput;
        this.urlPrefix = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        // A null feed bypasses the check entirely. Only a non-null feed whose dePent result does
        // not equal getSign aborts the call with an exception, and it does so before the headers
        // or input are touched.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())
                && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // The language lives in a Ref holder because the callback receives the holder itself. It
        // starts as Persian and only exact "en" or "ar" header values change it.
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String str = (String) ayanApi.getHeaders().get("Accept-Language");
            if (str != null) {
                // 3121 is "ar".hashCode(), 3241 is "en".hashCode()
                int hashCode = str.hashCode();
                // Hash values only route the comparison; equals confirms the exact text, so
                // another string with a colliding hash still leaves Persian.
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
        AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
        AyanCallStatus ayanCallStatus = this.callStatus;
        // The common status is copied only when the api has one; otherwise this call's status
        // keeps whatever it already held.
        if (commonCallStatus != null) {
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Function0<String> getUserToken;
        // The token function is called per invoke; no supplier means a null Identity in the
        // request.
        Identity identity = ayanApi.getGetUserToken() != null ? new Identity((getUserToken = ayanApi.getGetUserToken()) != null ? getUserToken.invoke() : null) : null;
        // In string-parameter mode the input object is turned into JSON text and tagged with the
        // service name; otherwise the input object itself becomes the request parameters
        // unchanged.
        Object oj = ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.input), "ParkingMeterMarginParkingGetZonePrice") : this.input;
        AyanRequest<Object> ayanRequest = new AyanRequest<>(identity, oj);
        String forceEndPoint = ayanApi.getForceEndPoint();
        // forceEndPoint, when non-null, is used in place of the service name, so every call
        // through this api then hits that endpoint under urlPrefix.
        String str2 = this.urlPrefix + (forceEndPoint == null ? "ParkingMeterMarginParkingGetZonePrice" : forceEndPoint);
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(str2, ayanRequest, ayanCallStatus);
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                // Logging happens only at LOG_ALL. A failure in pretty formatting falls back to
                // raw JSON, and any further failure is swallowed so the send still happens.
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "ParkingMeterMarginParkingGetZonePrice:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception ignored) {
                    Log.d("AyanReq", "ParkingMeterMarginParkingGetZonePrice:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // The callback is told the reply type is ParkingMeterMarginParkingGetZonePriceOutput and
        // also receives the service name, which matches the name used in the URL and the log line.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(str2, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<ParkingMeterMarginParkingGetZonePriceOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, "ParkingMeterMarginParkingGetZonePrice", ParkingMeterMarginParkingGetZonePriceOutput.class));
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
