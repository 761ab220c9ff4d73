/*
 * Sends one traffic-plan approval request each time it is invoked as a no-argument Kotlin
 * function, and returns Unit. The constructor captures the API client, a call status, the input
 * and a base URL. invoke checks the client's feed against its sign, picks a response language,
 * builds an AyanRequest with the user's identity, logs it when full logging is on, and enqueues it
 * with an AyanCallback for the approval output type. BookingPlanApproveTask passes an instance as
 * the second argument to the client's refresh-token function.
 */
package app.booking;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.BookingTrafficPlansApproveInput;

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
import com.beldenia.model.api.BookingTrafficPlansApproveOutput;

public final class ApproveRequestTask extends Lambda implements Function0 {

    public final AyanApi api;
    public final AyanCallStatus status;
    public final Object input;
    public final String baseUrl;

    @Override
    public final Object invoke() {
        Language language;
        // Throws only when a feed exists and its dePent result differs from getSign(). With a null
        // feed the second operand is false, so the check is skipped.
        if (!Intrinsics.areEqual((!(this.api.getFeed() == null) ? PentKt.dePent(ArraysKt.toList(this.api.getFeed()), null) : null), this.api.getSign()) && !(this.api.getFeed() == null)) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // The language sits in an ObjectRef because the callback is handed this holder. PERSIAN
        // stays the value when the header is missing, null, or anything other than "ar" or "en".
        Ref.ObjectRef<Language> objectRef = new Ref.ObjectRef<>();
        language = Language.PERSIAN;
        objectRef.element = language;
        if (this.api.getHeaders().containsKey("Accept-Language")) {
            String str = (String) this.api.getHeaders().get("Accept-Language");
            if (str != null) {
                // String.hashCode gives 97*31+114 = 3121 for "ar" and 101*31+110 = 3241 for "en".
                // equals then confirms the match, because two different strings can share a hash.
                int iHashCode = str.hashCode();
                if (iHashCode != 3121) {
                    if (iHashCode == 3241 && str.equals("en")) {
                        language = Language.ENGLISH;
                    }
                } else if (str.equals("ar")) {
                    language = Language.ARABIC;
                }
            }
            objectRef.element = language;
        }
        // The client's common status is copied only when it is set, so a null never replaces what
        // the status already holds.
        if (this.api.getCommonCallStatus() != null) {
            this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
        }
        Identity identity = null;
        // The token is read when invoke runs, not at construction, so a token renewed before this
        // point is the one sent. With no getter, the identity stays null.
        if (this.api.getGetUserToken() != null) {
            Function0<String> getUserToken = this.api.getGetUserToken();
            identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
        }
        // With string parameters on, the input is serialized to JSON and wrapped with the endpoint
        // name. Otherwise the input object itself becomes the parameters.
        Object escapedParameters = this.api.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.input), "BookingTrafficPlansApprove") : this.input;
        AyanRequest ayanRequest = new AyanRequest(identity, escapedParameters);
        StringBuilder sb = new StringBuilder();
        sb.append(this.baseUrl);
        String forceEndPoint = this.api.getForceEndPoint();
        // A forced endpoint replaces the default name. No separator is added, so the name is
        // joined straight onto whatever baseUrl ends with.
        sb.append(forceEndPoint != null ? forceEndPoint : "BookingTrafficPlansApprove");
        String sb2 = sb.toString();
        WrappedPackage wp = AyanRequestUtils.wrap(sb2, ayanRequest, this.status);
        try {
            // If pretty-printing throws, the raw JSON is logged instead. The outer catch keeps any
            // logging error from stopping the enqueue below.
            if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", "BookingTrafficPlansApprove:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "BookingTrafficPlansApprove:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception e2) {
        }
        // The response goes to an AyanCallback given the wrapped package, the language holder, the
        // status, the client, the endpoint name and the output class.
        this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(sb2, ayanRequest, this.api.getHeaders()).enqueue(new AyanCallback<BookingTrafficPlansApproveOutput>(wp, objectRef, this.status, this.api, "BookingTrafficPlansApprove", BookingTrafficPlansApproveOutput.class));
        return Unit.INSTANCE;
    }

    /**
     * super(0) gives the Kotlin lambda an arity of zero to match Function0. The input is held as
     * Object so that invoke can either serialize it or pass it through unchanged.
     */
    public ApproveRequestTask(AyanApi ayanApi, AyanCallStatus ayanCallStatus, BookingTrafficPlansApproveInput bookingTrafficPlansApproveInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = bookingTrafficPlansApproveInput;
        this.baseUrl = str;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the checked Exception compiles
        // without a throws clause. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
