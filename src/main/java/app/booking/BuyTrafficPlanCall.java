/*
 * Builds and sends the TrafficPlanPackagesBuy request for a given api, call status and input,
 * using a URL prefix the caller supplies. invoke checks the api's feed against its sign and picks
 * the response language from the Accept-Language header. It then attaches the common call status
 * and the user identity, wraps the request, optionally logs it, and enqueues it with an
 * AyanCallback that reports back through the same status. Unlike CancelBookingCall, it does no
 * token validation of its own.
 */
package app.booking;

import android.util.Log;

import com.beldenia.model.api.TrafficPlanPackagesBuyInput;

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

public final class BuyTrafficPlanCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    public final Object input;
    public final String endPoint;

    public BuyTrafficPlanCall(AyanApi api, AyanCallStatus ayanCallStatus, TrafficPlanPackagesBuyInput input, String endPoint) {
        super(0);
        this.api = api;
        this.status = ayanCallStatus;
        this.input = input;
        this.endPoint = endPoint;
    }

    @Override
    public final Object invoke() {
        AyanApi api = this.api;
        Integer[] feed = api.getFeed();
        // Only a non-null feed can fail this check: its dePent result must equal getSign(), or the
        // configuration is treated as missing and the exception escapes invoke unchecked. With no
        // feed, the request goes ahead.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // The language is held in a Ref so the callback shares the final choice. It stays PERSIAN
        // unless the header is exactly en or ar, so values such as en-US or fa keep Persian; the
        // hash comparison only pre-filters and equals decides.
        Ref.ObjectRef languageRef = new Ref.ObjectRef();
        languageRef.element = Language.PERSIAN;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String str = (String) api.getHeaders().get("Accept-Language");
            if (str != null) {
                int hashCode = str.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && str.equals("en")) {
                        languageRef.element = Language.ENGLISH;
                    }
                } else if (str.equals("ar")) {
                    languageRef.element = Language.ARABIC;
                }
            }
        }
        if (api.getCommonCallStatus() != null) {
            this.status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        // Identity is null when the api has no token supplier; otherwise it wraps the supplied
        // token, which may itself be null.
        Identity identity = api.getGetUserToken() != null ? new Identity(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null) : null;
        // With string parameters on, the input travels as its Gson JSON text tagged with the
        // service name; otherwise the input object is sent as is.
        AyanRequest ayanRequest = new AyanRequest(identity, api.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.input), "TrafficPlanPackagesBuy") : input);
        StringBuilder sb = new StringBuilder().append(this.endPoint);
        String forceEndPoint = api.getForceEndPoint();
        // The URL is the given prefix plus forceEndPoint, or plus the service name when nothing is
        // forced; a prefix P/ gives P/TrafficPlanPackagesBuy.
        String sb2 = sb.append(forceEndPoint != null ? forceEndPoint : "TrafficPlanPackagesBuy").toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, this.status);
        // Logging is best effort: if pretty formatting throws, the raw JSON is logged instead, and
        // any other error is swallowed so the request is still enqueued.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "TrafficPlanPackagesBuy:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception unused) {
                    Log.d("AyanReq", "TrafficPlanPackagesBuy:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(sb2, ayanRequest, api.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, languageRef, this.status, api, "TrafficPlanPackagesBuy", Object.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
