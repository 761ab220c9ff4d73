/*
 * Sends one asynchronous EstateBillRegister request when invoked, as a no-argument Kotlin function
 * object that other code can keep and run later. The constructor only stores the client, call
 * status, input and base URL. invoke checks the feed, chooses the language, attaches the token,
 * may escape the input as JSON, builds the URL, logs, and enqueues the call. The callback is typed
 * to plain Object, because this call has no dedicated output model. Any throwable leaves invoke as
 * it was thrown.
 */
package app.estate;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.EstateBillRegisterInput;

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

public final class EstateBillRegisterRequest extends Lambda implements Function0 {

    /**
     * Client consulted on every invoke for headers, the token supplier, endpoint override, log
     * level and the call factory.
     */
    public final AyanApi api;

    /**
     * Reports the outcome; the client's common call status is copied onto it when present.
     */
    public final AyanCallStatus callStatus;

    /**
     * Kept as Object so it can be replaced by its escaped JSON form before sending.
     */
    public final Object input;

    /**
     * Prefix of the request path; the endpoint is appended with no separator.
     */
    public final String baseUrl;

    public EstateBillRegisterRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, EstateBillRegisterInput estateBillRegisterInput, String baseUrl) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = estateBillRegisterInput;
        this.baseUrl = baseUrl;
    }

    @Override
    public Object invoke() {
        try {
            Object identity;
            Integer[] feed = this.api.getFeed();
            // Only a present feed whose dePent result differs from getSign stops the call; a null
            // feed is not checked.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign()) && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // PERSIAN by default; the header value "ar" selects ARABIC and "en" selects ENGLISH,
            // and anything else keeps the default.
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String lang = (String) this.api.getHeaders().get("Accept-Language");
                if (lang != null) {
                    if (lang.equals("ar")) {
                        language = Language.ARABIC;
                    } else if (lang.equals("en")) {
                        language = Language.ENGLISH;
                    }
                }
                objectRef.element = language;
            }
            if (this.api.getCommonCallStatus() != null) {
                this.callStatus.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            // The identity carries the supplier's current token, possibly null, or is null when
            // there is no supplier.
            if (this.api.getGetUserToken() != null) {
                Function0<String> getUserToken = this.api.getGetUserToken();
                String token = null;
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                }
                identity = new Identity(token);
            } else {
                identity = null;
            }
            Object parameters = this.input;
            // When escaping is on, the input becomes Gson JSON labelled "EstateBillRegister", even
            // if the URL uses a forced endpoint.
            if (this.api.getStringParameters()) {
                String inputJson = new Gson().toJson(parameters);
                parameters = new EscapedParameters(inputJson, "EstateBillRegister");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            StringBuilder urlBuilder = new StringBuilder().append(this.baseUrl);
            // Base "B/" gives "B/EstateBillRegister", or "B/X" when endpoint "X" is forced.
            String forceEndPoint = this.api.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "EstateBillRegister";
            }
            urlBuilder.append(forceEndPoint);
            String url = urlBuilder.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.callStatus);
            // Logging runs only at LOG_ALL, falls back to raw JSON, and cannot abort the request.
            try {
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "EstateBillRegister:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "EstateBillRegister:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            AyanApi ayanApi = this.api;
            // Passing Object.class means the reply body is parsed into a plain Object rather than
            // a typed model.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(url, ayanRequest, this.api.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, this.callStatus, this.api, "EstateBillRegister", Object.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
