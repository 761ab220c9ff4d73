/*
 * Builds and sends the "ValidationMobile" request for a ValidationMobileInput, using the
 * configuration held by an api object, and reports the outcome through the given call status.
 * invoke checks the api's feed and works out a language from the Accept-Language header. It copies
 * the api's common call status onto callStatus, attaches an Identity when a user-token supplier is
 * set, and sends the input either as escaped JSON or as it is. It then joins baseUrl with the
 * endpoint name, may log the request, and enqueues the call with an AyanCallback that receives the
 * wrapped package, the language holder and callStatus.
 */
package app.media;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.ValidationMobileInput;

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
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class MobileValidationCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Holds the ValidationMobileInput given to the constructor; it is typed as Object because it
     * is sent either raw or after Gson serializes it.
     */
    public final Object input;
    public final String baseUrl;

    public MobileValidationCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, ValidationMobileInput validationMobileInput, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = validationMobileInput;
        this.baseUrl = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            Identity identity;
            String userToken;
            String endPoint;
            Object parameters;
            AyanApi ayanApi = this.api;
            // The request goes out only when getFeed() is null or when dePent of the feed as a
            // list equals getSign(); otherwise control falls through to the "No configuration
            // found." exception.
            if (ayanApi.getFeed() == null || Intrinsics.areEqual(PentKt.dePent(ArraysKt.toList(ayanApi.getFeed()), null), ayanApi.getSign()) || ayanApi.getFeed() == null) {
                // The language goes in a Ref.ObjectRef so that the holder itself can be handed to
                // the AyanCallback; it starts as PERSIAN.
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                objectRef.element = Language.PERSIAN;
                if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                    // Only exact values match: "en" gives ENGLISH and "ar" gives ARABIC, while
                    // "en-US", "fa" or anything else stays PERSIAN.
                    objectRef.element = Intrinsics.areEqual(ayanApi.getHeaders().get("Accept-Language"), "en") ? Language.ENGLISH : Intrinsics.areEqual(ayanApi.getHeaders().get("Accept-Language"), "ar") ? Language.ARABIC : Language.PERSIAN;
                }
                if (ayanApi.getCommonCallStatus() != null) {
                    // Set before the call so that failure handlers reading
                    // getAyanCommonCallingStatus, such as NationalCodeFailureHandler, find it.
                    this.callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                }
                if (ayanApi.getGetUserToken() != null) {
                    Function0<String> getUserToken = ayanApi.getGetUserToken();
                    // The supplier is called once per request and may return null, which still
                    // produces an Identity.
                    userToken = getUserToken != null ? getUserToken.invoke() : null;
                    identity = new Identity(userToken);
                } else {
                    identity = null;
                }
                if (ayanApi.getStringParameters()) {
                    // With string parameters on, Gson turns the input into JSON, which is wrapped
                    // together with the endpoint name.
                    parameters = new EscapedParameters(new Gson().toJson(this.input), "ValidationMobile");
                } else {
                    parameters = this.input;
                }
                AyanRequest ayanRequest = new AyanRequest(identity, parameters);
                StringBuilder sb = new StringBuilder();
                sb.append(this.baseUrl);
                // A forced endpoint replaces the name; with none set, a baseUrl ending in "/v1/"
                // gives ".../v1/ValidationMobile".
                String forceEndPoint = ayanApi.getForceEndPoint();
                if (forceEndPoint != null) {
                    endPoint = forceEndPoint;
                } else {
                    endPoint = "ValidationMobile";
                }
                sb.append(endPoint);
                String sb2 = sb.toString();
                // Built from the full URL, the request and callStatus, then handed to the
                // AyanCallback below.
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, this.callStatus);
                // Logging runs only at LOG_ALL, and a failure while formatting or logging is
                // swallowed so that the request still goes out; pretty formatting falls back to
                // the raw JSON.
                try {
                    if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String json = new Gson().toJson(ayanRequest);
                            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                            Log.d("AyanReq", "ValidationMobile:\n" + StringExtentionKt.toPrettyFormat(json));
                        } catch (Exception unused) {
                            Log.d("AyanReq", "ValidationMobile:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception unused2) {
                }
                // aaa gets the api's default base URL, timeout, host name, log items and feed,
                // while callApi gets the full URL built above and the api's headers.
                ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb2, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, this.callStatus, ayanApi, "ValidationMobile", Object.class));
                return Unit.INSTANCE;
            }
            // Reached only when the feed check above fails.
            throw new Exception("No configuration found.");
        } catch (Throwable thrown) {
            // Callers see the original exception, including checked ones, without a
            // RuntimeException wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
