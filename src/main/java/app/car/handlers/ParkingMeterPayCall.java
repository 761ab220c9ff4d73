/*
 * Sends one asynchronous ParkingMeterPay request through an AyanApi when invoked, using the pay
 * input fixed at construction. Before building anything, invoke verifies the feed against the
 * sign. It then resolves the reply language, attaches the shared common status, and builds the
 * request and its URL. The request is logged at full log level, then enqueued with an AyanCallback
 * that receives the wrapped package and language holder. Unlike the other calls, the reply type
 * given to the callback is plain Object.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.ParkingMeterPayInput;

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
import androidx.fragment.app.AyanRequestUtils;

public final class ParkingMeterPayCall extends Lambda implements Function0 {

    public final AyanApi api;

    public final AyanCallStatus callStatus;

    public final Object input;

    public final String urlPrefix;

    public ParkingMeterPayCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, ParkingMeterPayInput parkingMeterPayInput, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = parkingMeterPayInput;
        this.urlPrefix = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        // With a non-null feed, the dePent result must equal getSign or the method throws and
        // nothing is sent; a null feed passes straight through.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())
                && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // Any Accept-Language value other than exactly "en" or "ar" keeps the Persian default, as
        // does a missing header or a null value.
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String str = (String) ayanApi.getHeaders().get("Accept-Language");
            if (str != null) {
                // 3121 is "ar".hashCode(), 3241 is "en".hashCode()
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
        AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
        AyanCallStatus ayanCallStatus = this.callStatus;
        if (commonCallStatus != null) {
            // Copying the common status here means the status stored in the wrapped package and
            // the callback already includes it.
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Function0<String> getUserToken;
        // Identity is rebuilt on every invoke from the current token; without a token supplier it
        // stays null.
        Identity identity = ayanApi.getGetUserToken() != null ? new Identity((getUserToken = ayanApi.getGetUserToken()) != null ? getUserToken.invoke() : null) : null;
        // The string-parameter mode sends the pay input as JSON text labelled "ParkingMeterPay";
        // the plain mode sends the input object as is.
        Object oj = ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.input), "ParkingMeterPay") : this.input;
        AyanRequest<Object> ayanRequest = new AyanRequest<>(identity, oj);
        String forceEndPoint = ayanApi.getForceEndPoint();
        // Example: prefix "pay/" and no forced endpoint gives "pay/ParkingMeterPay".
        String str2 = this.urlPrefix + (forceEndPoint == null ? "ParkingMeterPay" : forceEndPoint);
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(str2, ayanRequest, ayanCallStatus);
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                // The pretty-printed form is tried first and the plain JSON is the fallback;
                // neither path can stop the request because the outer catch absorbs errors.
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "ParkingMeterPay:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception ignored) {
                    Log.d("AyanReq", "ParkingMeterPay:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // Object.class as the reply type means the callback does not map the reply to a specific
        // output class.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(str2, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, "ParkingMeterPay", Object.class));
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
