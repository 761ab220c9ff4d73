/*
 * Zero-argument callable that sends an EstateBillPayment request with the input captured at
 * construction. It rejects a feed that fails the sign check and derives the response language from
 * the Accept-Language header. It attaches the common call status and the user token, and wraps the
 * input as escaped JSON when the api asks for string parameters. The URL is the captured base URL
 * plus either the api's forced endpoint or EstateBillPayment. The reply goes to the constructor's
 * status through a callback with an Object body.
 */
package app.estate;

import android.util.Log;

import com.beldenia.model.api.EstateBillPaymentInput;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class EstateBillPaymentCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final String baseUrl;
    /**
     * Stored as Object. Invoke sends it as it is or replaces it, in a local variable, with its
     * escaped JSON form.
     */
    public final Object input;
    public final AyanCallStatus status;

    @Override
    public final Object invoke() {
        try {
            AyanApi api = this.api;
            Integer[] feed = api.getFeed();
            // Aborts when a feed exists and its dePent result does not equal the sign; a null feed
            // passes.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            // Only en and ar override Persian, and the chosen value is stored in the holder the
            // callback receives.
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if ("en".equals(acceptLanguage)) {
                    language = Language.ENGLISH;
                } else if ("ar".equals(acceptLanguage)) {
                    language = Language.ARABIC;
                }
                languageRef.element = language;
            }
            AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
            AyanCallStatus status = this.status;
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Identity identity = null;
            // If the getter exists but returns null, the request still carries an Identity built
            // from null.
            if (api.getGetUserToken() != null) {
                String userToken = null;
                Function0<String> getUserToken = api.getGetUserToken();
                if (getUserToken != null) {
                    userToken = getUserToken.invoke();
                }
                identity = new Identity(userToken);
            }
            boolean stringParameters = api.getStringParameters();
            Object parameters = this.input;
            // With string parameters on, the input goes as Gson JSON tagged with
            // EstateBillPayment. Otherwise the input object itself is the parameters.
            if (stringParameters) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "EstateBillPayment");
            }
            AyanRequest request = new AyanRequest<>(identity, parameters);
            StringBuilder builder = new StringBuilder().append(this.baseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // With base URL B and no forced endpoint the URL is B followed by EstateBillPayment; a
            // forced endpoint E gives B followed by E.
            String url = builder.append(forceEndPoint == null ? "EstateBillPayment" : forceEndPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(request);
                        Log.d("AyanReq", "EstateBillPayment:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "EstateBillPayment:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
                // logging failures are ignored
            }
            // The reply is bound to Object rather than an output class, and invoke returns Unit
            // once the call is enqueued.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<Object>(wrappedPackage, languageRef, status, api, "EstateBillPayment", Object.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arguments arrive as api, status, input and base URL, which is not the field order.
     */
    public EstateBillPaymentCall(AyanApi api, AyanCallStatus ayanCallStatus, EstateBillPaymentInput estateBillPaymentInput, String str) {
        super(0);
        this.api = api;
        this.status = ayanCallStatus;
        this.input = estateBillPaymentInput;
        this.baseUrl = str;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
