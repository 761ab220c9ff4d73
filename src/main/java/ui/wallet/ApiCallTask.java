/*
 * Builds and enqueues the AccountFinancialInfo request when invoked, as the deferred step handed
 * to a token refresh function. It holds the api, the shared call status and a base URL captured
 * before the refresh. It repeats the configuration check, language choice, identity and body
 * building, and logging done by AccountFinancialInfoRequester. Unlike that direct path, its
 * callback also receives the method name.
 */
package ui.wallet;

import android.util.Log;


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

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class ApiCallTask extends Lambda implements Function0 {
    public final AyanApi api;
    /**
     * The requester shares this status with the task, so the success handler bound to the wallet's
     * binding receives this response too.
     */
    public final AyanCallStatus callStatus;
    /**
     * This value is fixed at construction. The URL below uses it even if the api's default base
     * URL has changed since, while the client is built from the current value.
     */
    public final String baseUrl;

    @Override
    public final Object invoke() {
        try {
            AyanApi api = this.api;
            Integer[] feed = api.getFeed();
            EscapedParameters parameters = null;
            // Throws only when a feed is present and its dePent result differs from getSign().
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            // The language stays PERSIAN unless the Accept-Language header is exactly "en" or
            // "ar".
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // 3121 is "ar".hashCode(), 3241 is "en".hashCode()
                    int hashCode = acceptLanguage.hashCode();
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
            AyanCallStatus callStatus = this.callStatus;
            if (commonCallStatus != null) {
                callStatus.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Function0<String> getUserToken;
            Identity identity = api.getGetUserToken() != null
                    ? new Identity((getUserToken = api.getGetUserToken()) != null ? getUserToken.invoke() : null) : null;
            AyanRequest request = new AyanRequest<>(identity,
                    api.getStringParameters()
                    ? new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo") : parameters);
            StringBuilder builder = new StringBuilder().append(this.baseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // Example: the stored base URL B with no forced endpoint gives B followed by
            // AccountFinancialInfo.
            String url = builder.append(forceEndPoint == null ? "AccountFinancialInfo" : forceEndPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, callStatus);
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {}
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, languageRef, callStatus, api, "AccountFinancialInfo", AccountFinancialInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ApiCallTask(AyanApi api, AyanCallStatus status, String baseUrl) {
        super(0);
        this.api = api;
        this.callStatus = status;
        this.baseUrl = baseUrl;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
