/*
 * Builds and sends the "AccountPersonEmail" request when invoked as a no-argument function, using
 * the AyanApi, call status, input and base URL captured at construction. It first compares the
 * decoded feed with the API signature, then works out the response language from the
 * Accept-Language header and builds an optional Identity from the user token. Next it wraps the
 * input when string parameters are on, joins the base URL and endpoint, and logs the request at
 * LOG_ALL. It finally enqueues the call with an AyanCallback that reports to the captured call
 * status.
 */
package app.profile.actions;

import android.util.Log;

import com.beldenia.model.api.AccountPersonEmailInput;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class AccountEmailRequestAction extends Lambda implements Function0 {
    /**
     * Set once in the constructor and only read in invoke, so one instance always sends the same
     * input through the same API to the same base URL.
     */
    public final AyanApi $this_post;
    public final AyanCallStatus $this_with;
    public final Object $input;
    public final String $baseUrl;

    public AccountEmailRequestAction(AyanApi ayanApi, AyanCallStatus ayanCallStatus, AccountPersonEmailInput input, String baseUrl) {
        super(0);
        this.$this_post = ayanApi;
        this.$this_with = ayanCallStatus;
        this.$input = input;
        this.$baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.$this_post;
            // A null feed skips the check; a non-null feed whose dePent result differs from
            // getSign() aborts with an exception before anything is sent.
            Integer[] feed = ayanApi.getFeed();
            String userToken = null;
            Object identity = null;
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())
                    && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // The default of PERSIAN is stored before the header check, so the callback gets a
            // language even when no Accept-Language header is set.
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            // Only an exact "en" or "ar" changes the language; any other value, such as "fr" or
            // "en-US", or a null value, leaves PERSIAN.
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String languageKey = (String) ayanApi.getHeaders().get("Accept-Language");
                // 3121 is the hash of "ar", 3241 the hash of "en"
                if (languageKey != null) {
                    int hashCode = languageKey.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && languageKey.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (languageKey.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                objectRef.element = language;
            }
            AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
            // The API-wide common status is copied onto the captured call status only when one is
            // configured; otherwise the call status is left as it was.
            if (commonCallStatus != null) {
                this.$this_with.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // The Identity exists only when a token getter is configured; it may still hold a null
            // token if the getter returns null, and without a getter the request carries a null
            // identity.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    userToken = getUserToken.invoke();
                }
                identity = new Identity(userToken);
            }
            Object input = this.$input;
            // With string parameters on, the input is sent as its Gson JSON text inside
            // EscapedParameters tagged with the endpoint name, not as the object itself.
            if (ayanApi.getStringParameters()) {
                String it = new Gson().toJson(input);
                input = new EscapedParameters(it, "AccountPersonEmail");
            }
            AyanRequest request = new AyanRequest<>(identity, input);
            StringBuilder builder = new StringBuilder().append(this.$baseUrl);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // A forced endpoint replaces the default name, so a base URL "base/" gives
            // "base/AccountPersonEmail" by default, or "base/Other" when the forced endpoint is
            // "Other".
            String endPoint = builder.append(forceEndPoint == null ? "AccountPersonEmail" : forceEndPoint).toString();
            WrappedPackage createWrappedPackage = AyanRequestUtils.wrap(endPoint, request, this.$this_with);
            // Logging failures are swallowed so they can never stop the call; if pretty-printing
            // throws, the inner catch logs the raw JSON instead.
            try {
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(request);
                        Log.d("AyanReq", "AccountPersonEmail:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountPersonEmail:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e2) {
            }
            // The client is built fresh for each call from the API's base URL, timeout, host name,
            // log items and feed; the endpoint passed to callApi is the full URL built above.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(endPoint, request, ayanApi.getHeaders())
                    .enqueue(new AyanCallback<Object>(createWrappedPackage, objectRef, this.$this_with, ayanApi, "AccountPersonEmail", Object.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, including the configuration exception above, reaches the caller of
            // invoke unchanged and without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
