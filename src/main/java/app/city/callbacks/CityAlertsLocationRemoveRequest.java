/*
 * Sends the CityAlertsLocationRemove request asynchronously, using settings read from the given
 * AyanApi. Each invoke checks the feed against the sign, picks a response language, copies the
 * common call status, builds the identity and parameters, forms the endpoint, optionally logs,
 * then enqueues the call. Results reach code only through the AyanCallStatus, which goes both into
 * the wrapped package and into the AyanCallback, so handlers must be registered on it before
 * invoke runs.
 */
package app.city.callbacks;

import android.util.Log;

import com.google.gson.Gson;

import com.beldenia.model.api.CityAlertsLocationRemoveInput;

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

import collections.ArrayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class CityAlertsLocationRemoveRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    public final String endPointPrefix;
    /**
     * Typed as Object so invoke can swap it for an EscapedParameters wrapper when string
     * parameters are on.
     */
    public final Object input;

    public CityAlertsLocationRemoveRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, CityAlertsLocationRemoveInput cityAlertsLocationRemoveInput, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = cityAlertsLocationRemoveInput;
        this.endPointPrefix = str;
    }

    @Override
    public Object invoke() {
        try {
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            String dePent = feed != null ? PentKt.dePent(ArrayUtils.toList(feed), null) : null;
            // Throws only when a feed is set and its dePent result differs from getSign(); with no
            // feed the check passes.
            if (!Intrinsics.areEqual(dePent, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // Persian is the default, and only an exact en or ar header changes it, so en-US or fr
            // keeps Persian; the holder is later handed to AyanCallback.
            objectRef.element = Language.PERSIAN;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str2 != null) {
                    // 3121 is the hash code of "ar", 3241 that of "en"
                    int hashCode = str2.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str2.equals("en")) {
                            objectRef.element = Language.ENGLISH;
                        }
                    } else if (str2.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                }
            }
            if (ayanApi.getCommonCallStatus() != null) {
                // Copying the API-wide status onto this call lets its common handlers run for this
                // request too.
                this.callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            Function0 getUserToken;
            // With no token supplier the request carries a null identity; otherwise the supplier
            // is called once per invoke.
            Identity identity = ayanApi.getGetUserToken() != null ? new Identity((getUserToken = ayanApi.getGetUserToken()) != null ? (String) getUserToken.invoke() : null) : null;
            Object input = this.input;
            // In string mode the input is sent as its Gson JSON text tagged with the fixed
            // endpoint name, not as the object itself.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(input);
                input = new EscapedParameters(json, "CityAlertsLocationRemove");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, input);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // With prefix P/ this gives P/CityAlertsLocationRemove, or P/X when forceEndPoint is
            // X; the log tag and callback name keep the fixed name.
            String endPoint = new StringBuilder().append(this.endPointPrefix).append(forceEndPoint == null ? "CityAlertsLocationRemove" : forceEndPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, ayanRequest, this.callStatus);
            try {
                // Runs only at LOG_ALL; a failed pretty format falls back to raw JSON, and the
                // outer catch keeps any logging error from stopping the call.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "CityAlertsLocationRemove:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "CityAlertsLocationRemove:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception unused) {
            }
            // The call is only enqueued, so invoke returns before any response; the response body
            // is parsed as a plain Object.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(endPoint, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, this.callStatus, ayanApi, "CityAlertsLocationRemove", Object.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Needed because the checked Exception above could not otherwise leave invoke; callers
            // receive the original throwable unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
