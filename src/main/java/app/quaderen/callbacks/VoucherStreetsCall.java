/*
 * When invoked as a no-argument function, queues one BaranehVocherStreets request and returns Unit
 * without waiting. The reply is parsed as BaranehVocherStreetsOutput and delivered only through
 * the stored AyanCallStatus. invoke first checks the api's feed against its sign and sets the
 * language from Accept-Language. It passes any common call status on to the status object, then
 * builds identity and parameters, forms the path and may log the request before enqueueing it.
 */
package app.quaderen.callbacks;

import android.util.Log;

import com.beldenia.model.api.BaranehVocherStreetsInput;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.BaranehVocherStreetsOutput;

public final class VoucherStreetsCall extends Lambda implements Function0 {

    /**
     * Holds every setting invoke reads, including headers, feed, token supplier, endpoint
     * override, log level and client settings.
     */
    public final AyanApi api;

    /**
     * Receives the common calling status, and is handed to the wrapped package and the callback.
     */
    public final AyanCallStatus status;

    /**
     * Typed as Object, but the constructor only stores a BaranehVocherStreetsInput.
     */
    public final Object input;

    /**
     * Joined to the endpoint name by plain string concatenation.
     */
    public final String serviceName;

    @Override
    public final Object invoke() {
        try {
            // The decoded feed has to match the signature unless no feed is set.
            Integer[] feed = api.getFeed();
            // A failed check goes out through sneakyThrow before any request exists.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }

            // The mutable ref lets AyanCallback share the language value. Persian stays unless the
            // header is exactly "ar" or "en"; for example, "en-US" keeps Persian.
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            languageRef.element = Language.PERSIAN;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) api.getHeaders().get("Accept-Language");
                if (str != null) {
                    // 3121 and 3241 are the hash codes of "ar" and "en" (97*31+114 and
                    // 101*31+110). equals confirms the match against any other string that has the
                    // same hash.
                    switch (str.hashCode()) {
                        case 3121:
                            if (str.equals("ar")) {
                                languageRef.element = Language.ARABIC;
                            }
                            break;
                        case 3241:
                            if (str.equals("en")) {
                                languageRef.element = Language.ENGLISH;
                            }
                            break;
                    }
                }
            }
            // A null common status leaves status as it is.
            if (api.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Function0<String> getUserToken;
            // The token supplier, if present, runs once here, and its result may be null. With no
            // supplier, identity is null.
            Identity identity = api.getGetUserToken() != null ? new Identity((getUserToken = api.getGetUserToken()) != null ? getUserToken.invoke() : null) : null;
            // String mode sends the input as JSON text tagged with the endpoint name instead of
            // sending the object itself.
            Object parameters = api.getStringParameters() ? new EscapedParameters(new Gson().toJson(input), "BaranehVocherStreets") : input;
            AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            String forceEndPoint = api.getForceEndPoint();
            // Only the path uses the forced endpoint; the log line and the callback's name stay
            // "BaranehVocherStreets".
            String endPoint = forceEndPoint != null ? forceEndPoint : "BaranehVocherStreets";
            String fullPath = serviceName + endPoint;
            WrappedPackage wp = AyanRequestUtils.wrap(fullPath, ayanRequest, status);
            try {
                // Logs only at LOG_ALL, falls back to unformatted JSON if pretty printing fails,
                // and swallows every logging error.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "BaranehVocherStreets".concat(":\n") + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "BaranehVocherStreets:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // A new client is made per invoke. enqueue runs the call in the background, and the
            // AyanCallback parses the reply as BaranehVocherStreetsOutput.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(fullPath, ayanRequest, api.getHeaders()).enqueue(new AyanCallback<BaranehVocherStreetsOutput>(wp, languageRef, status, api, "BaranehVocherStreets", BaranehVocherStreetsOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public VoucherStreetsCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, BaranehVocherStreetsInput baranehVocherStreetsInput, String str) {
        // Arity 0 fits the no-argument invoke.
        super(0);
        api = ayanApi;
        status = ayanCallStatus;
        input = baranehVocherStreetsInput;
        serviceName = str;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; its return type exists only so the call site can use throw.
        throw (T) thrown;
    }
}
