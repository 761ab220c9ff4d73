/*
 * Sends a TrafficFinesInquiry request for the plate typed into a BillBinding, using the held
 * fragment's belronex AyanApi. The plate text, optionally prefixed with "M", becomes a
 * TrafficFinesInquiryInput. If the user token fails validation and is non-empty, the api's
 * refreshToken function receives the token and a TrafficFinesInquiryRequest continuation, and
 * invoke stops there. Otherwise the feed check runs, a response language is chosen, an Identity
 * and the parameters form an AyanRequest, and the call is enqueued with an AyanCallback whose
 * status routes results to a MotorTrafficFinesStatusHandler.
 */
package app.belronex.ui;

import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.BillBinding;

import com.google.gson.Gson;
import com.beldenia.ui.fragment.belronex.MotorTrafficFinesFragment;
import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryInput;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import p.UrlBuilder;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryOutput;

public final class InquiryRequestLambda extends Lambda implements Function1 {
    public final MotorTrafficFinesFragment fragment;
    /**
     * When true, the plate text may get an "M" prefix; when false, the text is sent unchanged.
     */
    public final boolean prependMotorPrefix;

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        BillBinding billBinding = (BillBinding) obj;
        MotorTrafficFinesFragment motorTrafficFinesFragment = this.fragment;
        AyanApi ayanApi = motorTrafficFinesFragment.getBelronexApi();
        Object obj3 = null;
        // One status object is shared by the refresh continuation, the wrapped package and the
        // callback, so the handler for this fragment and binding sees the outcome on either path.
        AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new MotorTrafficFinesStatusHandler(motorTrafficFinesFragment, billBinding));
        StringBuilder sb = new StringBuilder();
        // "M" is prepended only when the flag is set and StringsKt.Q1 returns false for the text. For
        // example, with the flag set, Q1 false and text "123", the input is "M123".
        boolean z = this.prependMotorPrefix;
        String str = "M";
        AppCompatEditText appCompatEditText = billBinding.plateInput;
        if (z) {
            // The check is case-sensitive and looks anywhere in the text, so "12M3" is sent as is,
            // while "m123" still becomes "Mm123".
            if (StringsKt.contains(String.valueOf(appCompatEditText.getText()), "M", false)) {
                str = "";
            }
        } else {
            str = "";
        }
        sb.append(str);
        sb.append((Object) appCompatEditText.getText());
        Object trafficFinesInquiryInput = new TrafficFinesInquiryInput(sb.toString());
        String str2 = "TrafficFinesInquiry";
        String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
        Boolean invoke = ayanApi.getCheckTokenValidation().invoke(ayanApi.getGetUserToken() != null ? (String) ayanApi.getGetUserToken().invoke() : null);
        // An invalid but non-empty token is refreshed first; the request then continues from the refresh callback.
        if (!invoke.booleanValue() && ayanApi.getRefreshToken() != null) {
            Function0 getUserToken = ayanApi.getGetUserToken();
            Object invoke2 = getUserToken != null ? getUserToken.invoke() : null;
            if (invoke2 != null) {
                // A null or empty token sets the marker, which skips the refresh and lets the
                // request go out directly with whatever identity is built below.
                if (((String) invoke2).length() == 0) {
                    obj2 = 1;
                } else {
                    obj2 = null;
                }
            } else {
                obj2 = 1;
            }
            if (obj2 == null) {
                Function2 refreshToken = ayanApi.getRefreshToken();
                if (refreshToken != null) {
                    Function0 getUserToken2 = ayanApi.getGetUserToken();
                    if (getUserToken2 != null) {
                        obj3 = getUserToken2.invoke();
                    }
                    refreshToken.invoke((String) obj3, new TrafficFinesInquiryRequest(ayanApi, AyanCallStatus, (TrafficFinesInquiryInput) trafficFinesInquiryInput, defaultBaseUrl));
                }
                // Returning here leaves the request to TrafficFinesInquiryRequest, which holds the
                // same api, status, input and base URL.
                return Unit.INSTANCE;
            }
        }
        Integer[] feed = ayanApi.getFeed();
        // The exception is thrown only when feed is non-null and dePent of it differs from
        // getSign(); a null feed always passes. sneakyThrow lets the checked Exception leave
        // invoke, which declares none.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = Language.PERSIAN;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String str3 = (String) ayanApi.getHeaders().get("Accept-Language");
            Language language = Language.PERSIAN;
            if (str3 != null) {
                int hashCode = str3.hashCode();
                // Language starts as PERSIAN and reaches AyanCallback inside a Ref.ObjectRef. The
                // hash codes pre-filter the equals checks: "ar" hashes to 97*31+114 = 3121, and
                // "en" hashes to 101*31+110 = 3241. Any other value, or a null header value, keeps
                // PERSIAN.
                if (hashCode != 3121) {
                    if (hashCode == 3241 && str3.equals("en")) {
                        language = Language.ENGLISH;
                    }
                } else if (str3.equals("ar")) {
                    language = Language.ARABIC;
                }
            }
            objectRef.element = language;
        }
        if (ayanApi.getCommonCallStatus() != null) {
            AyanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        // An Identity is created whenever a token getter exists, even if the getter returns null;
        // with no getter, the request carries a null identity.
        if (ayanApi.getGetUserToken() != null) {
            Function0 getUserToken3 = ayanApi.getGetUserToken();
            Object invoke3 = getUserToken3 != null ? getUserToken3.invoke() : null;
            obj3 = new Identity((String) invoke3);
        }
        // With stringParameters on, the input is replaced by its Gson JSON wrapped in
        // EscapedParameters under the fixed name "TrafficFinesInquiry", whatever the forced end
        // point is.
        if (ayanApi.getStringParameters()) {
            String json = new Gson().toJson(trafficFinesInquiryInput);
            trafficFinesInquiryInput = new EscapedParameters(json, "TrafficFinesInquiry");
        }
        AyanRequest ayanRequest = new AyanRequest(obj3, trafficFinesInquiryInput);
        StringBuilder createBuilder = UrlBuilder.createBuilder(defaultBaseUrl);
        String forceEndPoint = ayanApi.getForceEndPoint();
        if (forceEndPoint != null) {
            str2 = forceEndPoint;
        }
        createBuilder.append(str2);
        String sb2 = createBuilder.toString();
        WrappedPackage createWrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, AyanCallStatus);
        // Logging happens only at LOG_ALL. A pretty-print failure falls back to the raw JSON, and
        // any exception from logging is swallowed, so the request is still sent.
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json2 = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", "TrafficFinesInquiry:\n" + StringExtentionKt.toPrettyFormat(json2));
                } catch (Exception unused) {
                    Log.d("AyanReq", "TrafficFinesInquiry:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        // The client is built from the api's base URL, timeout, host name, log items and feed on
        // each call. callApi receives the URL, request and headers, and the call is enqueued with
        // an AyanCallback given TrafficFinesInquiryOutput as the output class.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb2, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<TrafficFinesInquiryOutput>(createWrappedPackage, objectRef, AyanCallStatus, ayanApi, TrafficFinesInquiryOutput.class));
        return Unit.INSTANCE;
    }

    public InquiryRequestLambda(MotorTrafficFinesFragment motorTrafficFinesFragment, boolean z) {
        super(1);
        this.fragment = motorTrafficFinesFragment;
        this.prependMotorPrefix = z;
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast throws the original exception unchanged; callers write throw
        // sneakyThrow(...) so the compiler treats the call site as ending there.
        throw (T) thrown;
    }
}
