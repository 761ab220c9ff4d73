/*
 * Builds and sends one AccountIndividualIban request through the AyanApi it was given, as a
 * no-argument Kotlin function whose invoke does all the work. Each invoke first checks the feed
 * against the sign. It then picks a response language from the Accept-Language header, copies the
 * common call status onto this call's status and attaches the user token when a provider exists.
 * It builds the request, URL and wrapped package, optionally logs the request, and hands it to
 * enqueue with an AyanCallback typed to AccountIndividualIbanOutput. Any failure propagates out of
 * invoke unwrapped.
 */
package app.profile.actions;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountIndividualIbanOutput;

public final class AccountIndividualIbanCall extends Lambda implements Function0 {
    public final AyanApi $this_AyanApi;
    public final AyanCallStatus $this_AyanCall;
    public final String $baseUrl;

    public AccountIndividualIbanCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String baseUrl) {
        super(0);
        this.$this_AyanApi = ayanApi;
        this.$this_AyanCall = ayanCallStatus;
        this.$baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        try {
            Identity identity;
            Integer[] feed = this.$this_AyanApi.getFeed();
            // Throws only when feed is non-null and dePent of its list differs from getSign(). A
            // null feed makes the left operand null, and the second operand then skips the throw.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.$this_AyanApi.getSign()) && this.$this_AyanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // The language sits in a Ref.ObjectRef because the holder itself is passed to the
            // AyanCallback below.
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // Persian stays the default when the header is absent, null, or anything but exactly
            // "en" or "ar". The match is case-sensitive, so "EN" also yields Persian.
            objectRef.element = Language.PERSIAN;
            if (this.$this_AyanApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) this.$this_AyanApi.getHeaders().get("Accept-Language");
                Language language = Language.PERSIAN;
                if (str != null) {
                    int hashCode = str.hashCode();
                    // 3121 is "ar".hashCode() (97*31+114) and 3241 is "en".hashCode()
                    // (101*31+110); equals still rejects other strings with the same hash.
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
            // Copied only when the API has one, so failure handlers that read
            // getAyanCommonCallingStatus(), as IbanFailureHandler does, can find it.
            if (ayanCommonCallingStatus != null) {
                this.$this_AyanCall.setAyanCommonCallingStatus(this.$this_AyanApi.getCommonCallStatus());
            }
            if (this.$this_AyanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = this.$this_AyanApi.getGetUserToken();
                // The provider is invoked on each call, so the token is read fresh; with no
                // provider the identity is null.
                identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
            } else {
                identity = null;
            }
            // This endpoint sends no input: parameters are null, or an EscapedParameters built
            // from serializing null when string parameters are enabled.
            final AyanRequest ayanRequest = new AyanRequest(identity, this.$this_AyanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "AccountIndividualIban") : null);
            String forceEndPoint = this.$this_AyanApi.getForceEndPoint();
            // The base URL is joined with no separator added, so it must already end as the server
            // expects; a forced endpoint replaces the name.
            final String str2 = this.$baseUrl + (forceEndPoint == null ? "AccountIndividualIban" : forceEndPoint);
            final WrappedPackage createWrappedPackage = AyanRequestUtils.wrap(str2, ayanRequest, this.$this_AyanCall);
            try {
                // Logging runs only at LOG_ALL. A failed pretty-print falls back to raw JSON, and
                // any other logging error is swallowed.
                if (this.$this_AyanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "AccountIndividualIban:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountIndividualIban:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception e2) {
                // Logging failures must not stop the call.
            }
            // The response is parsed as AccountIndividualIbanOutput and delivered through the
            // callback, not through this method's return value.
            this.$this_AyanApi.aaa(this.$this_AyanApi.getDefaultBaseUrl(), this.$this_AyanApi.getTimeout(), this.$this_AyanApi.getHostName(), this.$this_AyanApi.getLogItems(), this.$this_AyanApi.getFeed())
                    .callApi(str2, ayanRequest, this.$this_AyanApi.getHeaders())
                    .enqueue(new AyanCallback<AccountIndividualIbanOutput>(createWrappedPackage, objectRef, this.$this_AyanCall, this.$this_AyanApi, "AccountIndividualIban", AccountIndividualIbanOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // The cast in rethrow is erased, so the original Throwable, including the checked "No
            // configuration found." exception, reaches the caller unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions that invoke() cannot declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
