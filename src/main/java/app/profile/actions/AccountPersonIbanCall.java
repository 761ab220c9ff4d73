/*
 * Sends one AccountPersonIban request through an AyanApi when run as a no-argument function.
 * invoke checks the api's configuration and picks the response language from the Accept-Language
 * header. It then builds the identity and parameters from the api's current settings, joins the
 * endpoint path, may log the request, and enqueues it. The response reaches the caller later
 * through the given AyanCallStatus, and invoke itself returns Unit right away.
 */
package app.profile.actions;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.AccountPersonIbanInput;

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
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class AccountPersonIbanCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final String endPoint;
    public final Object input;
    /**
     * The caller's status object. It receives the api's common calling status, if any, and goes
     * into both the wrapped package and the callback.
     */
    public final AyanCallStatus status;

    public AccountPersonIbanCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, AccountPersonIbanInput accountPersonIbanInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = accountPersonIbanInput;
        this.endPoint = str;
    }

    @Override
    public final Object invoke() {
        try {
            String token = null;
            Object identity = null;
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            // Passes when no feed is set. When a feed exists, its dePent result must equal
            // getSign(); if not, the exception stops the call before any request is built.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())) {
                if (ayanApi.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            // Language starts as PERSIAN and lives in a Ref.ObjectRef handed to the callback. It
            // stays PERSIAN when the header is missing, null, or any value other than en or ar.
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // This is the switch-on-string form: the hash narrows the case and equals
                    // confirms it. "ar".hashCode() is 97*31+114 = 3121, and "en" gives 101*31+110
                    // = 3241.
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
            if (ayanApi.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // An Identity is made whenever a token supplier exists, even if the token it returns
            // is null. With no supplier, the identity stays null.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                }
                identity = new Identity(token);
            }
            Object accountPersonIbanInput = this.input;
            // With string parameters on, the input is turned into Gson JSON and wrapped with the
            // method name. The field itself is left unchanged.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(accountPersonIbanInput);
                accountPersonIbanInput = new EscapedParameters(json, "AccountPersonIban");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, accountPersonIbanInput);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.endPoint);
            // No separator is added between the two parts. For an endPoint of base/ and no forced
            // endpoint, the URL becomes base/AccountPersonIban.
            String forceEndPoint = ayanApi.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "AccountPersonIban";
            }
            stringBuilder.append(forceEndPoint);
            String url = stringBuilder.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.status);
            // Logging failures never stop the call.
            try {
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append("AccountPersonIban");
                        stringBuilder2.append(":\n");
                        stringBuilder2.append(StringExtentionKt.toPrettyFormat(json));
                        Log.d("AyanReq", stringBuilder2.toString());
                    } catch (Exception unused) {
                        Log.d("AyanReq", "AccountPersonIban" + ":\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // The client is built from the api's base URL, timeout, host name, log items and feed.
            // The call is enqueued asynchronously, with Object.class as the response type.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, this.status, ayanApi, "AccountPersonIban", Object.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
