/*
 * Cancels the booked air-pollution plan for one day of the fragment's vehicle. invoke builds the
 * cancel input from the vehicle id and the day's calendar id and creates a call status that
 * reports to AirPollutionPlanStatusCallback. It then either hands the request to the api's
 * refresh-token function or sends it directly. The direct path checks the feed against the sign,
 * picks the language, attaches identity, wraps, logs and enqueues the request with a callback
 * typed to BookingAirPollutionPlansCancelOutput.
 */
package app.booking;

import android.util.Log;

import com.beldenia.model.api.BookingAirPollutionPlansCancelInput;
import com.beldenia.model.api.Day;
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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.BookingAirPollutionPlansCancelOutput;

public final class CancelBookingCall extends Lambda implements Function0 {
    public final BookingPlanFragment fragment;
    public final Day day;

    public CancelBookingCall(BookingPlanFragment fragment, Day day) {
        super(0);
        this.fragment = fragment;
        this.day = day;
    }

    @Override
    public final Object invoke() {
        String userToken;
        int initMarker = BookingPlanFragment.initMarker;
        BookingPlanFragment fragment = this.fragment;
        AyanApi api = fragment.getAppApi();
        // The vehicle id is held as a string, and Long.parseLong throws NumberFormatException for
        // a null, empty or non-numeric id before any request is built.
        long parseLong = Long.parseLong(fragment.getVehicleId());
        Day day = this.day;
        BookingAirPollutionPlansCancelInput input = new BookingAirPollutionPlansCancelInput(parseLong, day.getCalendarID());
        // The refresh path and the direct path both use this one status object, so
        // AirPollutionPlanStatusCallback is given the outcome either way.
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new AirPollutionPlanStatusCallback(fragment));
        String defaultBaseUrl = api.getDefaultBaseUrl();
        // An invalid but non-empty token is refreshed first; the call is then made by the refresh callback.
        if (!api.getCheckTokenValidation().invoke(api.getGetUserToken() != null ? api.getGetUserToken().invoke() : null).booleanValue() && api.getRefreshToken() != null && api.getGetUserToken() != null && (userToken = api.getGetUserToken().invoke()) != null && userToken.length() != 0) {
            Function2 refreshToken = api.getRefreshToken();
            if (refreshToken != null) {
                Function0 getUserToken = api.getGetUserToken();
                // The deferred BookingAirPollutionPlansCancelCall receives the same api, status,
                // input and base URL that the direct path uses below.
                refreshToken.invoke(getUserToken != null ? (String) getUserToken.invoke() : null, new BookingAirPollutionPlansCancelCall(api, status, input, defaultBaseUrl));
            }
            // After a refresh hand-off this invocation sends nothing itself. A null or empty token
            // skips the refresh and goes straight to the direct path, even when the token is
            // judged invalid.
            return Unit.INSTANCE;
        }
        Integer[] feed = api.getFeed();
        // A non-null feed whose dePent result differs from getSign() aborts with an exception
        // thrown unchecked; a null feed always passes.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef languageRef = new Ref.ObjectRef();
        // Language stays PERSIAN unless Accept-Language is exactly en or ar, and the Ref lets the
        // callback read the final value.
        languageRef.element = Language.PERSIAN;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String str = (String) api.getHeaders().get("Accept-Language");
            if (str != null) {
                int hashCode = str.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && str.equals("en")) {
                        languageRef.element = Language.ENGLISH;
                    }
                } else if (str.equals("ar")) {
                    languageRef.element = Language.ARABIC;
                }
            }
        }
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        Identity identity = api.getGetUserToken() != null ? new Identity(api.getGetUserToken() != null ? api.getGetUserToken().invoke() : null) : null;
        Object parameters = input;
        // In string-parameter mode the input is replaced by its Gson JSON with the service name.
        // In either mode the request carries the identity built above, which is null when there is
        // no token supplier.
        if (api.getStringParameters()) {
            String inputJson = new Gson().toJson(input);
            Intrinsics.checkNotNullExpressionValue(inputJson, "Gson().toJson(input)");
            parameters = new EscapedParameters(inputJson, "BookingAirPollutionPlansCancel");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, parameters);
        // The endpoint name, either the forced one or BookingAirPollutionPlansCancel, is appended
        // to the builder made from the default base URL.
        StringBuilder sb = p.UrlBuilder.b(defaultBaseUrl);
        String forceEndPoint = api.getForceEndPoint();
        String sb2 = sb.append(forceEndPoint != null ? forceEndPoint : "BookingAirPollutionPlansCancel").toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, status);
        // The whole logging block sits in a swallowing try, so a formatting or serialization error
        // cannot stop the enqueue that follows.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "BookingAirPollutionPlansCancel:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception unused) {
                    Log.d("AyanReq", "BookingAirPollutionPlansCancel:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        // The response is parsed as BookingAirPollutionPlansCancelOutput and reported through
        // status together with the language chosen above.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(sb2, ayanRequest, api.getHeaders()).enqueue(new AyanCallback<BookingAirPollutionPlansCancelOutput>(wrappedPackage, languageRef, status, api, BookingAirPollutionPlansCancelOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
