/*
 * Sends an AccountPersonPostCode request built from an AccountPersonPostCodeInput, as a
 * no-argument Kotlin function run by calling invoke. The steps are the same in order on every
 * invoke. The feed is validated against the sign, the language is taken from the Accept-Language
 * header and the common call status is shared onto this call's status. The identity comes from the
 * current user token. The input becomes the parameters, directly or as escaped JSON. The request
 * is sent through the object returned by aaa, and the result is left to an AyanCallback that
 * treats the response as a plain Object.
 */
package app.profile.actions;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.AccountPersonPostCodeInput;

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

public final class AccountPersonPostCodeCall extends Lambda implements Function0 {
    public final AyanApi $this_AyanApi;
    public final AyanCallStatus $this_AyanCall;
    /**
     * Stored as Object so it can be placed straight into the request, though only
     * AccountPersonPostCodeInput is accepted.
     */
    public final Object $input;
    public final String $baseUrl;

    public AccountPersonPostCodeCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, AccountPersonPostCodeInput input, String baseUrl) {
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
            // Passes when the feed is null, or when dePent of the feed as a list equals getSign();
            // a mismatch stops the request before anything is sent.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.$this_AyanApi.getSign()) && this.$this_AyanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // Defaulting here means a header with an unknown value still gives Persian, not a null
            // language.
            objectRef.element = Language.PERSIAN;
            if (this.$this_AyanApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) this.$this_AyanApi.getHeaders().get("Accept-Language");
                Language language = Language.PERSIAN;
                if (str != null) {
                    int hashCode = str.hashCode();
                    // Switching on hashCode first: 3121 is "ar" and 3241 is "en", each then
                    // confirmed with equals.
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
                // Leaves this call's status untouched when the API has no common status, so
                // earlier settings are not overwritten with null.
                this.$this_AyanCall.setAyanCommonCallingStatus(this.$this_AyanApi.getCommonCallStatus());
            }
            if (this.$this_AyanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = this.$this_AyanApi.getGetUserToken();
                // No provider gives a null identity, while a provider that returns null gives an
                // Identity holding null.
                identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
            } else {
                identity = null;
            }
            Object parameters = this.$input;
            // Enabling string parameters turns the input into its Gson JSON plus the endpoint
            // name; the name matches the default endpoint, even when a forced endpoint is set.
            if (this.$this_AyanApi.getStringParameters()) {
                parameters = new EscapedParameters(new Gson().toJson(this.$input), "AccountPersonPostCode");
            }
            final AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            String forceEndPoint = this.$this_AyanApi.getForceEndPoint();
            // The URL is simple concatenation, so the base URL must already include its trailing
            // separator.
            final String str2 = this.$baseUrl + (forceEndPoint == null ? "AccountPersonPostCode" : forceEndPoint);
            // The wrapped package carries URL, request and status to the callback so that the
            // outcome can be reported against them.
            final WrappedPackage createWrappedPackage = AyanRequestUtils.wrap(str2, ayanRequest, this.$this_AyanCall);
            try {
                // Request bodies, including the token inside the identity, are logged only when
                // the level is LOG_ALL.
                if (this.$this_AyanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "AccountPersonPostCode:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountPersonPostCode:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception e2) {
                // Logging failures must not stop the call.
            }
            this.$this_AyanApi.aaa(this.$this_AyanApi.getDefaultBaseUrl(), this.$this_AyanApi.getTimeout(), this.$this_AyanApi.getHostName(), this.$this_AyanApi.getLogItems(), this.$this_AyanApi.getFeed())
                    .callApi(str2, ayanRequest, this.$this_AyanApi.getHeaders())
                    .enqueue(new AyanCallback<Object>(createWrappedPackage, objectRef, this.$this_AyanCall, this.$this_AyanApi, "AccountPersonPostCode", Object.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves invoke as it was thrown.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions that invoke() cannot declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
