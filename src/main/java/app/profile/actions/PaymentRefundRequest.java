/*
 * Sends the PaymentRefund request with the PaymentRefundInput given at construction. On invocation
 * it checks the API feed against its signature, chooses the response language from
 * Accept-Language, and attaches the common call status and a token-based identity. It then shapes
 * the parameters, builds the endpoint and WrappedPackage, optionally logs, and enqueues the call
 * so the AyanCallback parses a PaymentRefundOutput and reports through the supplied status.
 * Exceptions in these steps reach the invoker unchanged.
 */
package app.profile.actions;

import android.util.Log;


import com.beldenia.model.api.PaymentRefundInput;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.PaymentRefundOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class PaymentRefundRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Stored as Object and sent as it is unless the API asks for string parameters.
     */
    public final Object input;
    /**
     * Placed before the endpoint name as it is; prefix "v1/" with no forced endpoint gives
     * "v1/PaymentRefund".
     */
    public final String endpointPrefix;

    public PaymentRefundRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, PaymentRefundInput paymentRefundInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = paymentRefundInput;
        this.endpointPrefix = str;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            // The decoded feed has to match the API signature whenever a feed is set
            String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
            // When getFeed() is null, dePent is null and the second test fails, so the sign is not
            // checked at all.
            if (!Intrinsics.areEqual((Object) dePent, (Object) ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // The ObjectRef carries the chosen language to the callback; it stays PERSIAN unless
            // the header is exactly "ar" or "en".
            ObjectRef objectRef = new ObjectRef();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str != null) {
                    int hashCode = str.hashCode();
                    // 3121 and 3241 are the hash codes of "ar" and "en" (97*31+114 and
                    // 101*31+110), tested before equals; a value such as "ar-SA" keeps PERSIAN.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (str.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                objectRef.element = language;
            }
            if (ayanApi.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            Identity identity = null;
            // A token supplier produces an identity on every invocation, even when the supplier
            // yields null; with no supplier the identity is null.
            if (ayanApi.getGetUserToken() != null) {
                String token = null;
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                }
                identity = new Identity(token);
            }
            boolean stringParameters = ayanApi.getStringParameters();
            Object parameters = this.input;
            // With string parameters on, the input becomes its Gson JSON wrapped under the name
            // "PaymentRefund"; a null input becomes the text "null".
            if (stringParameters) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "PaymentRefund");
            }
            AyanRequest ayanRequest = new AyanRequest<>(identity, parameters);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // A forced endpoint swaps only the name; the prefix stays in front.
            String endpoint = this.endpointPrefix + (forceEndPoint == null ? "PaymentRefund" : forceEndPoint);
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endpoint, ayanRequest, this.status);
            // Logging errors are swallowed so they never block the call; if pretty printing
            // throws, the plain JSON is logged.
            try {
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String serialize = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(serialize, "Gson().toJson(request)");
                        Log.d("AyanReq", "PaymentRefund:\n" + StringExtentionKt.toPrettyFormat(serialize));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "PaymentRefund:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // The method returns as soon as the call is enqueued; the outcome reaches the caller
            // through the callback and the status handlers.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(endpoint, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<PaymentRefundOutput>(wrappedPackage, objectRef, this.status, ayanApi, "PaymentRefund", PaymentRefundOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
