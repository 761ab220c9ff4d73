/*
 * Sends one AccountPersonAvatarAdd request asynchronously when invoked as a no-argument Kotlin
 * function. invoke first checks the api's feed against its sign, then picks a response language,
 * builds an AyanRequest from the user token and the stored input, and joins the endpoint and call
 * name into the URL. It optionally logs the request, then enqueues it with an AyanCallback that
 * reports through the given status. The method returns Unit as soon as the request is queued, not
 * when a response arrives.
 */
package app.profile.actions;

import android.util.Log;

import com.beldenia.model.api.AccountPersonAvatarAddInput;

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

final public class AccountPersonAvatarAddCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Held as Object so it can go into the request either as is or as JSON text; the constructor
     * sets it only from its AccountPersonAvatarAddInput argument.
     */
    public final Object input;
    public final String endPoint;

    public AccountPersonAvatarAddCall(AyanApi api, AyanCallStatus status, AccountPersonAvatarAddInput accountPersonAvatarAddInput, String endPoint) {
        super(0);
        this.api = api;
        this.status = status;
        this.input = accountPersonAvatarAddInput;
        this.endPoint = endPoint;
    }

    @Override
    public Object invoke() {
        try {
            Integer[] feed = api.getFeed();
            // Throws only when a feed is present and its dePent result differs from the sign; with
            // a null feed the check is skipped entirely.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && (api.getFeed() != null)) {
                throw new Exception("No configuration found.");
            }
            // Mutable holder for the response language handed to the callback. Persian is the
            // default and stays for a missing header, a null value or any value other than exactly
            // ar or en.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // 3121 and 3241 are the hash codes of "ar" and "en"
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
            if (api.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // With string parameters on, the input goes out as its Gson JSON text wrapped with the
            // call name; otherwise the input object itself is the parameters. The identity is null
            // when the api has no token supplier.
            AyanRequest ayanRequest = new AyanRequest(api.getGetUserToken() != null ? new Identity(api.getGetUserToken().invoke()) : null, api.getStringParameters() ? 
                new EscapedParameters(new Gson().toJson(input), "AccountPersonAvatarAdd") : input);
            String forceEndPoint = api.getForceEndPoint();
            // No separator is inserted, so an endPoint of base/ gives base/AccountPersonAvatarAdd.
            // A forced endpoint replaces the call name instead of being appended after it.
            String urlForCall = new StringBuilder().append(endPoint).append(forceEndPoint == null ? "AccountPersonAvatarAdd" : forceEndPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(urlForCall, ayanRequest, status);
            try {
                // Logs only at LOG_ALL. If pretty printing fails, it falls back to raw JSON, and
                // the outer catch swallows any remaining logging failure so the request is still
                // sent.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "AccountPersonAvatarAdd:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountPersonAvatarAdd:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(urlForCall, ayanRequest, api.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, status, api, "AccountPersonAvatarAdd", Object.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including the configuration check, reaches the caller unchanged instead
            // of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
