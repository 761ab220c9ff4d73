/*
 * Sends the voucher-history request as a no-argument callback. BaranehApiCallAction passes an
 * instance to the API's refresh-token function when the token must be refreshed first. invoke
 * checks the feed against the sign and picks a response language from the Accept-Language header.
 * It then builds an AyanRequest carrying the current token, wraps it with the call status, logs it
 * if asked, and enqueues the call with an AyanCallback typed to BaranehVochersOutput. The fields
 * are fixed at construction, and the token is read only when invoke runs.
 */
package app.quaderen.callbacks;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.BaranehVochersOutput;

public final class ApiCallAction extends Lambda implements Function0 {
    /**
     * Source of headers, token supplier, feed, sign, log level and client settings; every value is
     * read at invoke time, not at construction.
     */
    public final AyanApi api;
    /**
     * Prefix of the request URL; the method name or forced endpoint is appended directly, so any
     * separator must already be in this string.
     */
    public final String baseUrl;
    /**
     * Status shared with the callback; invoke may attach the API's common calling status to it
     * before the call is wrapped.
     */
    public final AyanCallStatus status;

    public ApiCallAction(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.baseUrl = str;
    }

    @Override // Function0
    public final Object invoke() {
        // invoke cannot declare checked exceptions, so every throwable, including the
        // configuration Exception below, leaves through sneakyThrow.
        try {
            Identity identity = null;
            EscapedParameters escapedParameters = null;
            Integer[] feed = this.api.getFeed();
            // Throws only when a feed exists and its dePent result differs from getSign(); with a
            // null feed the second condition is false and the check is skipped.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign()) && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // A mutable holder so the callback receives the chosen language; it stays PERSIAN when
            // the header is absent or holds a value other than ar or en.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) this.api.getHeaders().get("Accept-Language");
                Language language2 = language;
                if (str != null) {
                    // String-switch pattern: 3121 is the hash of "ar" (97*31+114) and 3241 that of
                    // "en" (101*31+110), and equals rules out other strings with the same hash;
                    // "fr", for example, matches neither and keeps PERSIAN.
                    int hashCode = str.hashCode();
                    if (hashCode == 3121) {
                        if (str.equals("ar")) {
                            language2 = Language.ARABIC;
                        }
                    } else if (hashCode == 3241 && str.equals("en")) {
                        language2 = Language.ENGLISH;
                    }
                }
                objectRef.element = language2;
            }
            // Attaches the API-wide status to this call's status, so common handlers also see this
            // call.
            if (this.api.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            // Without a token supplier the identity stays null; with one, whatever it returns,
            // null included, is wrapped in the Identity.
            if (this.api.getGetUserToken() != null) {
                Function0 getUserToken = this.api.getGetUserToken();
                identity = new Identity(getUserToken != null ? (String) getUserToken.invoke() : null);
            }
            // With string parameters on, the body is an EscapedParameters holding Gson's JSON for
            // null together with the method name; otherwise the parameters are null.
            AyanRequest ayanRequest = new AyanRequest(identity, this.api.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "BaranehVochers") : escapedParameters);
            String forceEndPoint = this.api.getForceEndPoint();
            // A non-null forced endpoint replaces the method name; e.g. baseUrl "api/" with no
            // forced endpoint gives "api/BaranehVochers".
            String url = new StringBuilder().append(this.baseUrl).append(forceEndPoint == null ? "BaranehVochers" : forceEndPoint).toString();
            // Wrapped before enqueueing because the callback gets this package together with the
            // status.
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.status);
            // Logging is best effort: if pretty printing fails the raw JSON is logged, and any
            // other failure is swallowed so the request is still sent.
            try {
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "BaranehVochers:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "BaranehVochers:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception unused2) {
            }
            // Builds a client from the API's default base URL, timeout, host name, log items and
            // feed, then enqueues the call without blocking; the callback gets the wrapped
            // package, language holder, status, API and method name.
            this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(url, ayanRequest, this.api.getHeaders()).enqueue(new AyanCallback<BaranehVochersOutput>(wrappedPackage, objectRef, this.status, this.api, "BaranehVochers", BaranehVochersOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
