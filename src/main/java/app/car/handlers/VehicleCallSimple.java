/*
 * Sends the Vehicle request for a stored input when invoked with no arguments, using the api,
 * status and base URL captured at construction. It checks the feed signature, picks the response
 * language, builds the identity from the token read at invoke time, optionally turns the input
 * into escaped JSON, logs at LOG_ALL and enqueues the call. Unlike MyVehicleLoadHandler, it does
 * no token validation or refresh of its own.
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

public final class VehicleCallSimple extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Typed Object so the local copy can be swapped for EscapedParameters; the field itself keeps
     * the VehicleInput passed to the constructor.
     */
    public final Object input;
    public final String baseUrl;

    public VehicleCallSimple(AyanApi api, AyanCallStatus status, VehicleInput input, String baseUrl) {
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
        // Throws only when a feed exists and its dePent result differs from getSign.
        if (!Intrinsics.areEqual(dePent, api.getSign()) && api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        final Ref.ObjectRef languageRef = new Ref.ObjectRef();
        Language language = Language.PERSIAN;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String)api.getHeaders().get("Accept-Language");
            // Stays PERSIAN unless the header is exactly "ar" or "en"; each hash case confirms
            // with equals, so a null header or any other value keeps the default.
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
                str = (String)getUserToken.invoke();
                identity = str;
            } else {
                identity = str;
            }
            // Whenever a token getter exists, the Identity is built from str, which holds the
            // token or null; otherwise identity stays null.
            identity = (Object)(new Identity(str));
        } else {
            identity = null;
        }

        Object input = this.input;
        // Only the local copy becomes EscapedParameters, so the stored input remains a
        // VehicleInput if this object is invoked again.
        if (api.getStringParameters()) {
            String serialize = new Gson().toJson(input);
            input = (Object)(new EscapedParameters(serialize, "Vehicle"));
        }

        AyanRequest request = new AyanRequest(identity, input);
        // Uses the base URL captured at construction rather than reading it from the api again; a
        // forced endpoint replaces "Vehicle".
        StringBuilder sb3 = new StringBuilder().append(this.baseUrl);
        String endPoint = api.getForceEndPoint();
        String url = sb3.append(endPoint != null ? endPoint : "Vehicle").toString();
        WrappedPackage wp = AyanRequestUtils.wrap(url, request, status);

        try {
            // Logging is limited to LOG_ALL and falls back to raw JSON when pretty formatting
            // throws; any failure is swallowed so the request still goes out.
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

        // Enqueued asynchronously; this AyanCallback also receives the "Vehicle" name along with
        // the wrapped package, language holder and status.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                .callApi(url, request, api.getHeaders())
                .enqueue(new AyanCallback<VehicleOutput>(wp, languageRef, status, api, "Vehicle", VehicleOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the given throwable is rethrown as is and no value is
        // ever returned.
        throw (T) thrown;
    }
}
