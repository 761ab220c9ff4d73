/*
 * Builds and enqueues one VehicleCardImageGet request carrying the given input. It follows the
 * same order as the other call builders: configuration check, language from the Accept-Language
 * header, common status hand-off, request and URL building, optional logging, then enqueuing. Each
 * setting is read from the AyanApi when invoke runs, not when the object is built. invoke returns
 * Unit at once; the VehicleCardImageGetOutput result arrives later through the AyanCallback and
 * the supplied status.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.VehicleCardImageGetInput;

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
import com.beldenia.model.api.VehicleCardImageGetOutput;

public final class VehicleCardImageGetCall extends Lambda implements Function0 {
    public final AyanApi api;

    public final Object input;
    /**
     * Joined directly to the endpoint name, so it must end where that name should start.
     */
    public final String pathPrefix;
    public final AyanCallStatus status;

    public VehicleCardImageGetCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, VehicleCardImageGetInput vehicleCardImageGetInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = vehicleCardImageGetInput;
        this.pathPrefix = str;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            // Throws only when a feed exists and its decoded form does not equal the sign. A null
            // feed always passes.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // Holder read by the callback for the response language. It defaults to PERSIAN when
            // the header is missing or null.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            Language language2 = language;
            objectRef.element = language2;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str = ayanApi.getHeaders().get("Accept-Language");
                if (str != null) {
                    // 3121 and 3241 are the hash codes of ar and en. Each match is still confirmed
                    // with equals, and anything else leaves PERSIAN in place.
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
            // When the api has a common status, this call's status forwards to it, so shared
            // failure handling can see this request.
            if (ayanApi.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            Identity identity = null;
            // The identity exists whenever a token getter is set, even if that getter returns
            // null. Without a getter the request goes out with no identity.
            if (ayanApi.getGetUserToken() != null) {
                Function0 getUserToken = ayanApi.getGetUserToken();
                String str2 = getUserToken != null ? (String) getUserToken.invoke() : null;
                identity = new Identity(str2);
            }
            boolean stringParameters = ayanApi.getStringParameters();
            Object obj = this.input;
            // With string parameters on, the input goes out as its Gson JSON plus the endpoint
            // name inside EscapedParameters. Otherwise the input object itself becomes the request
            // parameters.
            if (stringParameters) {
                String json = new Gson().toJson(obj);
                obj = new EscapedParameters(json, "VehicleCardImageGet");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, obj);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.pathPrefix);
            // A forced endpoint replaces VehicleCardImageGet in the path but not the name used in
            // the escaped parameters or the log tag.
            String forceEndPoint = ayanApi.getForceEndPoint();
            String endPoint = "VehicleCardImageGet";
            if (forceEndPoint != null) {
                endPoint = forceEndPoint;
            }
            sb2.append(endPoint);
            String sb3 = sb2.toString();
            AyanCallStatus ayanCallStatus = this.status;
            // Wrapped before sending, so the callback gets a package built from this exact path,
            // request and status.
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb3, ayanRequest, ayanCallStatus);
            try {
                // Logging happens only at LOG_ALL. It falls back to raw JSON when pretty-printing
                // fails and never prevents the request.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "VehicleCardImageGet:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e11) {
                        Log.d("AyanReq", "VehicleCardImageGet:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception e10) {
            }
            // The client is rebuilt from the api's settings on every call. The callback is given
            // the endpoint name and VehicleCardImageGetOutput as the response type.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb3, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<VehicleCardImageGetOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, "VehicleCardImageGet", VehicleCardImageGetOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Propagates the configuration exception, or any other failure, unchanged from invoke.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from a method that does not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
