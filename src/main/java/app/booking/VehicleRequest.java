/*
 * Sends the Vehicle call asynchronously when invoked, from the API, status, input and base URL
 * fixed at construction; SelectCarVehicleRequest passes one to the API's refresh function along
 * with the current token. invoke validates the feed against the sign, picks the response language,
 * and sets the common status and identity. It may escape the input, then appends the endpoint to
 * the base URL, logs at LOG_ALL and enqueues with an AyanCallback. Results arrive only through the
 * status passed in.
 */
package app.booking;

import android.util.Log;

import com.beldenia.model.api.VehicleInput;

import androidx.fragment.app.AyanRequestUtils;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.VehicleOutput;

public final class VehicleRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    public final Object input;
    /**
     * The endpoint name is appended to this captured base URL, not to the API's default base URL
     * read at send time.
     */
    public final String baseUrl;

    public VehicleRequest(AyanApi api, AyanCallStatus status, VehicleInput input, String baseUrl) {
        super(0);
        this.api = api;
        this.status = status;
        this.input = input;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi api = this.api;
            Integer[] feed = api.getFeed();
            String token = null;
            Identity identity = null;
            // Throws the configuration Exception only when a feed is present and its dePent result
            // does not equal the sign.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toIntArray(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            ObjectRef<Language> languageRef = new ObjectRef<>();
            // Starts as PERSIAN; only an Accept-Language value of exactly "en" or "ar" changes it,
            // and the result goes to the callback through languageRef.
            Language language = Language.PERSIAN;
            languageRef.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String lang = (String) api.getHeaders().get("Accept-Language");
                if (lang != null) {
                    int hashCode = lang.hashCode();
                    // 3121 is the hash of "ar" (97*31+114) and 3241 the hash of "en" (101*31+110);
                    // equals confirms the match.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && lang.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (lang.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                languageRef.element = language;
            }
            AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
            AyanCallStatus status = this.status;
            // The shared common status is attached only if the API has one.
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // If a getter is configured, the identity wraps whatever token it returns, null
            // included.
            if (api.getGetUserToken() != null) {
                Function0<String> getUserToken = api.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                }
                identity = new Identity(token);
            }
            boolean stringParameters = api.getStringParameters();
            Object input = this.input;
            // With string parameters, the input becomes its JSON text wrapped with the name
            // "Vehicle".
            if (stringParameters) {
                String json = new Gson().toJson(input);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                input = new EscapedParameters(json, "Vehicle");
            }
            AyanRequest request = new AyanRequest<>(identity, input);
            StringBuilder builder = new StringBuilder().append(baseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // With base B, the URL is B followed by "Vehicle", or B followed by the forced
            // endpoint when one is set.
            String url = builder.append(forceEndPoint == null ? "Vehicle" : forceEndPoint).toString();
            WrappedPackage wp = AyanRequestUtils.wrap(url, request, status);
            // Errors while logging are caught so the request is still sent; if the pretty format
            // fails, the plain JSON is logged.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "Vehicle:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e1) {
                        Log.d("AyanReq", "Vehicle:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
            }
            // The client comes from aaa with the API's own settings; the request goes to the URL
            // built above, with the API headers.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<VehicleOutput>(wp, languageRef, status, api, "Vehicle", VehicleOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows every Throwable unchanged, so a checked Exception can escape invoke.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
