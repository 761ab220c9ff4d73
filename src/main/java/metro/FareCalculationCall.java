/*
 * Builds and sends the PublicTransportFareCalculationMetro request when invoked as a no-argument
 * function. invoke validates the api's feed and picks the response language from the
 * Accept-Language header. It then attaches the shared common call status and the user identity,
 * shapes the body and endpoint, optionally logs the request, and enqueues it. The AyanCallback and
 * the callStatus given at construction handle the result.
 */
package metro;

import android.util.Log;


import com.google.gson.Gson;

import com.beldenia.model.api.PublicTransportFareCalculationMetroInput;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.PublicTransportFareCalculationMetroOutput;

public final class FareCalculationCall extends Lambda implements Function0 {

    public final AyanApi api;

    public final AyanCallStatus callStatus;

    public final Object input;

    public final String prefix;

    public FareCalculationCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, PublicTransportFareCalculationMetroInput publicTransportFareCalculationMetroInput, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = publicTransportFareCalculationMetroInput;
        this.prefix = str;
    }

    @Override
    public final Object invoke() {
        Object obj;
        String str;
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        // Throws only when a feed is present and its dePent result differs from getSign(); with no
        // feed the check is skipped.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // Persian is the default and is replaced only when the header is exactly "en" or "ar", so
        // a value such as "fr" stays Persian.
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
                // 3121 and 3241 are the String hashCodes of "ar" and "en" (97*31+114 and
                // 101*31+110), and equals still guards against collisions.
                int hashCode = acceptLanguage.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && acceptLanguage.equals("en")) {
                        language = Language.ENGLISH;
                    }
                } else if (acceptLanguage.equals("ar")) {
                    language = Language.ARABIC;
                }
            }
            objectRef.element = language;
        }
        AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
        final AyanCallStatus ayanCallStatus = this.callStatus;
        if (commonCallStatus != null) {
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        if (ayanApi.getGetUserToken() != null) {
            Function0<String> getUserToken = ayanApi.getGetUserToken();
            // An Identity is created whenever a token supplier exists, even if it yields null;
            // without a supplier the request carries no identity.
            if (getUserToken == null || (str = getUserToken.invoke()) == null) {
                str = null;
            }
            obj = new Identity(str);
        } else {
            obj = null;
        }
        // With string parameters on, the input is sent as a JSON string inside EscapedParameters
        // tagged with the method name; otherwise the input object itself is the body.
        final AyanRequest ayanRequest = new AyanRequest(obj, ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.input), "PublicTransportFareCalculationMetro") : this.input);
        String forceEndPoint = ayanApi.getForceEndPoint();
        // A forced endpoint replaces the method name: prefix "api/" gives
        // "api/PublicTransportFareCalculationMetro", or "api/Custom" if forceEndPoint is "Custom".
        final String endPoint = new StringBuilder().append(this.prefix).append(forceEndPoint == null ? "PublicTransportFareCalculationMetro" : forceEndPoint).toString();
        final WrappedPackage wp = AyanRequestUtils.wrap(endPoint, ayanRequest, ayanCallStatus);
        // Logging failures are swallowed so they cannot stop the request; a failed pretty format
        // falls back to the raw JSON.
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "PublicTransportFareCalculationMetro:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception unused) {
                    Log.d("AyanReq", "PublicTransportFareCalculationMetro:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        // A client is built per call from the api's base URL, timeout, host name, log items and
        // feed, and the callback gets the wrapped package, chosen language and call status.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(endPoint, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<PublicTransportFareCalculationMetroOutput>(wp, objectRef, ayanCallStatus, ayanApi, "PublicTransportFareCalculationMetro", PublicTransportFareCalculationMetroOutput.class));
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
