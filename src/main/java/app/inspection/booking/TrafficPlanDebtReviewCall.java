/*
 * Sends a TrafficPlanDebtReview request for a stored input object as a zero-argument Kotlin
 * function. RequestDebtReviewForVehicle hands it to the token-refresh function. invoke checks the
 * feed against the sign and picks the language from the Accept-Language header. It adds the user
 * token as an identity and sends the input either as is or wrapped as escaped JSON. The URL is the
 * stored prefix plus the endpoint name. The AyanCallback it enqueues shares the callStatus given
 * to the constructor, so the answer goes to whoever built that status.
 */
package app.inspection.booking;

import android.util.Log;

import com.beldenia.model.api.TrafficPlanDebtReviewInput;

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
import com.beldenia.model.api.TrafficPlanDebtReviewOutput;

public final class TrafficPlanDebtReviewCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Stored as Object so the same variable can later be swapped for its escaped form. The
     * constructor accepts only a TrafficPlanDebtReviewInput.
     */
    public final Object input;
    /**
     * For example, RequestDebtReviewForVehicle passes defaultBaseUrl here, giving defaultBaseUrl +
     * TrafficPlanDebtReview.
     */
    public final String endpointPrefix;

    @Override
    public final Object invoke() {
        String string;
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
        // A set feed that does not decode to getSign() makes invoke throw before any request
        // exists. A null feed skips the check.
        if (!Intrinsics.areEqual(dePent, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // PERSIAN is the default handed to the callback. Only an exact en or ar header changes it.
        ObjectRef objectRef = new ObjectRef();
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (ayanApi.getHeaders().containsKey("Accept-Language") && (string = ayanApi.getHeaders().get("Accept-Language")) != null) {
            // "ar" hashes to 3121 (97*31+114) and "en" to 3241 (101*31+110). equals confirms the
            // match.
            int hashCode = string.hashCode();
            if (hashCode != 3121) {
                if (hashCode == 3241 && string.equals("en")) {
                    language = Language.ENGLISH;
                }
            } else if (string.equals("ar")) {
                language = Language.ARABIC;
            }
            objectRef.element = language;
        }
        // Copied onto the shared status before wrapping, so the callback sees it.
        if (ayanApi.getCommonCallStatus() != null) {
            this.callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Identity identity = null;
        // No token getter means no identity. A getter returning null still yields an Identity
        // holding null.
        if (ayanApi.getGetUserToken() != null) {
            Function0<String> getUserToken = ayanApi.getGetUserToken();
            identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
        }
        Object parameters = this.input;
        // With string parameters on, the input becomes its Gson JSON wrapped with the endpoint
        // name. Otherwise the typed object is sent.
        if (ayanApi.getStringParameters()) {
            parameters = new EscapedParameters(new Gson().toJson(parameters), "TrafficPlanDebtReview");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, parameters);
        StringBuilder sb = new StringBuilder();
        sb.append(this.endpointPrefix);
        String forceEndPoint = ayanApi.getForceEndPoint();
        // A forced endpoint replaces TrafficPlanDebtReview but is still appended after the prefix.
        sb.append(forceEndPoint == null ? "TrafficPlanDebtReview" : forceEndPoint);
        String sb2 = sb.toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, this.callStatus);
        try {
            // Logs only at LOG_ALL. A pretty-print failure falls back to raw JSON, and the outer
            // catch keeps logging from stopping the send.
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "TrafficPlanDebtReview:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "TrafficPlanDebtReview:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // Builds the client from the base URL, timeout, host, log items and feed, then posts with
        // the configured headers. The answer goes through the shared callStatus, and invoke
        // returns Unit.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                .callApi(sb2, ayanRequest, ayanApi.getHeaders())
                .enqueue(new AyanCallback<TrafficPlanDebtReviewOutput>(wrappedPackage, objectRef, this.callStatus, ayanApi, "TrafficPlanDebtReview", TrafficPlanDebtReviewOutput.class));
        return Unit.INSTANCE;
    }

    public TrafficPlanDebtReviewCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, TrafficPlanDebtReviewInput trafficPlanDebtReviewInput, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = trafficPlanDebtReviewInput;
        this.endpointPrefix = str;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original exception propagates unchanged. The return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
