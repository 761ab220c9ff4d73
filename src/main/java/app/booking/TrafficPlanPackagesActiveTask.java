/*
 * Requests the car's active traffic-plan packages when invoked with a day item binding, and
 * returns Unit. The binding is used only to build the TrafficPlanCallStatus, and the request
 * carries just the car id. If the user token is invalid but non-empty and a refresh function
 * exists, a TrafficPlanPackagesActiveCall with the same client, status, input and base URL goes to
 * that function and invoke returns at once. Otherwise the feed is checked, the language picked,
 * and the request built, logged and enqueued against the TrafficPlanPackagesActive endpoint.
 */
package app.booking;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.TrafficPlanPackagesActiveInput;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import app.ui.binding.DayItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.TrafficPlanPackagesActiveOutput;

public final class TrafficPlanPackagesActiveTask extends Lambda implements Function1 {

    public final BookingPlanFragment fragment;

    public TrafficPlanPackagesActiveTask(BookingPlanFragment bookingPlanFragment) {
        super(1);
        this.fragment = bookingPlanFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-DayItemBinding argument throws ClassCastException before any request is built.
        DayItemBinding dayItemBinding = (DayItemBinding) obj;
        BookingPlanFragment bookingPlanFragment = this.fragment;
        AyanApi ayanApi = bookingPlanFragment.getAppApi();
        AyanCallStatus callStatus = AyanCallStatusKt.AyanCallStatus(new TrafficPlanCallStatus(dayItemBinding));
        // A null or non-numeric car id throws NumberFormatException here, before any token check
        // or send.
        TrafficPlanPackagesActiveInput trafficPlanPackagesActiveInput = new TrafficPlanPackagesActiveInput(Long.parseLong(bookingPlanFragment.getCarId()));
        Object parameters = trafficPlanPackagesActiveInput;
        String baseUrl = ayanApi.getDefaultBaseUrl();
        Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
        Function0<String> getUserToken = ayanApi.getGetUserToken();
        // A valid token, a missing refresh function, or an invalid token that is null or empty all
        // lead to the direct send below.
        if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue() && ayanApi.getRefreshToken() != null) {
            Function0<String> currentTokenGetter = ayanApi.getGetUserToken();
            String currentToken = currentTokenGetter != null ? currentTokenGetter.invoke() : null;
            if (currentToken != null && currentToken.length() != 0) {
                // Token is invalid: refresh it first, the request is sent from the refresh callback.
                Function2 refreshToken = ayanApi.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> refreshTokenGetter = ayanApi.getGetUserToken();
                    TrafficPlanPackagesActiveCall trafficPlanPackagesActiveCall = new TrafficPlanPackagesActiveCall(ayanApi, callStatus, trafficPlanPackagesActiveInput, baseUrl);
                    refreshToken.invoke(refreshTokenGetter != null ? refreshTokenGetter.invoke() : null, trafficPlanPackagesActiveCall);
                }
                // Returning here means no direct send happens, and the refresh function receives
                // the prebuilt call.
                return Unit.INSTANCE;
            }
        }
        // The check fails only when a feed exists and its dePent result does not equal getSign().
        // A null feed always passes.
        if (!Intrinsics.areEqual((!(ayanApi.getFeed() == null) ? PentKt.dePent(ArraysKt.toList(ayanApi.getFeed()), null) : null), ayanApi.getSign()) && !(ayanApi.getFeed() == null)) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // The holder starts at PERSIAN and goes to the callback. Only an exact "ar" or "en" header
        // changes it.
        Ref.ObjectRef<Language> objectRef = new Ref.ObjectRef<>();
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
                // "ar" hashes to 3121 (97*31+114) and "en" to 3241 (101*31+110). equals rules out
                // hash collisions.
                int iHashCode = acceptLanguage.hashCode();
                if (iHashCode != 3121) {
                    if (iHashCode == 3241 && acceptLanguage.equals("en")) {
                        language = Language.ENGLISH;
                    }
                } else if (acceptLanguage.equals("ar")) {
                    language = Language.ARABIC;
                }
            }
            objectRef.element = language;
        }
        // Applied only when the client has a common status, so a null never overwrites this call's
        // status.
        if (ayanApi.getCommonCallStatus() != null) {
            callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        // Without a token getter the request carries a null identity.
        Identity identity = null;
        if (ayanApi.getGetUserToken() != null) {
            Function0<String> identityTokenGetter = ayanApi.getGetUserToken();
            identity = new Identity(identityTokenGetter != null ? identityTokenGetter.invoke() : null);
        }
        String endPoint = "TrafficPlanPackagesActive";
        // String-parameter mode sends JSON wrapped with the endpoint name instead of the raw input
        // object.
        if (ayanApi.getStringParameters()) {
            String j2 = new Gson().toJson(parameters);
            parameters = new EscapedParameters(j2, "TrafficPlanPackagesActive");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, parameters);
        StringBuilder sb = p.UrlBuilder.b(baseUrl);
        String forceEndPoint = ayanApi.getForceEndPoint();
        // A forced endpoint replaces "TrafficPlanPackagesActive" in the URL, while logs still use
        // the default name.
        String url = sb.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
        WrappedPackage wp = AyanRequestUtils.wrap(url, ayanRequest, callStatus);
        // Pretty-print failures fall back to raw JSON, and the outer catch keeps logging errors
        // from stopping the send.
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String j3 = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", "TrafficPlanPackagesActive:\n" + StringExtentionKt.toPrettyFormat(j3));
                } catch (Exception e) {
                    Log.d("AyanReq", "TrafficPlanPackagesActive:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception e2) {
        }
        // The call from aaa, built with the client's settings, is enqueued with a callback typed
        // to TrafficPlanPackagesActiveOutput, given the wrapped package, language holder, status
        // and client.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                .callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<TrafficPlanPackagesActiveOutput>(wp, objectRef, callStatus, ayanApi, TrafficPlanPackagesActiveOutput.class));
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as unchecked at the call site, so invoke can throw the Exception without
        // declaring it.
        throw (T) thrown;
    }
}
