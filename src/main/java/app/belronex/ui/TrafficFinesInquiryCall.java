/*
 * Sends one TrafficFinesInquiry request when invoked. TrafficFinesSearchAction creates it as the
 * deferred request it gives to the token refresh handler. Using the AyanApi's settings, it checks
 * the configuration, picks the response language, adds the token identity, wraps the input, builds
 * the endpoint, optionally logs, and then queues the call so the result reaches the AyanCallStatus
 * later. Errors raised before queuing reach the caller unchanged.
 */
package app.belronex.ui;

import android.util.Log;

import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryInput;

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
import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryOutput;

public final class TrafficFinesInquiryCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    public final Object input;
    public final String baseUrl;

    @Override
    public final Object invoke() {
        try {
            Object escapedParameters;
            WrappedPackage wrappedPackage;
            // A configured feed must pass through PentKt.dePent to a value equal to the sign, or
            // "No configuration found." is thrown. Without a feed the check never runs.
            if (!Intrinsics.areEqual(api.getFeed() != null ? PentKt.dePent(ArraysKt.toList(api.getFeed()), null) : null, api.getSign()) && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef<Language> res = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            res.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) api.getHeaders().get("Accept-Language");
                if (str != null) {
                    // The cases are the hash codes of "ar" (3121) and "en" (3241), each confirmed
                    // by equals. A null or other header value leaves PERSIAN in the holder.
                    switch (str.hashCode()) {
                        case 3121:
                            if (str.equals("ar")) {
                                language = Language.ARABIC;
                            }
                            break;
                        case 3241:
                            if (str.equals("en")) {
                                language = Language.ENGLISH;
                            }
                            break;
                    }
                }
                res.element = language;
            }
            if (api.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }

            Object identity;
            // The token getter is called when invoke runs, not at construction. A getter returning
            // null still gives an Identity holding null.
            if (api.getGetUserToken() != null) {
                Function0<String> getUserToken = api.getGetUserToken();
                String str2 = null;
                if (getUserToken != null) {
                    str2 = getUserToken.invoke();
                }
                identity = new Identity(str2);
            } else {
                identity = null;
            }

            // With string parameters on, the input is sent as JSON text tagged with the endpoint
            // name. Otherwise the input object itself is sent.
            if (api.getStringParameters()) {
                String json = new Gson().toJson(input);
                escapedParameters = new EscapedParameters(json, "TrafficFinesInquiry");
            } else {
                escapedParameters = input;
            }

            AyanRequest request = new AyanRequest<>(identity, escapedParameters);
            StringBuilder sb = new StringBuilder();
            sb.append(baseUrl);
            String str3 = api.getForceEndPoint();
            if (str3 == null) {
                str3 = "TrafficFinesInquiry";
            }

            // The base URL is joined to the endpoint name, or to the forced endpoint, with no
            // separator added.
            String endPoint = sb.append(str3).toString();
            wrappedPackage = AyanRequestUtils.wrap(endPoint, request, status);

            // Only LOG_ALL logs. A pretty-print failure falls back to raw JSON, and the outer
            // catch ensures logging never blocks the send.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String gson = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(gson, "Gson().toJson(request)");
                        String prettyFormat = StringExtentionKt.toPrettyFormat(gson);
                        Log.d("AyanReq", "TrafficFinesInquiry" + ":\n" + prettyFormat);
                    } catch (Exception e) {
                        Log.d("AyanReq", "TrafficFinesInquiry" + ":\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception ignored) {
            }

            // The call is queued, not run here. The callback is given
            // TrafficFinesInquiryOutput.class as the response type and reports through status.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(endPoint, request, api.getHeaders())
                    .enqueue(new AyanCallback<TrafficFinesInquiryOutput>(wrappedPackage, res, status, api, "TrafficFinesInquiry", TrafficFinesInquiryOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The input is stored as Object so it can be passed unchanged when string parameters are off.
     */
    public TrafficFinesInquiryCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, TrafficFinesInquiryInput trafficFinesInquiryInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = trafficFinesInquiryInput;
        this.baseUrl = str;
    }

    // Rethrows checked exceptions from invoke() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
