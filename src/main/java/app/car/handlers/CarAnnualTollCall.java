/*
 * Sends the CarAnnualTollInquiry request asynchronously when invoked. It checks the API
 * configuration feed, picks the language from the Accept-Language header, attaches the common call
 * status and a user identity, and optionally turns the input into escaped JSON. It then builds the
 * URL from the given base URL and enqueues the call with an AyanCallback. Any exception, checked
 * or not, leaves invoke() as thrown.
 */
package app.car.handlers;

import android.util.Log;

import com.beldenia.model.api.CarAnnualTollInquiryInput;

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
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.CarAnnualTollInquiryOutput;

public final class CarAnnualTollCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Stored as Object; invoke() sends it as the request parameters either directly or as its Gson
     * JSON wrapped in EscapedParameters.
     */
    public final Object input;
    public final String baseUrl;

    public CarAnnualTollCall(AyanApi api, AyanCallStatus status, CarAnnualTollInquiryInput input, String baseUrl) {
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
            // The configuration feed must match the signature
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                // Thrown only when a feed exists and its dePent result differs from getSign();
                // with a null feed the check is skipped.
                throw new Exception("No configuration found.");
            }
            // Held in an ObjectRef so the callback receives the chosen language; it defaults to
            // PERSIAN and stays PERSIAN for a null or unrecognized header value.
            ObjectRef languageRef = new ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    int hashCode = acceptLanguage.hashCode();
                    // Switches on the hash before calling equals: "ar" hashes to 97*31+114 = 3121
                    // and "en" to 101*31+110 = 3241, so a value such as "fr" matches neither and
                    // keeps PERSIAN.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && acceptLanguage.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (acceptLanguage.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                languageRef.element = language;
            }
            AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
            AyanCallStatus status = this.status;
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // An Identity is created whenever a token provider is set, even if the token it
            // returns is null; without a provider the request has no identity.
            if (api.getGetUserToken() != null) {
                Function0<String> getUserToken = api.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                }
                identity = new Identity(token);
            }
            boolean stringParameters = api.getStringParameters();
            Object parameters = this.input;
            if (stringParameters) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "CarAnnualTollInquiry");
            }
            AyanRequest request = new AyanRequest<>(identity, parameters);
            StringBuilder builder = new StringBuilder().append(baseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // forceEndPoint, when set, replaces the method name; otherwise the method name is
            // appended to baseUrl with no separator, so a base "B/" gives
            // "B/CarAnnualTollInquiry".
            String url = builder.append(forceEndPoint == null ? "CarAnnualTollInquiry" : forceEndPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            try {
                // Logging errors are swallowed: pretty-printing falls back to raw JSON, and any
                // further error is ignored, so the request is still sent.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(request);
                        Log.d("AyanReq", "CarAnnualTollInquiry:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "CarAnnualTollInquiry:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {}
            // The client is built from the API's default base URL, timeout, host name, log items
            // and feed, but the request goes to the url built above. The callback gets the wrapped
            // package, the language reference, the status, the method name and the output type.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<CarAnnualTollInquiryOutput>(wrappedPackage, languageRef, status, api, "CarAnnualTollInquiry", CarAnnualTollInquiryOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions out of invoke() unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
