/*
 * Sends the account extra info request once a token refresh has run: ApiCallStarter passes this
 * Function0 to the API's refreshToken callback, along with the call status and base URL it already
 * prepared. The body repeats the starter's direct path. It checks the feed against the sign, picks
 * the response language, builds the request, URL and optional log, and then enqueues an
 * AyanCallback reporting to the shared status. Any failure is rethrown unchecked.
 */
package app.firestation;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountExtraInfoOutput;

public final class ApiCallAction extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * This is the base URL that ApiCallStarter read from getDefaultBaseUrl before deferring; the
     * action name is appended to it.
     */
    public final String endPoint;

    @Override
    public final Object invoke() {
        Language language;
        try {
            // When a feed is configured, its dePent result must equal the API's sign, or the call
            // aborts with an exception. A null feed skips this check entirely.
            Integer[] feed2 = this.api.getFeed();
            if (!Intrinsics.areEqual(feed2 != null ? PentKt.dePent(ArraysKt.toList(feed2), null) : null, this.api.getSign())
                    && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // The language is kept in an ObjectRef so the callback receives a holder. It stays
            // Persian unless the header is exactly ar or en.
            ObjectRef objectRef = new ObjectRef<>();
            objectRef.element = Language.PERSIAN;
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) this.api.getHeaders().get("Accept-Language");
                if (str != null) {
                    // The switch on hashCode is confirmed with equals. "ar" hashes to 97*31+114 =
                    // 3121 and "en" to 101*31+110 = 3241. Any other value, or a colliding string
                    // that fails equals, keeps Persian.
                    switch (str.hashCode()) {
                        case 3121:
                            if (str.equals("ar")) {
                                language = Language.ARABIC;
                                objectRef.element = language;
                                break;
                            }
                            break;
                        case 3241:
                            if (str.equals("en")) {
                                language = Language.ENGLISH;
                                objectRef.element = language;
                                break;
                            }
                            break;
                    }
                }
            }
            if (this.api.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            Identity identity = this.api.getGetUserToken() != null ? new Identity((String) this.api.getGetUserToken().invoke()) : null;
            // With string parameters enabled, the payload is Gson's JSON for null, wrapped with
            // the action name; otherwise the request carries no parameters.
            AyanRequest Request = new AyanRequest(identity, this.api.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "AccountExtraInfo") : null);
            String str2 = this.endPoint;
            String forceEndPoint = this.api.getForceEndPoint();
            // A forced endpoint overrides the action name. For example, a base of "base/" gives
            // "base/AccountExtraInfo" by default, or "base/" followed by the forced value.
            if (forceEndPoint == null) {
                forceEndPoint = "AccountExtraInfo";
            }
            String Url = new StringBuilder().append(str2).append(forceEndPoint).toString();
            WrappedPackage WrappedPackage = AyanRequestUtils.wrap(Url, Request, this.status);
            try {
                // The request is logged only at LOG_ALL, trying the pretty-printed form first and
                // the raw JSON as fallback.
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(Request);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "AccountExtraInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountExtraInfo:\n" + new Gson().toJson(Request));
                    }
                }
            } catch (Exception e2) {
                // Logging failures must not stop the call
            }
            // The client is rebuilt from the API's base URL, timeout, host name, log items and
            // feed on every call. The callback receives the wrapped package, language holder,
            // shared status and API, together with the action name and output class.
            this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(Url, Request, this.api.getHeaders()).enqueue(new AyanCallback<AccountExtraInfoOutput>(WrappedPackage, objectRef, this.status, this.api, "AccountExtraInfo", AccountExtraInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ApiCallAction(AyanApi api, AyanCallStatus status, String endPoint) {
        super(0);
        this.api = api;
        this.status = status;
        this.endPoint = endPoint;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
