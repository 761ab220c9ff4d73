/*
 * Sends the CityPointInfo request asynchronously with a CityPointInfoInput and expects a
 * CityPointInfoOutput back through an AyanCallback. Invoke validates the feed against the sign,
 * chooses the language from Accept-Language, adopts the common call status, builds identity and
 * parameters, forms the endpoint, logs when asked, then enqueues. The caller's AyanCallStatus is
 * shared by the wrapped package and the callback, so its handlers must be set before invoke.
 */
package app.city.callbacks;

import android.util.Log;

import com.google.gson.Gson;

import com.beldenia.model.api.CityPointInfoInput;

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
import com.beldenia.model.api.CityPointInfoOutput;

public final class CityPointInfoRequest2 extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    public final String endPointPrefix;
    /**
     * Kept as Object because string mode replaces it locally with an EscapedParameters wrapper.
     */
    public final Object input;

    public CityPointInfoRequest2(AyanApi ayanApi, AyanCallStatus ayanCallStatus, CityPointInfoInput cityPointInfoInput, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = cityPointInfoInput;
        this.endPointPrefix = str;
    }

    @Override
    public Object invoke() {
        try {
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            String dePent = feed != null ? PentKt.dePent(ArrayUtils.toList(feed), null) : null;
            // Fails only if a feed exists and its dePent result is not equal to getSign(); without
            // a feed the request proceeds.
            if (!Intrinsics.areEqual(dePent, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // Defaults to Persian; only exactly en or ar selects English or Arabic, and the holder
            // goes to AyanCallback.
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
            // Adopting the common status lets API-wide handlers react to this call as well.
            if (ayanApi.getCommonCallStatus() != null) {
                this.callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            Function0 getUserToken;
            // The token supplier is called once per invoke; without a supplier the identity is
            // null.
            Identity identity = ayanApi.getGetUserToken() != null ? new Identity((getUserToken = ayanApi.getGetUserToken()) != null ? (String) getUserToken.invoke() : null) : null;
            Object input = this.input;
            // String mode sends the input as Gson JSON text tagged with the fixed name
            // CityPointInfo.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(input);
                input = new EscapedParameters(json, "CityPointInfo");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, input);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // Prefix P/ gives P/CityPointInfo, or P/X when forceEndPoint is X; logging and the
            // callback still use CityPointInfo.
            String endPoint = new StringBuilder().append(this.endPointPrefix).append(forceEndPoint == null ? "CityPointInfo" : forceEndPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, ayanRequest, this.callStatus);
            try {
                // LOG_ALL only; a pretty-format failure logs raw JSON, and the outer catch stops
                // logging errors from blocking the call.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "CityPointInfo:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "CityPointInfo:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception unused) {
            }
            // Only enqueued, so invoke returns at once; the response is parsed as
            // CityPointInfoOutput.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(endPoint, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<CityPointInfoOutput>(wrappedPackage, objectRef, this.callStatus, ayanApi, "CityPointInfo", CityPointInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Carries the checked configuration Exception out of invoke unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
