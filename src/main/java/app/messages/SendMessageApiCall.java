/*
 * Deferred send of a message: the constructor captures the api, call status, input and url prefix,
 * and nothing happens until invoke runs with no arguments. Invoke follows a fixed order of
 * configuration check, language, shared status, identity, body, url, optional log and enqueue, and
 * a failure in the check stops everything after it. It performs no token refresh itself.
 */
package app.messages;

import android.util.Log;

import com.beldenia.model.api.GardaLorServicesMessageSendInput;
import com.beldenia.model.api.GardaLorServicesMessageSendOutput;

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

/**
 * Builds one GardaLorServicesMessageSend request from the stored input and sends it
 * through the given AyanApi, reporting to callStatus.
 */
public final class SendMessageApiCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    public final String endpointPrefix;
    /**
     * Holds the send input as given; the request body is either this object or its escaped JSON
     * form, depending on the api's string-parameter setting.
     */
    public final Object requestInput;

    public SendMessageApiCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, GardaLorServicesMessageSendInput input, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.requestInput = input;
        this.endpointPrefix = str;
    }

    @Override
    public final Object invoke() {
        try {
            Integer[] feed = this.api.getFeed();
            // A set feed must dePent to the api's sign or invoke throws before any request is
            // built; a null feed passes.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), (String) null) : null, this.api.getSign()) && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Language language = Language.PERSIAN;
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = language;
            // Only the Accept-Language header changes the default Persian: en gives English, ar
            // gives Arabic, and anything else, including a null value, keeps Persian.
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) this.api.getHeaders().get("Accept-Language");
                if (str != null) {
                    int hashCode = str.hashCode();
                    // The hash test is confirmed by equals, so a string that shares a hash cannot
                    // select a language; for example, ar hashes to 97 * 31 + 114 = 3121.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (str.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                objectRef.element = language;
            }
            // The api's common status, if any, is attached to this call's status before the
            // request is sent.
            if (this.api.getCommonCallStatus() != null) {
                this.callStatus.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            Identity identity;
            Function0<String> getUserToken = this.api.getGetUserToken();
            // The token is read at invoke time; with no supplier the request has a null identity.
            if (getUserToken != null) {
                identity = new Identity(getUserToken.invoke());
            } else {
                identity = null;
            }
            Object obj = this.requestInput;
            if (this.api.getStringParameters()) {
                String json = new Gson().toJson(obj);
                obj = new EscapedParameters(json, "GardaLorServicesMessageSend");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, obj);
            // The url is the prefix and then the endpoint name with no separator; a forced
            // endpoint name from the api wins over the default.
            StringBuilder builder = new StringBuilder().append(this.endpointPrefix);
            String forceEndPoint = this.api.getForceEndPoint();
            String endpoint;
            if (forceEndPoint != null) {
                endpoint = forceEndPoint;
            } else {
                endpoint = "GardaLorServicesMessageSend";
            }
            builder.append(endpoint);
            String sb = builder.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequest, this.callStatus);
            try {
                // Only at LOG_ALL; pretty-printing failures fall back to raw JSON, and other
                // exceptions are swallowed so logging cannot stop the send.
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "GardaLorServicesMessageSend:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "GardaLorServicesMessageSend:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // The callback is handed the wrapped package, the language holder, the call status,
            // the api, the endpoint name and the output class.
            this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()
            ).callApi(sb, ayanRequest, this.api.getHeaders()).enqueue(new AyanCallback<GardaLorServicesMessageSendOutput>(wrappedPackage, objectRef, this.callStatus, this.api, "GardaLorServicesMessageSend", GardaLorServicesMessageSendOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows anything caught, so the configuration failure reaches the caller as the
            // same exception, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
