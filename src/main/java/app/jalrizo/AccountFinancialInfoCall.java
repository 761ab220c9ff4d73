/*
 * Builds and sends the AccountFinancialInfo request, which has no input model, through the given
 * API object and status holder. invoke first checks the feed against the sign, then picks a
 * response language from the Accept-Language header. It copies any common calling status and
 * attaches a user-token identity before building the request and the endpoint path. The request is
 * logged at LOG_ALL and sent with a callback that gets the wrapped package, the language reference
 * and the status holder, and parses AccountFinancialInfoOutput. Any throwable leaves invoke
 * unchanged through sneakyThrow.
 */
package app.jalrizo;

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
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class AccountFinancialInfoCall extends Lambda implements Function0 {
    public final String $basePath;
    public final AyanApi $this_RequestApi;
    public final AyanCallStatus $this_with;

    public AccountFinancialInfoCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String basePath) {
        super(0);
        this.$this_RequestApi = ayanApi;
        this.$this_with = ayanCallStatus;
        this.$basePath = basePath;
    }

    @Override
    public final Object invoke() {
        try {
            Integer[] feed = this.$this_RequestApi.getFeed();
            EscapedParameters escapedParameters = null;
            // The throw happens only when the feed is non-null and its decoded list differs from
            // the sign. A null feed skips decoding and passes, even though null may not equal the
            // sign.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.$this_RequestApi.getSign())) {
                if (this.$this_RequestApi.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
            }
            // Held in a Ref so the callback receives the chosen language; it defaults to PERSIAN.
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            if (this.$this_RequestApi.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) this.$this_RequestApi.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // Switches on String.hashCode: 3121 is "ar" (97*31+114) and 3241 is "en"
                    // (101*31+110), and equals guards against other strings with the same hash.
                    // Any other value, or a null header value, leaves PERSIAN.
                    int hashCode = acceptLanguage.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && acceptLanguage.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (acceptLanguage.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                languageRef.element = language;
            }
            if (this.$this_RequestApi.getCommonCallStatus() != null) {
                // Copies the API-wide calling status onto this call's status holder only when one
                // is set.
                this.$this_with.setAyanCommonCallingStatus(this.$this_RequestApi.getCommonCallStatus());
            }
            Identity identity = null;
            // Identity stays null without a token supplier. The supplier is called here, so the
            // token is read when the request is built.
            if (this.$this_RequestApi.getGetUserToken() != null) {
                Function0<String> getUserToken = this.$this_RequestApi.getGetUserToken();
                identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
            }
            // In string-parameter mode it wraps Gson's JSON for null, the text null, together with
            // the endpoint name. Otherwise the parameters stay null.
            if (this.$this_RequestApi.getStringParameters()) {
                String json = new Gson().toJson(null);
                escapedParameters = new EscapedParameters(json, "AccountFinancialInfo");
            }
            AyanRequest ayanRequest = new AyanRequest<>(identity, escapedParameters);
            StringBuilder sb = new StringBuilder();
            sb.append(this.$basePath);
            String forceEndPoint = this.$this_RequestApi.getForceEndPoint();
            // forceEndPoint replaces only the name; the base path is still prefixed. For example,
            // base path "v1/" gives "v1/AccountFinancialInfo", or "v1/" followed by the forced
            // name.
            String endPoint = sb.append(forceEndPoint == null ? "AccountFinancialInfo" : forceEndPoint).toString();
            // The wrapped package is made before sending and handed to the callback, tying the
            // response to this status holder.
            WrappedPackage wrapPackage = AyanRequestUtils.wrap(endPoint, ayanRequest, this.$this_with);
            try {
                // Logged only at LOG_ALL. A pretty-format failure falls back to the raw JSON, and
                // the outer catch drops any other logging error so the request is still sent.
                if (this.$this_RequestApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
                // logging failures must not stop the call
            }
            // Builds the service from the API object's base URL, timeout, host name, log items and
            // feed. It then posts the request with the API headers and enqueues a callback typed
            // to AccountFinancialInfoOutput, through which the result arrives.
            this.$this_RequestApi.aaa(this.$this_RequestApi.getDefaultBaseUrl(), this.$this_RequestApi.getTimeout(), this.$this_RequestApi.getHostName(), this.$this_RequestApi.getLogItems(), this.$this_RequestApi.getFeed()).callApi(endPoint, ayanRequest, this.$this_RequestApi.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrapPackage, languageRef, this.$this_with, this.$this_RequestApi, "AccountFinancialInfo", AccountFinancialInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows the original throwable, including the checked "No configuration found."
            // exception, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
