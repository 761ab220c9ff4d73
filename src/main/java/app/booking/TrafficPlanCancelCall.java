/*
 * Cancels the reservation of one calendar day on the traffic plan. invoke() builds the cancel
 * input from the fragment's user id and the day's calendar id and creates a call status bound to
 * the fragment. It then either hands a retry request to the API's refresh-token routine when the
 * current token fails validation, or sends directly: feed check, language choice, identity,
 * optional JSON wrapping, URL building, logging and an asynchronous enqueue. Results arrive only
 * through the call status; invoke() returns right after scheduling.
 */
package app.booking;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.BookingTrafficPlansCancelInput;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import p.UrlBuilder;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.BookingTrafficPlansCancelOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class TrafficPlanCancelCall extends Lambda<Unit> implements Function0<Unit> {
    public final BookingPlanFragment fragment;
    public final Day day;

    public TrafficPlanCancelCall(BookingPlanFragment bookingPlanFragment, Day day) {
        super(0);
        this.fragment = bookingPlanFragment;
        this.day = day;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        BookingPlanFragment bookingPlanFragment = this.fragment;
        AyanApi appApi = bookingPlanFragment.getAppApi();
        // getUserId() must hold a decimal long; otherwise parseLong throws NumberFormatException
        // before any request is built.
        long userId = Long.parseLong(bookingPlanFragment.getUserId());
        long calendarID = this.day.getCalendarID();
        BookingTrafficPlansCancelInput bookingTrafficPlansCancelInput = new BookingTrafficPlansCancelInput(userId, calendarID);
        Object parameters = bookingTrafficPlansCancelInput;
        // One status object serves both the refresh path and the direct path, so the fragment's
        // handler gets the result either way.
        AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new BookingPlanCancelStatusHandler(bookingPlanFragment));
        // The base URL is read once and used both for the retry request and for the direct URL.
        String defaultBaseUrl = appApi.getDefaultBaseUrl();
        Function1<String, Boolean> checkTokenValidation = appApi.getCheckTokenValidation();
        Function0<String> getUserToken = appApi.getGetUserToken();
        // The refresh path is considered only when the token fails validation and the API has a
        // refresh routine; a valid token, or no routine, goes straight to the direct send.
        if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue()
                && appApi.getRefreshToken() != null) {
            Function0<String> currentTokenSource = appApi.getGetUserToken();
            String currentToken = currentTokenSource != null ? currentTokenSource.invoke() : null;
            // an invalid token is refreshed first, the call is then made again by the refresh callback
            if (currentToken != null && currentToken.length() != 0) {
                Function2 refreshToken = appApi.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> refreshTokenSource = appApi.getGetUserToken();
                    // The retry object carries the same status, input and base URL, so a retried
                    // call reports to the same handler.
                    refreshToken.invoke(refreshTokenSource != null ? refreshTokenSource.invoke() : null,
                            new BookingTrafficPlansCancelRequest(appApi, ayanCallStatus, bookingTrafficPlansCancelInput, defaultBaseUrl));
                }
                // Returns without a direct send whenever the token was non-empty, whether or not
                // the second read of the refresh routine found one.
                return Unit.INSTANCE;
            }
        }
        Integer[] feed = appApi.getFeed();
        // An exception is thrown only when a feed exists and dePent of it does not equal
        // getSign().
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign())
                && appApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef<Language> languageRef = new Ref.ObjectRef<>();
        Language language = Language.PERSIAN;
        languageRef.element = language;
        // The language stays PERSIAN unless the header is exactly "en" or "ar".
        if (appApi.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String) appApi.getHeaders().get("Accept-Language");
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
        if (appApi.getCommonCallStatus() != null) {
            // Copies the API-wide status handlers onto this call's status.
            ayanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
        }
        Identity identity = null;
        // An Identity exists whenever a token provider exists, even if the token it returns is
        // null.
        if (appApi.getGetUserToken() != null) {
            Function0<String> identityTokenSource = appApi.getGetUserToken();
            identity = new Identity(identityTokenSource != null ? identityTokenSource.invoke() : null);
        }
        boolean stringParameters = appApi.getStringParameters();
        String endPointName = "BookingTrafficPlansCancel";
        // With string parameters the cancel input is sent as JSON text wrapped with the endpoint
        // name.
        if (stringParameters) {
            String json = new Gson().toJson(parameters);
            parameters = new EscapedParameters(json, "BookingTrafficPlansCancel");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, parameters);
        StringBuilder builder = UrlBuilder.startWith(defaultBaseUrl);
        String forceEndPoint = appApi.getForceEndPoint();
        // A forced endpoint replaces "BookingTrafficPlansCancel" after the base URL prefix.
        String url = builder.append(forceEndPoint != null ? forceEndPoint : endPointName).toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);
        // Logging happens only at LOG_ALL and cannot stop the send: a pretty-printing failure logs
        // the raw JSON, and the outer catch swallows anything else.
        try {
            if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String requestJson = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", "BookingTrafficPlansCancel:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception ignored) {
                    Log.d("AyanReq", "BookingTrafficPlansCancel:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
            // logging must never stop the call
        }
        // The client is configured from the API's settings and the request is enqueued; the
        // callback parses the reply into BookingTrafficPlansCancelOutput and reports through the
        // shared status.
        appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed())
                .callApi(url, ayanRequest, appApi.getHeaders())
                .enqueue(new AyanCallback<BookingTrafficPlansCancelOutput>(wrappedPackage, languageRef, ayanCallStatus, appApi, BookingTrafficPlansCancelOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the throw site, so the checked Exception needs no
        // throws clause and propagates unchanged.
        throw (T) thrown;
    }
}
