/*
 * Sends one asynchronous AccountFinancialInfo request through an AyanApi each time this
 * no-argument Kotlin function is invoked. invoke first checks the api's feed against its sign. It
 * then picks a response language from the Accept-Language header and builds an AyanRequest with an
 * optional Identity and no input. The request goes to urlPrefix joined with the endpoint name. The
 * request, the call status and the language holder are handed to both a WrappedPackage and the
 * AyanCallback, so the reply is handled there and not by invoke, which returns Unit as soon as the
 * call is enqueued.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;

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
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class AccountFinancialInfoCall extends Lambda implements Function0 {

    public final AyanApi api;

    public final AyanCallStatus callStatus;

    public final String urlPrefix;

    public AccountFinancialInfoCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.urlPrefix = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        // The check runs only when getFeed is non-null. A null feed skips it, while a non-null
        // feed whose dePent result differs from getSign throws before any request is built.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())
                && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // Persian is the default. It stays when the header is absent or null, or holds anything
        // but exactly "en" or "ar": "en-US" or "EN" both stay Persian.
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String str = (String) ayanApi.getHeaders().get("Accept-Language");
            if (str != null) {
                // 3121 is "ar".hashCode(), 3241 is "en".hashCode()
                int hashCode = str.hashCode();
                // The hash only narrows the choice; the equals calls still reject other strings
                // that happen to share the hash of "ar" or "en".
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
        AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
        AyanCallStatus ayanCallStatus = this.callStatus;
        // The api-wide common call status, when one is set, is copied onto this call's own status
        // before that status is wrapped and given to the callback.
        if (commonCallStatus != null) {
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Function0<String> getUserToken;
        // The token supplier runs now, once per invoke, so the Identity holds the token current at
        // send time; with no supplier the request carries no Identity.
        Identity identity = ayanApi.getGetUserToken() != null ? new Identity((getUserToken = ayanApi.getGetUserToken()) != null ? getUserToken.invoke() : null) : null;
        // With string parameters on, the null input is serialised by Gson and wrapped with the
        // service name; otherwise the request's parameters stay null.
        Object oj = ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo") : null;
        AyanRequest<Object> ayanRequest = new AyanRequest<>(identity, oj);
        String forceEndPoint = ayanApi.getForceEndPoint();
        // A forced endpoint replaces the service name entirely: prefix "api/" with no override
        // gives "api/AccountFinancialInfo", and with override "X" gives "api/X".
        String str2 = this.urlPrefix + (forceEndPoint == null ? "AccountFinancialInfo" : forceEndPoint);
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(str2, ayanRequest, ayanCallStatus);
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                // If pretty formatting throws, the inner catch logs the unformatted JSON; the
                // outer catch keeps any logging failure from stopping the request from being sent.
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception ignored) {
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // The client is built per call from the api's base URL, timeout, host name, log items and
        // feed. The callback gets AccountFinancialInfoOutput.class as the type to read the reply
        // into.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(str2, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, "AccountFinancialInfo", AccountFinancialInfoOutput.class));
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
