/*
 * Sends one asynchronous EstateBillDetail request when invoked, as a no-argument Kotlin function
 * object that other code can hold and run later. The constructor only stores its inputs. invoke
 * runs fixed steps in order: the feed check, the language choice, the token identity, optional
 * escaping of the input, URL assembly, optional logging, and enqueueing with a callback that
 * parses the reply as the detail output model. Any throwable, checked or not, leaves invoke
 * unchanged.
 */
package app.estate;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.EstateBillDetailInput;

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
import com.beldenia.model.api.EstateBillDetailOutput;

public final class EstateBillDetailRequest extends Lambda implements Function0 {

    /**
     * Client read during invoke for headers, token supplier, endpoint override, log level and the
     * call factory.
     */
    public final AyanApi api;

    /**
     * Outcome target for the callback; it takes on the client's common call status when one
     * exists.
     */
    public final AyanCallStatus callStatus;

    /**
     * Held as Object because it may be swapped for an EscapedParameters wrapper before sending.
     */
    public final Object input;

    /**
     * Start of the request path, joined to the endpoint name with nothing in between.
     */
    public final String baseUrl;

    public EstateBillDetailRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, EstateBillDetailInput estateBillDetailInput, String baseUrl) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = estateBillDetailInput;
        this.baseUrl = baseUrl;
    }

    @Override
    public Object invoke() {
        try {
            Object identity;
            Integer[] feed = this.api.getFeed();
            // A null feed passes; a present feed whose dePent result does not equal getSign aborts
            // before anything is sent.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign()) && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // PERSIAN unless the Accept-Language header is exactly "ar" (ARABIC) or "en"
            // (ENGLISH); the Ref holder hands this to the callback.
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
            // The token is fetched at send time, so a token refreshed before invoke is the one
            // used; with no supplier the identity is null.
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
            // Escaping serializes the input with Gson and labels it "EstateBillDetail", whatever
            // endpoint the URL ends up using.
            if (this.api.getStringParameters()) {
                String inputJson = new Gson().toJson(parameters);
                parameters = new EscapedParameters(inputJson, "EstateBillDetail");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            StringBuilder urlBuilder = new StringBuilder().append(this.baseUrl);
            // Base "B/" gives "B/EstateBillDetail", or "B/X" when the client forces endpoint "X".
            String forceEndPoint = this.api.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "EstateBillDetail";
            }
            urlBuilder.append(forceEndPoint);
            String url = urlBuilder.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.callStatus);
            // Request logging happens only at LOG_ALL and falls back to unformatted JSON; every
            // exception from logging is swallowed.
            try {
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "EstateBillDetail:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "EstateBillDetail:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            AyanApi ayanApi = this.api;
            // The factory uses the client's default base URL, timeout, host name, log items and
            // feed, while the path uses this object's baseUrl.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(url, ayanRequest, this.api.getHeaders()).enqueue(new AyanCallback<EstateBillDetailOutput>(wrappedPackage, objectRef, this.callStatus, this.api, "EstateBillDetail", EstateBillDetailOutput.class));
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
