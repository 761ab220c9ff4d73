/*
 * Performs the deferred Vehicle send that MyVehicleLoadHandler passes to the api's refresh
 * function, so it runs only if and when that function invokes it. When invoked, it checks the feed
 * signature, resolves the response language, wraps the current token in an Identity, optionally
 * escapes the input as JSON, logs at LOG_ALL and enqueues the request against the captured base
 * URL. It does no token check of its own.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.VehicleInput;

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
import com.beldenia.model.api.VehicleOutput;

public final class VehicleCallWithToken extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Stored as Object, but the constructor only accepts a VehicleInput; the parameter swap
     * happens on a local copy.
     */
    public final Object input;
    public final String baseUrl;

    public VehicleCallWithToken(AyanApi api, AyanCallStatus status, VehicleInput input, String baseUrl) {
        super(0);
        this.api = api;
        this.status = status;
        this.input = input;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        AyanApi api = this.api;
        AyanCallStatus status = this.status;

        String str = null;
        Integer[] feed = api.getFeed();
        String dePent = feed == null ? null : PentKt.dePent(ArraysKt.toList(feed), (String)null);
        // Throws "No configuration found." only when a feed is present and its dePent result does
        // not match getSign.
        if (!Intrinsics.areEqual(dePent, api.getSign()) && api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        final Ref.ObjectRef languageRef = new Ref.ObjectRef();
        Language language = Language.PERSIAN;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String)api.getHeaders().get("Accept-Language");
            // The hash cases are backed by equals checks, so "ar" selects ARABIC, "en" selects
            // ENGLISH, and a null or other value leaves PERSIAN.
            switch (acceptLanguage == null ? 0 : acceptLanguage.hashCode()) {
                case 3121:
                    if (acceptLanguage.equals("ar")) {
                        language = Language.ARABIC;
                    }
                    break;
                case 3241:
                    if (acceptLanguage.equals("en")) {
                        language = Language.ENGLISH;
                    }
                    break;
                default:
                    break;
            }

            languageRef.element = language;
        } else {
            languageRef.element = Language.PERSIAN;
        }
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }

        Object identity;
        if (api.getGetUserToken() != null) {
            Function0 getUserToken = api.getGetUserToken();
            if (getUserToken != null) {
                // The token is read when invoke runs, not when this object was built, so the
                // identity uses whatever getUserToken returns at that moment.
                str = (String)getUserToken.invoke();
                identity = str;
            } else {
                identity = str;
            }
            identity = (Object)(new Identity(str));
        } else {
            identity = null;
        }

        Object input = this.input;
        // Converting only the local variable keeps the field a VehicleInput, so a repeated invoke
        // serializes the original input again.
        if (api.getStringParameters()) {
            String serialize = new Gson().toJson(input);
            input = (Object)(new EscapedParameters(serialize, "Vehicle"));
        }

        AyanRequest request = new AyanRequest(identity, input);
        // The base URL comes from the constructor, the one read before the refresh started; a
        // forced endpoint takes the place of "Vehicle".
        StringBuilder sb3 = new StringBuilder().append(this.baseUrl);
        String endPoint = api.getForceEndPoint();
        String url = sb3.append(endPoint != null ? endPoint : "Vehicle").toString();
        WrappedPackage wp = AyanRequestUtils.wrap(url, request, status);

        try {
            // Only LOG_ALL logs; a pretty-format failure falls back to the raw JSON, and the outer
            // catch stops a logging error from blocking the send.
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String requestJson = (new Gson()).toJson(request);
                    Log.d("AyanReq", "Vehicle:" + '\n' + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception ex) {
                    Log.d("AyanReq", "Vehicle:" + '\n' + new Gson().toJson(request));
                }
            }
        } catch (Exception ex) {
            // Ignore
        }

        // The request is enqueued and the method returns at once; the callback carries the
        // "Vehicle" name and the shared status that receives the result.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                .callApi(url, request, api.getHeaders())
                .enqueue(new AyanCallback<VehicleOutput>(wp, languageRef, status, api, "Vehicle", VehicleOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable is thrown unchanged and
        // the return type exists only for the throw expression.
        throw (T) thrown;
    }
}
