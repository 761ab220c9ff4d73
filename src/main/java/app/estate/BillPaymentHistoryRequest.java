/*
 * Sends one asynchronous EstateBillPaymentHistoryForSpecialTypes request each time it is invoked.
 * It is a no-argument Kotlin function object, so it can be handed to other code and run later. The
 * constructor only captures the client, call status, input and base URL. invoke does the work: it
 * checks the client's feed against its sign, picks the response language, attaches the user token,
 * may turn the input into escaped JSON, builds the URL, logs, and enqueues the call with a
 * callback typed to the history output model.
 */
package app.estate;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.EstateBillPaymentHistoryForSpecialTypesInput;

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
import com.beldenia.model.api.EstateBillPaymentHistoryForSpecialTypesOutput;

public final class BillPaymentHistoryRequest extends Lambda implements Function0 {

    /**
     * Client that supplies the headers, token supplier, endpoint override, log level and call
     * factory, all read fresh on every invoke.
     */
    public final AyanApi api;

    /**
     * Receives the outcome through the callback; if the client has a common call status, it is
     * attached here before sending.
     */
    public final AyanCallStatus callStatus;

    /**
     * Typed Object so that, when string parameters are on, the value passed on can be an
     * EscapedParameters wrapper instead.
     */
    public final Object input;

    /**
     * Prefix of the request path; the endpoint name is appended directly with no separator.
     */
    public final String baseUrl;

    public BillPaymentHistoryRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, EstateBillPaymentHistoryForSpecialTypesInput estateBillPaymentHistoryForSpecialTypesInput, String baseUrl) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = estateBillPaymentHistoryForSpecialTypesInput;
        this.baseUrl = baseUrl;
    }

    @Override
    public Object invoke() {
        try {
            Object identity;
            Integer[] feed = this.api.getFeed();
            // Fails only when a feed is present and its dePent result differs from getSign; a null
            // feed skips the check.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign()) && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // Defaults to PERSIAN; the header value "ar" gives ARABIC and "en" gives ENGLISH,
            // while any other value, or null, keeps PERSIAN. The Ref holder carries the choice to
            // the callback.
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
            // With a token supplier, the Identity wraps whatever it returns, even null; without
            // one, the request carries a null identity.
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
            // The escaped form is Gson's JSON text of the input, tagged with the fixed method name
            // even when a forced endpoint changes the URL.
            if (this.api.getStringParameters()) {
                String inputJson = new Gson().toJson(parameters);
                parameters = new EscapedParameters(inputJson, "EstateBillPaymentHistoryForSpecialTypes");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            StringBuilder urlBuilder = new StringBuilder().append(this.baseUrl);
            // An override replaces the method name in the URL: base "B/" with override "X" gives
            // "B/X", and with no override gives "B/EstateBillPaymentHistoryForSpecialTypes".
            String forceEndPoint = this.api.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "EstateBillPaymentHistoryForSpecialTypes";
            }
            urlBuilder.append(forceEndPoint);
            String url = urlBuilder.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.callStatus);
            // Logs only at LOG_ALL. If pretty formatting throws, the raw JSON is logged instead,
            // and the outer catch keeps a logging failure from stopping the call.
            try {
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "EstateBillPaymentHistoryForSpecialTypes:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "EstateBillPaymentHistoryForSpecialTypes:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            AyanApi ayanApi = this.api;
            // The call factory is built from the client's default base URL, while the path comes
            // from the baseUrl field. The callback gets the wrapped package, the language holder
            // and the output class used to parse the reply.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(url, ayanRequest, this.api.getHeaders()).enqueue(new AyanCallback<EstateBillPaymentHistoryForSpecialTypesOutput>(wrappedPackage, objectRef, this.callStatus, this.api, "EstateBillPaymentHistoryForSpecialTypes", EstateBillPaymentHistoryForSpecialTypesOutput.class));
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
