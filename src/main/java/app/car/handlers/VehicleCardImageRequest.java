/*
 * Sends the VehicleCardImage request as a deferred action that takes no arguments. The input, call
 * status and base URL are held as fields. It does no token check of its own: it starts at the
 * configuration check, then picks the reply language, builds the request, optionally logs it and
 * enqueues it asynchronously. Each invocation sends a new request with the same stored input and
 * status.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.VehicleCardImageInput;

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
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class VehicleCardImageRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Held as Object because the string-parameter branch replaces it, in a local variable, with an
     * escaped JSON wrapper. The field itself stays the same.
     */
    public final Object input;
    /**
     * Used only to build the request URL; the client below is still built from the API's default
     * base URL.
     */
    public final String baseUrl;

    public VehicleCardImageRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, VehicleCardImageInput vehicleCardImageInput, String url) {
        super(0);
        api = ayanApi;
        callStatus = ayanCallStatus;
        input = vehicleCardImageInput;
        baseUrl = url;
    }

    @Override
    public Object invoke() {
        AyanApi appApi = api;
        // When a feed is set, its dePent result must equal the stored sign, or a checked exception
        // is thrown without being declared. With no feed, the check is skipped.
        String dePent = appApi.getFeed() != null ? PentKt.dePent(ArraysKt.toList(appApi.getFeed()), null) : null;
        if (!Intrinsics.areEqual(dePent, appApi.getSign()) && appApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // Persian is the default language. Only an Accept-Language header of exactly en or ar
        // changes it.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = Language.PERSIAN;
        if (appApi.getHeaders().containsKey("Accept-Language")) {
            String language = (String) appApi.getHeaders().get("Accept-Language");
            if (language != null) {
                // en hashes to 3241 and ar to 3121, so the hash test rules out other values before
                // equals is called; a header like ar-IQ stays Persian.
                int hashCode = language.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && language.equals("en")) {
                        objectRef.element = Language.ENGLISH;
                    }
                } else if (language.equals("ar")) {
                    objectRef.element = Language.ARABIC;
                }
            }
        }
        // When the API has a common status, it is attached to the stored call status so its
        // handlers can reach it.
        if (appApi.getCommonCallStatus() != null) {
            callStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
        }
        // Identity is null only when there is no token getter; a getter returning null still
        // yields an Identity wrapping null.
        Identity identity = appApi.getGetUserToken() != null ? new Identity(appApi.getGetUserToken() != null ? (String) appApi.getGetUserToken().invoke() : null) : null;
        Object parameters = input;
        // With string parameters on, the input is sent as Gson JSON text wrapped with the
        // operation name.
        if (appApi.getStringParameters()) {
            String json = new Gson().toJson(parameters);
            parameters = new EscapedParameters(json, "VehicleCardImage");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, parameters);
        // The base URL and the endpoint are joined directly, so any separator must already be part
        // of the stored base URL.
        StringBuilder urlBuilder = new StringBuilder().append(baseUrl).append(appApi.getForceEndPoint() != null ? appApi.getForceEndPoint() : "VehicleCardImage");
        String url = urlBuilder.toString();
        WrappedPackage buildPackage = AyanRequestUtils.wrap(url, ayanRequest, callStatus);
        // Logging happens only at LOG_ALL, with the raw JSON as fallback when pretty formatting
        // throws. The outer catch keeps a logging failure from stopping the send.
        try {
            if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String requestJson = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                    Log.d("AyanReq", "VehicleCardImage:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception e) {
                    Log.d("AyanReq", "VehicleCardImage:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception e) {
        }
        // The reply is parsed as a plain Object. The operation name is passed to the callback
        // along with the package, the language holder and the status.
        appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(url, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<Object>(buildPackage, objectRef, callStatus, appApi, "VehicleCardImage", Object.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
