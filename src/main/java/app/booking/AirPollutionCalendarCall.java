/*
 * Sends the air-pollution plan calendar request as a deferred action: invoke() checks the API's
 * feed against its sign, picks a response language from the Accept-Language header, attaches an
 * identity and the input, builds the endpoint URL and enqueues the call asynchronously. Every
 * setting is read from the shared AyanApi when invoke() runs, not when the object is built. The
 * outcome arrives later through the AyanCallStatus passed in, which first receives the API's
 * common call status if one exists; invoke() itself returns at once.
 */
package app.booking;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.BookingAirPollutionPlansCalendarInput;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.BookingAirPollutionPlansCalendarOutput;

/**
 * Holds everything one request needs; nothing is sent until invoke() is called, and each invoke()
 * sends a new request.
 */
public final class AirPollutionCalendarCall extends Lambda<Unit> implements Function0<Unit> {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    public final Object input;
    public final String baseUrl;

    public AirPollutionCalendarCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, BookingAirPollutionPlansCalendarInput bookingAirPollutionPlansCalendarInput, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = bookingAirPollutionPlansCalendarInput;
        this.baseUrl = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        // The exception is thrown only when a feed exists and dePent of it does not equal
        // getSign(); with no feed the check is skipped.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())
                && ayanApi.getFeed() != null) {
            // sneakyThrow lets a checked Exception leave invoke(), which declares none, so the
            // caller receives it unwrapped.
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // The language is kept in a Ref holder, and that same holder is what the callback
        // receives.
        Ref.ObjectRef<Language> languageRef = new Ref.ObjectRef<>();
        Language language = Language.PERSIAN;
        languageRef.element = language;
        // Without the header the language stays PERSIAN; with it, only an exact "en" or "ar"
        // changes it, and any other value, including null, leaves PERSIAN. The hash comparison is
        // only a pre-check before equals.
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
                // 3121 is the hash of "ar", 3241 the hash of "en"
                int hashCode = acceptLanguage.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && acceptLanguage.equals("en")) {
                        language = Language.ENGLISH;
                    }
                } else if (acceptLanguage.equals("ar")) {
                    language = Language.ARABIC;
                }
            }
            languageRef.element = language;
        }
        AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
        AyanCallStatus ayanCallStatus = this.callStatus;
        if (commonCallStatus != null) {
            // Copies the API-wide status handlers onto this call's status so this call uses them
            // too.
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Identity identity = null;
        // An Identity is created whenever a token provider exists, even if the provider returns
        // null; with no provider the request carries a null identity.
        if (ayanApi.getGetUserToken() != null) {
            Function0<String> getUserToken = ayanApi.getGetUserToken();
            identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
        }
        Object parameters = this.input;
        // In string-parameter mode the input is sent as JSON text wrapped together with the
        // endpoint name instead of as an object.
        if (ayanApi.getStringParameters()) {
            String json = new Gson().toJson(parameters);
            parameters = new EscapedParameters(json, "BookingAirPollutionPlansCalendar");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, parameters);
        StringBuilder builder = new StringBuilder().append(this.baseUrl);
        String forceEndPoint = ayanApi.getForceEndPoint();
        // A forced endpoint replaces only the endpoint name and no separator is added: with
        // baseUrl "base/" and no forced endpoint the URL is
        // "base/BookingAirPollutionPlansCalendar".
        String url = builder.append(forceEndPoint == null ? "BookingAirPollutionPlansCalendar" : forceEndPoint)
                .toString();
        // The wrapped package bundles the URL, request and status, and is handed to the callback
        // below.
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);
        try {
            // Requests are logged only at LOG_ALL; a pretty-printing failure falls back to the raw
            // JSON, and the outer catch keeps any logging error from blocking the send.
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String requestJson = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", "BookingAirPollutionPlansCalendar:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception ignored) {
                    Log.d("AyanReq", "BookingAirPollutionPlansCalendar:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
            // logging must never stop the call
        }
        // The client is built from the API's default base URL, timeout, host name, log items and
        // feed, while the request goes to the url computed above; enqueue returns immediately and
        // the callback parses the reply into BookingAirPollutionPlansCalendarOutput.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                .callApi(url, ayanRequest, ayanApi.getHeaders())
                .enqueue(new AyanCallback<BookingAirPollutionPlansCalendarOutput>(wrappedPackage, languageRef, ayanCallStatus, ayanApi, "BookingAirPollutionPlansCalendar", BookingAirPollutionPlansCalendarOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the throw site T is inferred as RuntimeException, so no throws clause is required;
        // the cast has no run-time effect and the original exception propagates unchanged.
        throw (T) thrown;
    }
}
