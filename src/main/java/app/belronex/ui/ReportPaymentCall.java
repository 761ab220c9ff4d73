/*
 * Deferred ReportNewPayment call, run as a Function0 with an AyanApi, a call status, an ArrayList
 * of input and a base URL fixed at construction. invoke checks the feed against the sign, picks
 * the response language from the Accept-Language header and builds an AyanRequest from an Identity
 * and the input. It then logs the request at LOG_ALL and enqueues it with an AyanCallback that
 * parses ReportNewPaymentOutput.
 */
package app.belronex.ui;

import android.util.Log;

import com.google.gson.Gson;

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

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.ui.fragment.belronex.model.api.ReportNewPaymentOutput;

public final class ReportPaymentCall extends Lambda implements Function0 {
    public final AyanApi api;
    /**
     * Prefix of the request URL; the end point name is appended to it directly, with no separator
     * added.
     */
    public final String baseUrl;
    /**
     * The ArrayList from the constructor, sent as the request parameters, or as its JSON when
     * stringParameters is on.
     */
    public final Object input;
    public final AyanCallStatus status;

    public ReportPaymentCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, ArrayList arrayList, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = arrayList;
        this.baseUrl = str;
    }

    @Override
    public final Object invoke() {
        Object obj;
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        // Throws only when feed is non-null and dePent of it differs from getSign(); a null feed
        // always passes.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = Language.PERSIAN;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String str = (String) ayanApi.getHeaders().get("Accept-Language");
            Language language = Language.PERSIAN;
            if (str != null) {
                int hashCode = str.hashCode();
                // "ar" hashes to 3121 and "en" to 3241, so the hash only pre-filters the equals
                // checks. Any other value, or a null header value, keeps PERSIAN.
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
        // A shared common status, when the api has one, is attached to this call's status.
        if (ayanApi.getCommonCallStatus() != null) {
            this.status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        String str2 = null;
        // An Identity is built whenever a token getter exists, wrapping a possibly null token;
        // with no getter, the identity is null.
        if (ayanApi.getGetUserToken() != null) {
            Function0 getUserToken = ayanApi.getGetUserToken();
            if (getUserToken != null) {
                str2 = (String) getUserToken.invoke();
                obj = str2;
            } else {
                obj = null;
            }
            obj = new Identity((String) obj);
        } else {
            obj = null;
        }
        Object obj2 = this.input;
        if (ayanApi.getStringParameters()) {
            // The escaped form uses the fixed name "ReportNewPayment" even when a forced end point
            // changes the URL.
            obj2 = new EscapedParameters(new Gson().toJson(obj2), "ReportNewPayment");
        }
        AyanRequest ayanRequest = new AyanRequest(obj, obj2);
        StringBuilder sb = new StringBuilder();
        sb.append(this.baseUrl);
        String forceEndPoint = ayanApi.getForceEndPoint();
        // With no forced end point, the URL is baseUrl followed by "ReportNewPayment".
        if (forceEndPoint == null) {
            forceEndPoint = "ReportNewPayment";
        }
        sb.append(forceEndPoint);
        String sb2 = sb.toString();
        WrappedPackage createWrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, this.status);
        // Logs only at LOG_ALL and falls back to raw JSON if pretty printing fails. Any logging
        // exception is swallowed, so the call is still enqueued.
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", "ReportNewPayment:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception unused) {
                    Log.d("AyanReq", "ReportNewPayment:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        // The client is created from getDefaultBaseUrl() rather than the held baseUrl, which
        // shapes only the path. The callback also receives the name "ReportNewPayment".
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb2, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<ReportNewPaymentOutput>(createWrappedPackage, objectRef, this.status, ayanApi, "ReportNewPayment", ReportNewPaymentOutput.class));
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the original exception unchanged through an unchecked cast; the return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
