/*
 * When invoked, builds and queues one GardaLorServicesRegions request, which carries no input,
 * from the shared AyanApi's settings. In order, it checks the feed against the sign, picks the
 * language and copies the common call status. It then builds the identity and empty body, composes
 * the URL, logs if asked, and enqueues with a callback typed to GardaLorServicesRegionsOutput.
 * invoke returns Unit once the request is queued.
 */
package app.messages;

import android.util.Log;

import com.google.gson.Gson;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.GardaLorServicesRegionsOutput;

/**
 * Sends the GardaLorServicesRegions request with the given API, call status and base
 * path.
 */
public final class RegionsApiCall extends Lambda implements Function0 {
    /**
     * Supplies headers, the token supplier, the endpoint override, the log level and client
     * settings; it is read anew on each invoke.
     */
    public final AyanApi $api;
    public final AyanCallStatus $callStatus;
    /**
     * Prefix put directly before the endpoint name, so it must already end with any separator it
     * needs.
     */
    public final String $basePath;

    public RegionsApiCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.$api = ayanApi;
        this.$callStatus = ayanCallStatus;
        this.$basePath = str;
    }

    @Override
    public final Object invoke() {
        try {
            Integer[] feed = this.$api.getFeed();
            // When getFeed is non-null and PentKt.dePent of it differs from getSign, the call
            // stops before anything is sent; a null feed skips this check.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.$api.getSign()) && this.$api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // A mutable holder that is passed to the callback. It starts as PERSIAN and keeps that
            // value when there is no Accept-Language header.
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            // Picks the response language from the Accept-Language header
            if (this.$api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) this.$api.getHeaders().get("Accept-Language");
                if (str != null) {
                    int hashCode = str.hashCode();
                    // Each hash test is followed by equals, so only the exact values "en" and "ar"
                    // change the language; any other value, or a null one, leaves it PERSIAN.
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
            if (this.$api.getCommonCallStatus() != null) {
                this.$callStatus.setAyanCommonCallingStatus(this.$api.getCommonCallStatus());
            }
            Function0<String> getUserToken;
            // Identity is null when no token supplier is set; otherwise it wraps the supplier's
            // current token, which may itself be null.
            Identity identity = this.$api.getGetUserToken() != null ? new Identity((getUserToken = this.$api.getGetUserToken()) != null ? getUserToken.invoke() : null) : null;
            // With string parameters, the body is Gson's JSON for null, the text null, wrapped
            // with the endpoint name; otherwise the request has null parameters.
            AyanRequest ayanRequest = new AyanRequest(identity, this.$api.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "GardaLorServicesRegions") : null);
            String forceEndPoint = this.$api.getForceEndPoint();
            // forceEndPoint replaces the endpoint name. For example, base "api/" gives
            // "api/GardaLorServicesRegions".
            String url = this.$basePath + (forceEndPoint == null ? "GardaLorServicesRegions" : forceEndPoint);
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.$callStatus);
            try {
                if (this.$api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "GardaLorServicesRegions:\n" + StringExtentionKt.toPrettyFormat(new Gson().toJson(ayanRequest)));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "GardaLorServicesRegions:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
                // Logging failures never stop the call
            }
            // A client is built from the API's base URL, timeout, host name, log items and feed,
            // then the request is posted to url with the API's headers.
            this.$api.aaa(this.$api.getDefaultBaseUrl(), this.$api.getTimeout(), this.$api.getHostName(), this.$api.getLogItems(), this.$api.getFeed())
                    .callApi(url, ayanRequest, this.$api.getHeaders())
                    .enqueue(new AyanCallback<GardaLorServicesRegionsOutput>(wrappedPackage, objectRef, this.$callStatus, this.$api, "GardaLorServicesRegions", GardaLorServicesRegionsOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any failure, including the configuration exception, reaches the caller unchecked,
            // and no step after the failing one runs.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
