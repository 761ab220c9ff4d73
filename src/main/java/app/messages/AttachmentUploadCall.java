/*
 * When invoked, builds and queues one GardaLorServicesMessageAttachmentUpload request from the
 * shared AyanApi's settings. In order, it checks the feed against the sign, picks the language and
 * copies the common call status. It then builds the identity and body, composes the URL, logs if
 * asked, and enqueues. Its callback is typed to Object, so the reply is not read as a specific
 * output class. invoke returns Unit once the request is queued.
 */
package app.messages;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.GardaLorServicesMessageAttachmentUploadInput;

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

/**
 * Sends the GardaLorServicesMessageAttachmentUpload request carrying the given upload
 * input.
 */
public final class AttachmentUploadCall extends Lambda implements Function0 {
    /**
     * Supplies headers, the token supplier, the endpoint override, the log level and client
     * settings; it is read anew on each invoke.
     */
    public final AyanApi $api;
    public final AyanCallStatus $callStatus;
    /**
     * Upload input; it is sent as-is, or as a JSON string when the API uses string parameters.
     */
    public final Object $input;
    /**
     * Prefix put directly before the endpoint name, so it must already end with any separator it
     * needs.
     */
    public final String $basePath;

    public AttachmentUploadCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, GardaLorServicesMessageAttachmentUploadInput gardaLorServicesMessageAttachmentUploadInput, String str) {
        super(0);
        this.$api = ayanApi;
        this.$callStatus = ayanCallStatus;
        this.$input = gardaLorServicesMessageAttachmentUploadInput;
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
            AyanRequest ayanRequest = new AyanRequest(identity, this.$api.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.$input), "GardaLorServicesMessageAttachmentUpload") : this.$input);
            String forceEndPoint = this.$api.getForceEndPoint();
            // A non-null forceEndPoint replaces the endpoint name. For example, base "api/" gives
            // "api/GardaLorServicesMessageAttachmentUpload".
            String url = this.$basePath + (forceEndPoint == null ? "GardaLorServicesMessageAttachmentUpload" : forceEndPoint);
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.$callStatus);
            try {
                if (this.$api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "GardaLorServicesMessageAttachmentUpload:\n" + StringExtentionKt.toPrettyFormat(new Gson().toJson(ayanRequest)));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "GardaLorServicesMessageAttachmentUpload:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
                // Logging failures never stop the call
            }
            // A client is built from the API's base URL, timeout, host name, log items and feed,
            // then the request is posted to url with the API's headers.
            this.$api.aaa(this.$api.getDefaultBaseUrl(), this.$api.getTimeout(), this.$api.getHostName(), this.$api.getLogItems(), this.$api.getFeed())
                    .callApi(url, ayanRequest, this.$api.getHeaders())
                    .enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, this.$callStatus, this.$api, "GardaLorServicesMessageAttachmentUpload", Object.class));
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
