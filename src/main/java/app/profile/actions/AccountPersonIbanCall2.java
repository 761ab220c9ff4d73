/*
 * Sends an AccountPersonIban request carrying a caller-supplied AccountPersonIbanInput through an
 * AyanApi, packaged as a no-argument Kotlin function. Invoke runs a fixed sequence. It checks the
 * feed against the sign, resolves a language from Accept-Language and copies the common call
 * status. It builds an identity from the token provider and wraps the input as parameters. Last,
 * it forms the URL, logs if asked and enqueues the call with an AyanCallback. The callback is
 * given Object.class as the response type, so no specific output model is parsed here.
 */
package app.profile.actions;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.AccountPersonIbanInput;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class AccountPersonIbanCall2 extends Lambda implements Function0 {
    public final AyanApi $this_AyanApi;
    public final AyanCallStatus $this_AyanCall;
    /**
     * Held as Object though the constructor only accepts AccountPersonIbanInput, so it can serve
     * directly as request parameters.
     */
    public final Object $input;
    public final String $baseUrl;

    public AccountPersonIbanCall2(AyanApi ayanApi, AyanCallStatus ayanCallStatus, AccountPersonIbanInput input, String baseUrl) {
        super(0);
        this.$this_AyanApi = ayanApi;
        this.$this_AyanCall = ayanCallStatus;
        this.$input = input;
        this.$baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        try {
            Identity identity;
            Integer[] feed = this.$this_AyanApi.getFeed();
            // A non-null feed must yield, through dePent, a value equal to getSign(), or invoke
            // throws; when feed is null nothing is checked.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.$this_AyanApi.getSign()) && this.$this_AyanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // Only the exact values "en" and "ar" change the language; a missing header, null
            // value or any other code leaves Persian.
            objectRef.element = Language.PERSIAN;
            if (this.$this_AyanApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) this.$this_AyanApi.getHeaders().get("Accept-Language");
                Language language = Language.PERSIAN;
                if (str != null) {
                    int hashCode = str.hashCode();
                    // The numbers are the String hash codes of "ar" (3121) and "en" (3241); the
                    // equals calls confirm the actual text.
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
            final AyanCommonCallStatus ayanCommonCallingStatus = this.$this_AyanApi.getCommonCallStatus();
            if (ayanCommonCallingStatus != null) {
                // This must happen before the callback is built, since the callback receives this
                // same call status.
                this.$this_AyanCall.setAyanCommonCallingStatus(this.$this_AyanApi.getCommonCallStatus());
            }
            if (this.$this_AyanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = this.$this_AyanApi.getGetUserToken();
                // The token is fetched now, at request time, not when the object was constructed.
                identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
            } else {
                identity = null;
            }
            Object parameters = this.$input;
            // With string parameters on, the input is sent as a JSON string tagged with the
            // endpoint name; otherwise the input object goes as is and is serialized with the rest
            // of the request.
            if (this.$this_AyanApi.getStringParameters()) {
                parameters = new EscapedParameters(new Gson().toJson(this.$input), "AccountPersonIban");
            }
            final AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            String forceEndPoint = this.$this_AyanApi.getForceEndPoint();
            // A forced endpoint fully replaces "AccountPersonIban", but the base URL is still
            // prepended.
            final String str2 = this.$baseUrl + (forceEndPoint == null ? "AccountPersonIban" : forceEndPoint);
            final WrappedPackage createWrappedPackage = AyanRequestUtils.wrap(str2, ayanRequest, this.$this_AyanCall);
            try {
                // Logging cannot affect the call: a pretty-format failure retries with plain JSON,
                // and the outer catch discards anything else.
                if (this.$this_AyanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "AccountPersonIban:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountPersonIban:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception e2) {
                // Logging failures must not stop the call.
            }
            this.$this_AyanApi.aaa(this.$this_AyanApi.getDefaultBaseUrl(), this.$this_AyanApi.getTimeout(), this.$this_AyanApi.getHostName(), this.$this_AyanApi.getLogItems(), this.$this_AyanApi.getFeed())
                    .callApi(str2, ayanRequest, this.$this_AyanApi.getHeaders())
                    .enqueue(new AyanCallback<Object>(createWrappedPackage, objectRef, this.$this_AyanCall, this.$this_AyanApi, "AccountPersonIban", Object.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // The checked exception from the feed check travels out of invoke without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions that invoke() cannot declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
