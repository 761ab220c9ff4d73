/*
 * Builds and sends the AccountAuthentication request as a zero-argument function. invoke first
 * compares the api's decoded feed with its sign. It then picks the response language from the
 * Accept-Language header, copies the api's common call status onto this call's status, and wraps
 * the user token and input into an AyanRequest. Finally it may log the request and enqueues it
 * with an AyanCallback that parses AccountAuthenticationOutput. Every setting is read from the
 * AyanApi when invoke runs, not when the object is built, so later changes to the api apply.
 */
package app.callbacks;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.AccountAuthenticationInput;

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

import androidx.fragment.app.AyanRequestUtils;
import androidx.fragment.app.GsonHelper;
import collections.ArrayUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.AccountAuthenticationOutput;

public final class AccountAuthenticationCall extends Lambda implements Function0 {

    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Held as Object; when string parameters are off it is sent unchanged as the request
     * parameters.
     */
    public final Object input;
    public final String endPoint;

    public AccountAuthenticationCall(AyanApi api, AyanCallStatus callStatus, AccountAuthenticationInput input, String endPoint) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.api = api;
        this.callStatus = callStatus;
        this.input = input;
        this.endPoint = endPoint;
    }

    @Override
    public Object invoke() {
        Object input;
        ObjectRef lang = new ObjectRef();
        Object ident;
        Integer[] feed = api.getFeed();
        // refuse to call when the decoded feed does not match the configured sign
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toList(feed), null) : null, api.getSign())
                && api.getFeed() != null) {
            // Only reached when a feed is set: with a null feed the second clause is false and the
            // call goes ahead. The exception is checked but escapes through sneakyThrow, so invoke
            // needs no throws clause.
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // Persian is the default and stays chosen when the header is absent, null, or any value
        // other than "en" or "ar".
        lang.element = Language.PERSIAN;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String lan = (String) api.getHeaders().get("Accept-Language");
            if (lan != null) {
                // The hash picks the branch and equals confirms it: "ar" hashes to 97*31+114 =
                // 3121 and "en" to 101*31+110 = 3241, and another string with the same hash fails
                // the equals check.
                int hashCode = lan.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && lan.equals("en")) {
                        lang.element = Language.ENGLISH;
                    }
                } else if (lan.equals("ar")) {
                    lang.element = Language.ARABIC;
                }
            }
        }
        // The status is overwritten only when the api has a common status; otherwise callStatus
        // keeps what its caller set.
        if (api.getCommonCallStatus() != null) {
            callStatus.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        // The token supplier is invoked once per call, so the identity carries the token current
        // at send time; no supplier means a null identity.
        ident = api.getGetUserToken() != null ?
                new Identity(api.getGetUserToken() != null ?
                        api.getGetUserToken().invoke() :
                        null) : null;
        // With string parameters on, the input is serialized to JSON and wrapped together with the
        // method name instead of being sent as an object.
        input = api.getStringParameters() ?
                new EscapedParameters(GsonHelper.toJson(this.input, "Gson().toJson(input)"), "AccountAuthentication") : this.input;
        AyanRequest ayanRequest = new AyanRequest(ident, input);
        // Path is endPoint followed by the forced end point if set, else the method name, e.g.
        // "base/" gives "base/AccountAuthentication". The same expression is repeated for callApi
        // and must stay in step with it.
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint + (api.getForceEndPoint() != null ? api.getForceEndPoint() : "AccountAuthentication"), ayanRequest, callStatus);
        try {
            // Logs only at LOG_ALL. If pretty-printing fails it falls back to raw JSON, and any
            // exception from logging is swallowed so the request is still sent.
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "AccountAuthentication" + ":\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception ignored) {
                    Log.d("AyanReq", "AccountAuthentication" + ":\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // aaa builds the client from the api's base URL, timeout, host name, log items and feed.
        // The lang ref is handed to the callback so it sees the language chosen above.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(endPoint + (api.getForceEndPoint() != null ? api.getForceEndPoint() : "AccountAuthentication"), ayanRequest, api.getHeaders()).enqueue(new AyanCallback<AccountAuthenticationOutput>(wrappedPackage, lang, callStatus, api, "AccountAuthentication", AccountAuthenticationOutput.class));
        // The response arrives asynchronously through callStatus; the return value carries
        // nothing.
        return Unit.INSTANCE;
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
