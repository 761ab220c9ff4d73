/*
 * Sends one LastBillingDate call through an AyanApi when run as a no-argument Kotlin function. It
 * follows the same steps as the other request builders: a feed/sign check, language choice from
 * Accept-Language, an optional user-token Identity, URL assembly, optional logging, then
 * enqueueing. It differs in having no input, so the request body is null unless string parameters
 * are on. The response is decoded only as a plain Object.
 */
package app.car.handlers;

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

public final class LastBillingDateRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * The string to which "LastBillingDate", or the api's forced endpoint, is appended directly.
     */
    public final String basePath;

    @Override
    public final Object invoke() {
        String str;
        Integer[] feed = this.api.getFeed();
        String str2 = null;
        if (feed != null) {
            str = PentKt.dePent(ArraysKt.toList(feed), null);
        } else {
            str = null;
        }
        // The call proceeds with no feed at all, or when the feed's dePent result equals
        // getSign(); any other case ends in the throw below.
        if (Intrinsics.areEqual(str,this.api.getSign()) || this.api.getFeed() == null) {
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // Stays Persian unless the header is exactly "en" or "ar".
            objectRef.element = Language.PERSIAN;
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String str3 = (String) this.api.getHeaders().get("Accept-Language");
                if (str3 != null) {
                    int hashCode = str3.hashCode();
                    // The hash tests (3121 for "ar", 3241 for "en") are followed by equals()
                    // checks, so a different string with a matching hash keeps Persian.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str3.equals("en")) {
                            objectRef.element = Language.ENGLISH;
                        }
                    } else if (str3.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                }
            }
            if (this.api.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            Identity identity = null;
            // With no token getter the identity is null. With one, its result, even null, becomes
            // the Identity.
            if (this.api.getGetUserToken() != null) {
                Function0<String> getUserToken = this.api.getGetUserToken();
                if (getUserToken != null) {
                    str2 = (String) getUserToken.invoke();
                }
                identity = new Identity(str2);
            }
            // This endpoint takes no parameters. The body stays null unless string parameters are
            // required, in which case Gson serializes null to the text "null" inside an
            // EscapedParameters.
            Object obj = null;
            if (this.api.getStringParameters()) {
                obj = new EscapedParameters(new Gson().toJson(null), "LastBillingDate");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, obj);
            StringBuilder sb = new StringBuilder();
            sb.append(this.basePath);
            // A forced endpoint from the api replaces the default name and is also used as the
            // logged and called URL.
            String forceEndPoint = this.api.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "LastBillingDate";
            }
            sb.append(forceEndPoint);
            String sb2 = sb.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, this.status);
            // An exception anywhere in logging is caught and ignored, so the request is still
            // enqueued.
            try {
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    // The user token is kept out of the log.
                    AyanRequest loggedRequest = new AyanRequest(null, obj);
                    try {
                        String json = new Gson().toJson(loggedRequest);
                        Log.d("AyanReq", "LastBillingDate:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "LastBillingDate:\n" + new Gson().toJson(loggedRequest));
                    }
                }
            } catch (Exception e) {}
            // Object.class makes the callback decode the response body without a specific output
            // type.
            this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed())
                    .callApi(sb2, ayanRequest, this.api.getHeaders())
                    .enqueue(new AyanCallback<Object>(wrappedPackage,objectRef,this.status,this.api,"LastBillingDate", Object.class));
            return Unit.INSTANCE;
        }
        // The checked Exception is thrown through rethrowUnchecked, so callers of invoke() see it
        // even though none is declared.
        throw rethrowUnchecked(new Exception("No configuration found."));
    }

    public LastBillingDateRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.basePath = str;
    }

    // Lets a checked exception leave invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
