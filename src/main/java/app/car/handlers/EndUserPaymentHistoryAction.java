/*
 * Zero-argument action that sends a GetEndUserPaymentHistory request through AyanApi. It first
 * checks the API configuration, then picks a response language from the Accept-Language header and
 * attaches any common call status and user token. It builds the URL from the given prefix and the
 * endpoint name, logs the request when asked to, and enqueues the call with an AyanCallback typed
 * to GetEndUserPaymentHistoryOutput. The AyanCallStatus passed in is mutated here and shared with
 * that callback. Any throwable, checked or not, leaves invoke unchanged through rethrow.
 */
package app.car.handlers;

import android.util.Log;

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
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserPaymentHistoryOutput;

public final class EndUserPaymentHistoryAction extends Lambda implements Function0 {
    public final String urlPrefix;
    public final AyanApi api;
    public final AyanCallStatus status;

    public EndUserPaymentHistoryAction(AyanApi api, AyanCallStatus status, String str) {
        super(0);
        this.api = api;
        this.status = status;
        this.urlPrefix = str;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            // The decoded feed has to match the signature whenever a feed is present
            if (!(!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())) || ayanApi.getFeed() == null) {
                // Language defaults to Persian. The header switches it only for an exact "en" or
                // "ar" value, so any other value or a missing header keeps Persian.
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                objectRef.element = Language.PERSIAN;
                if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                    String acceptLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
                    if (acceptLanguage != null) {
                        // The hash codes are checked before equals: "ar" hashes to 97*31+114 =
                        // 3121 and "en" to 101*31+110 = 3241.
                        int hashCode = acceptLanguage.hashCode();
                        if (hashCode != 3121) {
                            if (hashCode == 3241 && acceptLanguage.equals("en")) {
                                objectRef.element = Language.ENGLISH;
                            }
                        } else if (acceptLanguage.equals("ar")) {
                            objectRef.element = Language.ARABIC;
                        }
                    }
                }
                AyanCallStatus ayanCallStatus = this.status;
                // A common calling status held by the API is copied into the caller's status
                // object, so the callback sees it too.
                if (ayanApi.getCommonCallStatus() != null) {
                    ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                }
                String input = null;
                // Without a token supplier the request carries a null identity; otherwise the
                // supplier is called once, here.
                Identity identity = ayanApi.getGetUserToken() != null ? new Identity((String) ayanApi.getGetUserToken().invoke()) : null;
                String endPoint = "GetEndUserPaymentHistory";
                // The input is null, so with string parameters on, the escaped payload is Gson's
                // serialization of null; with them off, the request has no parameters at all.
                EscapedParameters escapedParameters = ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(input), endPoint) : null;
                AyanRequest ayanRequest = new AyanRequest(identity, escapedParameters);
                StringBuilder builder = new StringBuilder().append(this.urlPrefix);
                String forceEndPoint = ayanApi.getForceEndPoint();
                // forceEndPoint, when set, replaces the endpoint name; otherwise a prefix P yields
                // P followed by "GetEndUserPaymentHistory".
                String url = builder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);
                try {
                    // Logging runs only at LOG_ALL. If pretty-printing throws, the raw JSON is
                    // logged instead, and any exception raised while logging is swallowed so it
                    // cannot stop the request.
                    if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String json = new Gson().toJson(ayanRequest);
                            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                            StringBuilder logBuilder = new StringBuilder();
                            logBuilder.append(endPoint);
                            logBuilder.append(":\n");
                            logBuilder.append(StringExtentionKt.toPrettyFormat(json));
                            Log.d("AyanReq", logBuilder.toString());
                        } catch (Exception e) {
                            StringBuilder fallbackLogBuilder = new StringBuilder();
                            fallbackLogBuilder.append(endPoint);
                            fallbackLogBuilder.append(":\n");
                            fallbackLogBuilder.append(new Gson().toJson(ayanRequest));
                            Log.d("AyanReq", fallbackLogBuilder.toString());
                        }
                    }
                } catch (Exception ignored) {
                }
                // aaa receives the API's base URL, timeout, host name, log items and feed. callApi
                // then targets the composed URL with the API headers, and the response goes to an
                // AyanCallback holding the wrapped package, language reference, status and
                // endpoint name.
                ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                        .callApi(url, ayanRequest, ayanApi.getHeaders())
                        .enqueue(new AyanCallback<GetEndUserPaymentHistoryOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, endPoint, GetEndUserPaymentHistoryOutput.class));
                return Unit.INSTANCE;
            }
            // Reached only when a feed is set and its decoded form differs from the signature.
            throw new Exception("No configuration found.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // declared RuntimeException return type lets callers write throw rethrow(...) without
        // declaring checked exceptions.
        throw (T) thrown;
    }
}
