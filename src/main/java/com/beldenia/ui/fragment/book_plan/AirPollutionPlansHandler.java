/*
 * Response callback for air-pollution plan thresholds. It records each day's reserved percent in
 * the fragment's map under its calendar id, then builds and enqueues a calendar request for the
 * fragment's request code. Before sending, it may hand the call to the API's token refresher and
 * checks the feed against the sign. It also picks a response language from the Accept-Language
 * header, optionally wraps the input as JSON, and logs the request when full logging is on. The
 * status built from CalendarStatusConfigurer ties the calendar reply back to the fragment.
 */
package com.beldenia.ui.fragment.book_plan;

import android.util.Log;

import androidx.fragment.app.AyanRequestUtils;

import app.booking.AirPollutionCalendarCall;
import app.booking.CalendarStatusConfigurer;

import com.google.gson.Gson;
import com.beldenia.model.api.BookingAirPollutionPlansCalendarInput;
import com.beldenia.model.api.BookingAirPollutionPlansThresholdsInfoOutput;
import com.beldenia.model.api.BookingAirPollutionPlansThresholdsInfoOutputItem;
import com.beldenia.model.api.ThresholdsDay;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.BookingAirPollutionPlansCalendarOutput;

public final class AirPollutionPlansHandler extends Lambda implements Function1 {
    /**
     * Owning fragment: its airPollutionReservedPercents map is filled here, and its API object and
     * request code drive the follow-up call.
     */
    public final BookingPlanFragment fragment;

    public AirPollutionPlansHandler(BookingPlanFragment bookingPlanFragment) {
        super(1);
        this.fragment = bookingPlanFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage it = (WrappedPackage) obj;
        AyanResponse response = (AyanResponse) it.getResponse();
        BookingAirPollutionPlansThresholdsInfoOutput output = (BookingAirPollutionPlansThresholdsInfoOutput) (response != null
                ? response.getParameters()
                : null);
        // A missing response or missing parameters ends the callback with no map update and no
        // calendar request.
        if (output == null) {
            return Unit.INSTANCE;
        }
        BookingPlanFragment fragment = this.fragment;
        Iterator iterator = output.iterator();
        while (iterator.hasNext()) {
            // Every day of every item is stored under its calendar id before the calendar request
            // is built.
            for (ThresholdsDay day : ((BookingAirPollutionPlansThresholdsInfoOutputItem) iterator.next()).getDays()) {
                fragment.airPollutionReservedPercents.put(day.getCalendarID(), day.getReservedPercent());
            }
        }

        AyanApi api = fragment.getAyanApi();
        // The request code is parsed as a long, so a non-numeric code throws NumberFormatException
        // and nothing is sent.
        BookingAirPollutionPlansCalendarInput input = new BookingAirPollutionPlansCalendarInput(Long.parseLong(fragment.getRequestCode()));
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new CalendarStatusConfigurer(fragment));
        String defaultBaseUrl = api.getDefaultBaseUrl();
        Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
        Function0<String> getUserToken = api.getGetUserToken();
        // The refresh path is taken only when the token check fails, a refresher is configured and
        // the current token is non-empty. A null or empty token falls through to the direct send
        // below.
        if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null) && api.getRefreshToken() != null) {
            Function0<String> tokenProvider = api.getGetUserToken();
            String token = tokenProvider != null ? tokenProvider.invoke() : null;
            if (token != null && token.length() != 0) {
                // Invalid token: the request is handed over to the token refresher
                Function2 refreshToken = api.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> refreshTokenProvider = api.getGetUserToken();
                    refreshToken.invoke(refreshTokenProvider != null ? refreshTokenProvider.invoke() : null,
                            new AirPollutionCalendarCall(api, status, input, defaultBaseUrl));
                }
                // Returning here skips the direct send, so the call is left to the refresher; if
                // the refresher is null at this point, nothing is sent at all.
                return Unit.INSTANCE;
            }
        }

        Integer[] feed = api.getFeed();
        // When a feed is configured, the value PentKt.dePent derives from it must equal the API's
        // sign; otherwise the call aborts with an undeclared checked exception. With no feed, the
        // check is skipped.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                && api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }

        // The language defaults to Persian. An Accept-Language value of exactly "en" gives English
        // and "ar" gives Arabic, while any other value, such as "en-US", stays Persian. The holder
        // is passed to the callback.
        Ref.ObjectRef language = new Ref.ObjectRef<>();
        language.element = Language.PERSIAN;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
            Language headerLanguage = Language.PERSIAN;
            if ("en".equals(acceptLanguage)) {
                headerLanguage = Language.ENGLISH;
            } else if ("ar".equals(acceptLanguage)) {
                headerLanguage = Language.ARABIC;
            }
            language.element = headerLanguage;
        }

        // A common calling status configured on the API is attached to this call's status.
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }

        // The identity stays null without a token provider; with one, it wraps whatever token the
        // provider returns, even null.
        Object identity = null;
        if (api.getGetUserToken() != null) {
            Function0<String> tokenProvider = api.getGetUserToken();
            String token = tokenProvider != null ? tokenProvider.invoke() : null;
            identity = new Identity(token);
        }

        Object parameters = input;
        // With string parameters enabled, the input is sent as its Gson JSON text tagged with the
        // endpoint name instead of as an object.
        if (api.getStringParameters()) {
            parameters = new EscapedParameters(new Gson().toJson(parameters), "BookingAirPollutionPlansCalendar");
        }
        AyanRequest request = new AyanRequest<>(identity, parameters);
        String forceEndPoint = api.getForceEndPoint();
        // A forced endpoint replaces the endpoint name: base B with forced endpoint X gives BX;
        // otherwise the URL is B followed by BookingAirPollutionPlansCalendar.
        String url = defaultBaseUrl + (forceEndPoint != null ? forceEndPoint : "BookingAirPollutionPlansCalendar");
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
        // Any failure while logging is swallowed so it cannot stop the request. If
        // pretty-formatting fails, the raw JSON is logged instead.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(request);
                    Log.d("AyanReq", "BookingAirPollutionPlansCalendar:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "BookingAirPollutionPlansCalendar:\n" + new Gson().toJson(request));
                }
            }
        } catch (Exception e) {
        }
        // The client is built from the API's base URL, timeout, host name, log items and feed. The
        // callback gets the wrapped package, language holder, status, API and the output class to
        // read the reply as.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                .callApi(url, request, api.getHeaders())
                .enqueue(new AyanCallback<BookingAirPollutionPlansCalendarOutput>(wrappedPackage, language, status, api, BookingAirPollutionPlansCalendarOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
