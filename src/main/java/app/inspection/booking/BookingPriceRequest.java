/*
 * Requests the price of one technical-inspection booking when invoked with the booking screen's
 * binding. It first checks the stored user token: a token that is present but fails validation
 * goes to the API's refresh function, together with a task that holds the prepared input, and the
 * method returns without sending. Otherwise the configuration check must pass, or an exception is
 * thrown. The method then picks the response language, builds the request and the endpoint URL,
 * and enqueues the call. Results reach the binding and fragment through the call status built
 * around the success handler.
 */
package app.inspection.booking;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.TechnicalInspectionBookingPriceInput;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import app.ui.binding.BookTechnicalInspectionBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p.UrlBuilder;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.TechnicalInspectionBookingPriceOutput;

/**
 * Holds the fragment and booking id so the request can run later as a one-argument function on the
 * binding.
 */
public final class BookingPriceRequest extends Lambda<Unit> implements Function1<BookTechnicalInspectionBinding, Unit> {
    public final BookTechnicalInspectionFragment fragment;
    public final long bookingId;

    @Override
    public final Unit invoke(BookTechnicalInspectionBinding bookTechnicalInspectionBinding) {
        Object obj = null;
        TechnicalInspectionBookingPriceInput technicalInspectionBookingPriceInput = new TechnicalInspectionBookingPriceInput(this.bookingId);
        Object requestInput = technicalInspectionBookingPriceInput;
        AyanApi appApi = this.fragment.getAppApi();
        BookTechnicalInspectionFragment bookTechnicalInspectionFragment = this.fragment;
        // The refresh task and the direct call share this one status object, so both paths report
        // through the same success handler.
        AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new BookTechnicalInspectionSuccessHandler(bookTechnicalInspectionBinding, bookTechnicalInspectionFragment));
        String defaultBaseUrl = appApi.getDefaultBaseUrl();
        Function1<String, Boolean> checkTokenValidation = appApi.getCheckTokenValidation();
        Function0<String> getUserToken = appApi.getGetUserToken();
        // The refresh path is taken only when validation rejects the token and a refresh function
        // is configured; a missing token getter sends null to the check.
        if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
            Function0<String> getUserToken3 = appApi.getGetUserToken();
            String userToken;
            if (getUserToken3 != null) {
                userToken = getUserToken3.invoke();
            } else {
                userToken = null;
            }
            // An invalid but present token is refreshed first; the callback sends the request afterwards
            if (userToken != null && userToken.length() != 0) {
                Function2 refreshToken = appApi.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> getUserToken4 = appApi.getGetUserToken();
                    refreshToken.invoke(getUserToken4 != null ? getUserToken4.invoke() : null, new TechnicalInspectionBookingPriceTask(appApi, AyanCallStatus, technicalInspectionBookingPriceInput, defaultBaseUrl));
                }
                // The method returns here whether or not the refresh function was found on this
                // second lookup, so nothing is sent directly on this path.
                return Unit.INSTANCE;
            }
        }
        Integer[] ff = appApi.getFeed();
        // Sending goes ahead only when there is no feed, or when dePent of the feed as a list
        // equals getSign(); any other case ends in the exception below.
        if (Intrinsics.areEqual(ff != null ? PentKt.dePent(ArraysKt.toList(ff), null) : null, appApi.getSign()) || appApi.getFeed() == null) {
            Ref.ObjectRef<Language> languageRef = new Ref.ObjectRef<>();
            // Persian is the default; only an exact "ar" or "en" header changes it, so a value
            // such as "en-US" keeps Persian.
            languageRef.element = Language.PERSIAN;
            if (appApi.getHeaders().containsKey("Accept-Language")) {
                String str = appApi.getHeaders().get("Accept-Language");
                if (str != null) {
                    switch (str.hashCode()) {
                        case 3121:
                            if (str.equals("ar")) {
                                languageRef.element = Language.ARABIC;
                                break;
                            }
                            break;
                        case 3241:
                            if (str.equals("en")) {
                                languageRef.element = Language.ENGLISH;
                                break;
                            }
                            break;
                    }
                }
            }
            if (appApi.getCommonCallStatus() != null) {
                AyanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            if (appApi.getGetUserToken() != null) {
                Function0<String> getUserToken2 = appApi.getGetUserToken();
                // Without a token getter, obj stays null and the request carries no identity.
                obj = new Identity(getUserToken2 != null ? getUserToken2.invoke() : null);
            }
            if (appApi.getStringParameters()) {
                // With string parameters on, the input becomes its JSON text plus the endpoint
                // name, and the logged copy below uses this replaced form too.
                requestInput = new EscapedParameters(new Gson().toJson(requestInput), "TechnicalInspectionBookingPrice");
            }
            AyanRequest ayanRequest = new AyanRequest(obj, requestInput);
            StringBuilder urlBuilder = UrlBuilder.of(defaultBaseUrl);
            String forceEndPoint = appApi.getForceEndPoint();
            // A forced endpoint replaces the default name; either is appended directly after the
            // base URL.
            if (forceEndPoint == null) {
                forceEndPoint = "TechnicalInspectionBookingPrice";
            }
            urlBuilder.append(forceEndPoint);
            String sb = urlBuilder.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequest, AyanCallStatus);
            // Logging sits inside its own try block, so a failure while formatting or logging
            // cannot stop the call below.
            try {
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    // The logged copy leaves out the identity so the user token is not written to the log
                    AyanRequest loggedRequest = new AyanRequest(null, requestInput);
                    try {
                        Log.d("AyanReq", "TechnicalInspectionBookingPrice:\n" + StringExtentionKt.toPrettyFormat(new Gson().toJson(loggedRequest)));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "TechnicalInspectionBookingPrice:\n" + new Gson().toJson(loggedRequest));
                    }
                }
            } catch (Exception unused2) {
            }
            // Builds a client from the current base URL, timeout, host name, log items and feed.
            // The callback gets the wrapped package, the language reference and the output class
            // it needs to parse and dispatch the response.
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(sb, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<TechnicalInspectionBookingPriceOutput>(wrappedPackage, languageRef, AyanCallStatus, appApi, TechnicalInspectionBookingPriceOutput.class));
            return Unit.INSTANCE;
        }
        // sneakyThrow lets the checked Exception leave invoke, which declares none; it never
        // returns, so the outer throw only marks that the branch ends.
        throw sneakyThrow(new Exception("No configuration found."));
    }

    public BookingPriceRequest(BookTechnicalInspectionFragment fragment, long bookingId) {
        // The 1 passed to the Lambda base is the function's arity.
        super(1);
        this.fragment = fragment;
        this.bookingId = bookingId;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does no runtime check, so the given Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
