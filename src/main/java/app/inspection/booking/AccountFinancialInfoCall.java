/*
 * Builds and sends one AccountFinancialInfo request with no parameters, as a zero-argument Kotlin
 * function. invoke first checks the feed against the sign and picks a response language from the
 * Accept-Language header. It then attaches the user token as an identity and forms the URL from
 * the stored prefix and the endpoint name. After optional logging it enqueues the request with an
 * AyanCallback typed to AccountFinancialInfoOutput. The callStatus given to the constructor is the
 * one the callback receives, so any common calling status is copied onto it before sending.
 */
package app.inspection.booking;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class AccountFinancialInfoCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Prefix placed before the endpoint name, e.g. prefix P gives the URL P +
     * AccountFinancialInfo.
     */
    public final String endpointPrefix;

    @Override
    public final Object invoke() {
        String string;
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
        // A non-null feed must decode to the same string as getSign(), or invoke throws before
        // anything is built or sent. With a null feed, dePent is null and the second condition
        // skips the check.
        if (!Intrinsics.areEqual(dePent, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // The language is kept in an ObjectRef holder that is handed to the callback. It starts at
        // PERSIAN and stays so when the header is missing or holds any value other than en or ar.
        ObjectRef objectRef = new ObjectRef();
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (ayanApi.getHeaders().containsKey("Accept-Language") && (string = ayanApi.getHeaders().get("Accept-Language")) != null) {
            // The hash narrows the match before equals: "ar".hashCode() is 97*31+114 = 3121 and
            // "en".hashCode() is 101*31+110 = 3241. Another string with one of these hashes still
            // fails equals and keeps PERSIAN.
            int hashCode = string.hashCode();
            if (hashCode != 3121) {
                if (hashCode == 3241 && string.equals("en")) {
                    language = Language.ENGLISH;
                }
            } else if (string.equals("ar")) {
                language = Language.ARABIC;
            }
            objectRef.element = language;
        }
        // This is copied before the request is wrapped and enqueued, so the shared callStatus
        // already carries the common status when it is handed to the callback.
        if (ayanApi.getCommonCallStatus() != null) {
            this.callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        String str = null;
        // An Identity is sent only when a token getter is configured, and the token it returns may
        // itself be null.
        Identity identity = ayanApi.getGetUserToken() != null ? new Identity(ayanApi.getGetUserToken() != null ? ayanApi.getGetUserToken().invoke() : null) : null;
        // With string parameters on, the body is Gson's JSON for null wrapped with the endpoint
        // name. Otherwise the request carries no parameters.
        EscapedParameters escapedParameters = ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo") : null;
        AyanRequest ayanRequest = new AyanRequest(identity, escapedParameters);
        StringBuilder sb = new StringBuilder();
        sb.append(this.endpointPrefix);
        // A forced endpoint replaces only the name and not the prefix, e.g. forced X gives prefix
        // + X.
        String forceEndPoint = ayanApi.getForceEndPoint();
        if (forceEndPoint != null) {
            str = forceEndPoint;
        }
        if (str == null) {
            str = "AccountFinancialInfo";
        }
        sb.append(str);
        String sb2 = sb.toString();
        // The package is built from the same URL, request and status that are sent, and it is
        // passed to the callback.
        WrappedPackage buildWrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, this.callStatus);
        try {
            // Requests are logged only at LOG_ALL. If pretty-printing throws, the raw JSON is
            // logged instead, and the outer catch stops any logging failure from blocking the
            // call.
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    Gson gsonSerializer = new Gson();
                    String json = gsonSerializer.toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
        // Passes the base URL, timeout, host name, log items and feed to aaa, then posts the
        // request with the configured headers. The response reaches the AyanCallback, not the
        // return value of invoke.
        ayanApi.aaa(defaultBaseUrl, ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                .callApi(sb2, ayanRequest, ayanApi.getHeaders())
                .enqueue(new AyanCallback<AccountFinancialInfoOutput>(buildWrappedPackage, objectRef, this.callStatus, ayanApi, "AccountFinancialInfo", AccountFinancialInfoOutput.class));
        return Unit.INSTANCE;
    }

    /**
     * super(0) gives the Lambda an arity of zero, matching Function0.
     */
    public AccountFinancialInfoCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.endpointPrefix = str;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original exception object is thrown unchanged. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
