/*
 * Sends the CalendarToday request as the continuation that CalendarTodayRequest hands to the api's
 * refreshToken. It keeps the api, the shared status object and the base URL captured at creation.
 * On invoke it repeats the configuration check, language choice, identity and URL building, then
 * enqueues the call with an AyanCallback for CalendarTodayOutput. The identity token is read from
 * the provider when invoke runs, not when the continuation was made.
 */
package app.citizenship.calls;

import android.util.Log;


import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;

import collections.ArrayUtils;

import kotlin.Unit;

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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.CalendarTodayOutput;

public final class CalendarTodayRetryCall extends Lambda implements Function0 {
    public final AyanApi api;
    /**
     * Base URL captured when the continuation was created and used for the request URL. The client
     * below is still built from getDefaultBaseUrl().
     */
    public final String baseUrl;
    /**
     * Status object shared with the initiating request, so results reach the same success,
     * progress and failure handlers.
     */
    public final AyanCallStatus status;

    @Override // Function0
    public final Object invoke() {
        AyanRequest ayanRequest;
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        // A configured feed whose dePent result differs from getSign() aborts the retry with an
        // exception, and a null feed skips the check.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        ObjectRef objectRef = new ObjectRef();
        // Language starts as PERSIAN and switches only for exactly en or ar. The callback receives
        // the holder.
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String str = (String) ayanApi.getHeaders().get("Accept-Language");
            if (str != null) {
                int hashCode = str.hashCode();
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
        AyanCallStatus ayanCallStatus = this.status;
        // The common call status is looked up again at invoke time and attached to the shared
        // status object when present.
        if (ayanApi.getCommonCallStatus() != null) {
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Identity identity = null;
        // A missing provider leaves identity null. Otherwise the token is read now, at retry time.
        if (ayanApi.getGetUserToken() != null) {
            Function0<String> identityToken = ayanApi.getGetUserToken();
            identity = new Identity(identityToken != null ? (String) identityToken.invoke() : null);
        }
        String str2 = "CalendarToday";
        // Either null parameters or, with string parameters on, Gson's serialization of null
        // wrapped in EscapedParameters tagged CalendarToday.
        if (ayanApi.getStringParameters()) {
            String json = new Gson().toJson(null);
            ayanRequest = new AyanRequest(identity, new EscapedParameters(json, "CalendarToday"));
        } else {
            ayanRequest = new AyanRequest(identity, (Object) null);
        }
        // The URL is plain concatenation with no separator added here. For example, a base of api/
        // gives api/CalendarToday, or api/ plus the forced endpoint when one is set.
        StringBuilder sb = new StringBuilder();
        sb.append(this.baseUrl);
        String forceEndPoint = ayanApi.getForceEndPoint();
        sb.append(forceEndPoint == null ? str2 : forceEndPoint);
        String sb2 = sb.toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, ayanCallStatus);
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String requestJson = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                    Log.d("AyanReq", str2 + ":\n" + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception unused) {
                    Log.d("AyanReq", str2 + ":\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        // This callback also receives the endpoint name str2 along with the package, language
        // holder, status, api and output class.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb2, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<CalendarTodayOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, str2, CalendarTodayOutput.class));
        return Unit.INSTANCE;
    }

    public CalendarTodayRetryCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        // Arity 0 matches the argument-less invoke.
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.baseUrl = str;
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
