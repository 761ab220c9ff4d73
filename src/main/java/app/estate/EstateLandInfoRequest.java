/*
 * Deferred request for the EstateLandInfo endpoint. Invoke turns the captured AyanApi, call
 * status, input and endpoint prefix into an AyanRequest and enqueues it with an AyanCallback
 * targeting EstateLandInfoOutput. It proceeds only if the api has no feed, or the dePent result
 * for its feed equals getSign(); otherwise it throws. Along the way it picks the reply language
 * from Accept-Language, attaches the api's common call status and, when a token supplier exists,
 * sets the identity.
 */
package app.estate;

import android.util.Log;


import com.google.gson.Gson;
import com.beldenia.model.api.EstateLandInfoInput;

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

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.EstateLandInfoOutput;

public final class EstateLandInfoRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * This field is typed as Object, but the constructor only accepts an EstateLandInfoInput.
     */
    public final Object input;
    /**
     * The prefix is joined directly to the endpoint name; for example, prefix base/ gives
     * base/EstateLandInfo.
     */
    public final String endPointPrefix;

    public EstateLandInfoRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, EstateLandInfoInput estateLandInfoInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = estateLandInfoInput;
        this.endPointPrefix = str;
    }

    @Override
    public final Object invoke() {
        AyanApi ayanApi = this.api;
        String dePent = null;
        Integer[] feed = ayanApi.getFeed();
        if (feed != null) {
            dePent = PentKt.dePent(ArraysKt.toList(feed), null);
        }
        // A null feed skips the check entirely. A non-null feed whose dePent result differs from
        // getSign() goes to the throw at the end.
        if (Intrinsics.areEqual(dePent, ayanApi.getSign()) || ayanApi.getFeed() == null) {
            // The language is kept in a Ref holder so it can be passed to AyanCallback as one
            // mutable object.
            Ref.ObjectRef languageRef = new Ref.ObjectRef();
            languageRef.element = Language.PERSIAN;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = ayanApi.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // The value ar maps to Arabic, en maps to English and anything else maps to
                    // Persian. An absent or null header leaves Persian in place.
                    boolean isArabic = Intrinsics.areEqual(acceptLanguage, "ar");
                    Object language = Language.ARABIC;
                    if (!isArabic) {
                        language = Intrinsics.areEqual(acceptLanguage, "en") ? Language.ENGLISH : Language.PERSIAN;
                    }
                    languageRef.element = language;
                }
            }
            AyanCommonCallStatus ayanCommonCallStatus = ayanApi.getCommonCallStatus();
            AyanCallStatus callStatus = this.status;
            // The api-wide common call status is copied onto callStatus only when it is non-null.
            if (ayanCommonCallStatus != null) {
                callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            Function0<String> getUserToken = ayanApi.getGetUserToken();
            Object identity = null;
            // The token supplier is invoked on every call, so the current token is used. With no
            // supplier, the identity stays null.
            if (getUserToken != null) {
                identity = new Identity(getUserToken.invoke());
            }
            Object parameters = this.input;
            // In string-parameter mode, the input becomes its Gson JSON text wrapped under the
            // name EstateLandInfo.
            if (ayanApi.getStringParameters()) {
                parameters = new EscapedParameters(new Gson().toJson(parameters), "EstateLandInfo");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            StringBuilder builder = new StringBuilder();
            builder.append(this.endPointPrefix);
            String endPoint = "EstateLandInfo";
            // A forced endpoint replaces EstateLandInfo but keeps the prefix; for example, prefix
            // base/ and forced X give base/X.
            if (ayanApi.getForceEndPoint() != null) {
                endPoint = ayanApi.getForceEndPoint();
            }
            builder.append(endPoint);
            // The wrapped package carries the same URL, request and status as the call itself and
            // goes to the callback.
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(builder.toString(), ayanRequest, callStatus);
            // The inner catch retries the log without pretty formatting, and the outer catch drops
            // any other exception, so logging problems do not block the request.
            try {
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "EstateLandInfo:\n" + StringExtentionKt.toPrettyFormat(new Gson().toJson(ayanRequest)));
                    } catch (Exception e) {
                        Log.d("AyanReq", "EstateLandInfo:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // The object returned by aaa sends the request to the same URL with the api headers.
            // invoke returns as soon as it is enqueued, and AyanCallback handles the reply with
            // EstateLandInfoOutput as the target class.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(builder.toString(), ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<EstateLandInfoOutput>(wrappedPackage, languageRef, callStatus, ayanApi, "EstateLandInfo", EstateLandInfoOutput.class));
            return Unit.INSTANCE;
        }
        // Reached only when the feed check fails. The checked Exception escapes through rethrow
        // even though invoke declares no exceptions.
        throw rethrow(new Exception("No configuration found."));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
        // erased cast rethrows the original checked Exception unchanged.
        throw (T) thrown;
    }
}
