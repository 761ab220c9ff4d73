/*
 * Builds and enqueues a VehicleOwnershipCertificateImage request when invoked as a Function0. It
 * checks the API's feed against its sign and picks the language from the Accept-Language header.
 * It links the call status to the API's common status and wraps an optional user token in an
 * Identity. The input becomes the request parameters, escaped to JSON when the API asks for string
 * parameters. The request is optionally logged and then sent through the client from aaa with an
 * AyanCallback.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.VehicleOwnershipCertificateImageInput;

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
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class CertificateImageApiCall extends Lambda implements Function0 {
    public final AyanApi $this_call;
    public final AyanCallStatus $callStatus;
    public final Object $this_with;
    public final String baseEndpoint;

    public CertificateImageApiCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, VehicleOwnershipCertificateImageInput vehicleOwnershipCertificateImageInput, String str) {
        super(0);
        this.$this_call = ayanApi;
        this.$callStatus = ayanCallStatus;
        this.$this_with = vehicleOwnershipCertificateImageInput;
        this.baseEndpoint = str;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.$this_call;
            Integer[] feed = ayanApi.getFeed();
            String token = null;
            Object identity = null;
            // When a feed exists, its dePent result must equal the sign, or the call throws before
            // anything is sent; with no feed the check is skipped entirely.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())
                    && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            // Persian is the default language. The Ref holder is passed to the AyanCallback below,
            // which receives whatever language is chosen here.
            objectRef.element = Language.PERSIAN;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str != null) {
                    // The hashCode comparison only narrows the candidates and equals makes the
                    // match. Only the exact values "en" and "ar" change the language; any other
                    // value, including a different letter case, keeps Persian.
                    int hashCode = str.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str.equals("en")) {
                            objectRef.element = Language.ENGLISH;
                        }
                    } else if (str.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                }
            }
            AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
            AyanCallStatus ayanCallStatus = this.$callStatus;
            // The API's common status is copied onto this call's status only when it is non-null;
            // otherwise the call status keeps its own value.
            if (commonCallStatus != null) {
                ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // With a token supplier, identity ends up as an Identity wrapping the supplier's
            // result; without one, the request carries a null identity.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                    identity = token;
                }
                identity = new Identity(token);
            }
            Object parameters = this.$this_with;
            // With string parameters on, the input is serialized by Gson and sent as
            // EscapedParameters tagged with the method name instead of as the plain object.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "VehicleOwnershipCertificateImage");
            }
            AyanRequest one = new AyanRequest<>(identity, parameters);
            StringBuilder builder = new StringBuilder().append(this.baseEndpoint);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // Example: base endpoint "Vehicle/" with no forced endpoint gives
            // "Vehicle/VehicleOwnershipCertificateImage". A forced endpoint replaces only the
            // method part and is still prefixed by the base endpoint.
            String endPoint = builder.append(forceEndPoint == null ? "VehicleOwnershipCertificateImage" : forceEndPoint)
                    .toString();
            WrappedPackage wp = AyanRequestUtils.wrap(endPoint, one, ayanCallStatus);
            try {
                // Logging happens only at LOG_ALL. A pretty-format failure falls back to the raw
                // JSON, and any other logging error is swallowed so the request is still sent.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(one);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "VehicleOwnershipCertificateImage:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "VehicleOwnershipCertificateImage:\n" + new Gson().toJson(one));
                    }
                }
            } catch (Exception e2) {
            }
            // The call is enqueued, so invoke returns Unit before any response arrives. The
            // AyanCallback receives the same wrapped package, language holder and call status
            // built above.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(endPoint, one, ayanApi.getHeaders()).enqueue(new AyanCallback<Object>(wp, objectRef, ayanCallStatus, ayanApi, "VehicleOwnershipCertificateImage", Object.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, including the configuration exception above, reaches the caller of
            // invoke as itself rather than wrapped in another exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
