/*
 * Builds and sends one asynchronous SymfaInfo request each time it is invoked, from the API
 * client, call status, input and base URL captured at construction. It checks the client's feed
 * against its signature, chooses a response language from the Accept-Language header, copies any
 * common call status, adds the user identity, optionally turns the input into escaped JSON and
 * forms the endpoint URL. That URL and request go both into the wrapped package and into the
 * network call, whose result reaches an AyanCallback typed to SymfaInfoOutput. invoke returns Unit
 * once the call is queued, before any response arrives.
 */
package app.booking;

import android.util.Log;

import com.beldenia.model.api.SymfaInfoInput;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.SymfaInfoOutput;

public final class SymfaInfoCall extends Lambda implements Function0 {
    public final AyanApi $this_callClassSymfaInfo;
    public final AyanCallStatus $status;
    public final Object $input;
    public final String $urlSymfaInfo$inlined;

    public SymfaInfoCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, SymfaInfoInput symfaInfoInput, String str) {
        super(0);
        this.$this_callClassSymfaInfo = ayanApi;
        this.$status = ayanCallStatus;
        this.$input = symfaInfoInput;
        this.$urlSymfaInfo$inlined = str;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.$this_callClassSymfaInfo;
            Integer[] feed = ayanApi.getFeed();
            String token = null;
            Object identity = null;
            // a feed that does not decode to the signature means the configuration is missing
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())
                    && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // The language is kept in a Ref so the callback created at the end can read it; it
            // starts as PERSIAN and stays so when the header is missing.
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str != null) {
                    int hashCode = str.hashCode();
                    // 3121 and 3241 are the String.hashCode values of "ar" and "en"; the hash
                    // narrows the case and equals confirms it, and any other or null value keeps
                    // PERSIAN. Example: "ar" hashes to 3121, equals passes, giving ARABIC.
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
            AyanCallStatus status = this.$status;
            // The common status is copied only when the client has one, so a null never reaches
            // the setter.
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // If a token supplier exists, the identity becomes an Identity around the token it
            // returns; otherwise the request carries a null identity.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                    identity = token;
                }
                identity = new Identity(token);
            }
            Object parameters = this.$input;
            // With string parameters enabled, the input is serialized with Gson and wrapped with
            // the method name, and this wrapper is sent in place of the raw input.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "SymfaInfo");
            }
            AyanRequest ayanRequest = new AyanRequest<>(identity, parameters);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // A forced endpoint replaces only the method name: base "api/" yields "api/SymfaInfo",
            // or "api/X" when the forced endpoint is "X".
            String str2 = this.$urlSymfaInfo$inlined + (forceEndPoint == null ? "SymfaInfo" : forceEndPoint);
            WrappedPackage createPackage = AyanRequestUtils.wrap(str2, ayanRequest, status);
            try {
                // Logging runs only at LOG_ALL, falling back to raw Gson output if pretty
                // formatting throws; any other failure here is swallowed so the request is still
                // sent.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    // the user token is left out of the logged request
                    AyanRequest loggedRequest = new AyanRequest(null, parameters);
                    try {
                        String json2 = new Gson().toJson(loggedRequest);
                        Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(request)");
                        Log.d("AyanReq", "SymfaInfo:\n" + StringExtentionKt.toPrettyFormat(json2));
                    } catch (Exception e) {
                        Log.d("AyanReq", "SymfaInfo:\n" + new Gson().toJson(loggedRequest));
                    }
                }
            } catch (Exception e2) {
            }
            // A client is built from the current API settings for each invocation; enqueue returns
            // immediately and the callback later receives the wrapped package, language ref and
            // status.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(str2, ayanRequest, ayanApi.getHeaders())
                    .enqueue(new AyanCallback<SymfaInfoOutput>(createPackage, objectRef, status, ayanApi, "SymfaInfo", SymfaInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, the checked configuration exception included, propagates out of
            // invoke unwrapped.
            throw rethrow(thrown);
        }
    }

    // lets the checked exception above leave invoke() unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
