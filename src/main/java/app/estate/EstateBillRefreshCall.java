/*
 * Sends the 'EstateBillRefresh' request with the API client, call status, input and base URL fixed
 * at construction. invoke first checks the client's feed against its sign, then picks the response
 * language, attaches the shared status and a token identity, and optionally wraps the input as
 * escaped JSON. It then joins the URL, optionally logs the request and enqueues it, and any
 * failure leaves through rethrow.
 */
package app.estate;

import android.util.Log;

import com.beldenia.model.EstateBillRefreshInput;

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

public final class EstateBillRefreshCall extends Lambda implements Function0 {

    public final AyanApi api;

    public final String baseUrl;

    public final Object input;

    public final AyanCallStatus status;

    public EstateBillRefreshCall(AyanApi ayanApi, AyanCallStatus AyanCallStatus, EstateBillRefreshInput obj, String str) {
        super(0);
        this.api = ayanApi;
        this.status = AyanCallStatus;
        this.input = obj;
        this.baseUrl = str;
    }

    /*
     * Internal invocation of callback
     */
    @Override
    public final Object invoke() {
        try {
            // Proceeds when no feed is set or the Intrinsics.a check of the dePent result against
            // getSign() passes; otherwise it fails with "No configuration found."
            if (Intrinsics.areEqual((this.api.getFeed() == null ? null : PentKt.dePent(ArraysKt.toList(this.api.getFeed()), null)), this.api.getSign()) || this.api.getFeed() == null) {
                Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
                // Persian stays the language when the header is absent, null, or anything but 'ar'
                // or 'en'; 'fr', for example, gives Persian.
                objectRef.element = Language.PERSIAN;
                if (this.api.getHeaders().containsKey("Accept-Language")) {
                    String str = this.api.getHeaders().get("Accept-Language");
                    if (str != null) {
                        char c = 65535;
                        // The hash picks the case and equals confirms it. 'a' is 97 and 'r' is
                        // 114, so 'ar' hashes to 97*31+114 = 3121, and 'en' works out to 3241 the
                        // same way.
                        switch (str.hashCode()) {
                            case 3121:
                                if (str.equals("ar")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case 3241:
                                if (str.equals("en")) {
                                    c = 1;
                                    break;
                                }
                                break;
                        }
                        Object obj = Language.PERSIAN;
                        switch (c) {
                            case 0:
                                obj = Language.ARABIC;
                                break;
                            case 1:
                                obj = Language.ENGLISH;
                                break;
                        }
                        objectRef.element = obj;
                    }
                }
                // The client's shared status is copied onto this call's status only when one is
                // configured.
                if (this.api.getCommonCallStatus() != null) {
                    this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
                }
                Object obj2 = null;
                // Without a token supplier no identity is sent, while a supplier that returns null
                // still yields an identity holding null.
                if (this.api.getGetUserToken() != null) {
                    Function0<String> getUserToken = this.api.getGetUserToken();
                    String str2 = getUserToken != null ? getUserToken.invoke() : null;
                    obj2 = new Identity(str2);
                }
                final String str3 = "EstateBillRefresh";
                Object obj3 = this.input;
                // With string parameters enabled, the input goes out as its JSON text paired with
                // the endpoint name rather than as an object.
                if (this.api.getStringParameters()) {
                    String i = new Gson().toJson(obj3);
                    obj3 = new EscapedParameters(i, str3);
                }
                AyanRequest AyanRequest = new AyanRequest<>(obj2, obj3);
                StringBuilder B = new StringBuilder().append(this.baseUrl);
                String forceEndPoint = this.api.getForceEndPoint();
                // forceEndPoint replaces the endpoint name when set; otherwise a base URL ending
                // in 'api/' gives 'api/EstateBillRefresh'.
                final String sb = B.append(forceEndPoint == null ? str3 : forceEndPoint).toString();
                final WrappedPackage f = AyanRequestUtils.wrap(sb, AyanRequest, this.status);
                try {
                    // Logging is best-effort: pretty-printing falls back to raw JSON, and any
                    // remaining exception is swallowed so a logging failure does not stop the
                    // call.
                    if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String json = new Gson().toJson(AyanRequest);
                            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                            Log.d("AyanReq", str3 + ":\n" + StringExtentionKt.toPrettyFormat(json));
                        } catch (Exception e) {
                            Log.d("AyanReq", str3 + ":\n" + new Gson().toJson(AyanRequest));
                        }
                    }
                } catch (Exception e2) {
                }
                // aaa is given the API's default base URL, timeout, host name, log items and feed,
                // while the request goes to the URL built above. The callback reads the result as
                // a plain Object.
                this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(sb, AyanRequest, this.api.getHeaders()).enqueue(new AyanCallback<Object>(f, objectRef, this.status, this.api, str3, Object.class));
                return Unit.INSTANCE;
            }
            // Reached only when a feed is set and its check fails.
            throw new Exception("No configuration found.");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at runtime, so the original throwable propagates as it
        // is; the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
