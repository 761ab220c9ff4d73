/*
 * Cancels a technical inspection booking from the history screen. Invoking it builds a cancel
 * input from the fragment's vehicle plate and the history item's ID. It then sends the input
 * asynchronously to the TechnicalInspectionBookingCancel endpoint through the fragment's AyanApi,
 * with replies going to a HistoryStatusCallback for the same fragment. If the stored token fails
 * validation and a refresh function exists, sending is deferred to a
 * TechnicalInspectionBookingCancelTask holding the same api, status, input and base URL. Otherwise
 * the same request steps run inline.
 */
package app.inspection.booking;

import android.util.Log;

import com.beldenia.model.api.TechnicalInspectionBookingCancelInput;
import com.beldenia.model.api.TechnicalInspectionBookingHistoryItem;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionHistoryFragment;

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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class CancelTechnicalInspectionBookingTask extends Lambda implements Function0 {
    public final TechnicalInspectionHistoryFragment fragment;
    public final TechnicalInspectionBookingHistoryItem item;

    @Override
    public final Object invoke() {
        try {
            long bookingId = this.item.getID();
            TechnicalInspectionHistoryFragment fragment2 = this.fragment;
            AyanApi api = fragment2.getAppApi();
            VehicleItem vehicle = fragment2.vehicle;
            Object parameters;
            TechnicalInspectionBookingCancelInput input;
            // With no vehicle selected, the request still goes out, with null parameters and a
            // null input for any refresh retry.
            if (vehicle != null) {
                input = new TechnicalInspectionBookingCancelInput(vehicle.getPlateNo(), bookingId);
                parameters = input;
            } else {
                input = null;
                parameters = null;
            }
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new HistoryStatusCallback(fragment2));
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> function1 = api.getCheckTokenValidation();
            Function0<String> getUserToken = api.getGetUserToken();
            // The refresh path is skipped when the validator accepts the token or no refresh
            // function is set; with no token supplier the validator receives null.
            if (!function1.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue()
                    && api.getRefreshToken() != null) {
                Function0<String> getUserToken2 = api.getGetUserToken();
                String token = getUserToken2 != null ? getUserToken2.invoke() : null;
                // A stored token that fails validation is refreshed before the call is retried.
                if (token != null && token.length() != 0) {
                    Function2 refreshToken = api.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> getUserToken3 = api.getGetUserToken();
                        refreshToken.invoke(getUserToken3 != null ? getUserToken3.invoke() : null,
                                new TechnicalInspectionBookingCancelTask(api, status, input, defaultBaseUrl));
                    }
                    // Nothing is sent from here; any send is left to the task handed to the
                    // refresh function.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = api.getFeed();
            // Throws when a feed is set and the value dePent derives from it differs from
            // getSign(). A null feed always passes, whatever the sign.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // AyanCallback receives this holder itself, not a copy of its value.
            final ObjectRef<Language> languageRef = new ObjectRef<>();
            // Persian is the default. Only a header value of exactly "en" or "ar" changes it, so
            // "en-US", a null value or any other tag keeps Persian. The hash test narrows the
            // match and equals decides it.
            Language language = Language.PERSIAN;
            languageRef.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String it = api.getHeaders().get("Accept-Language");
                if (it != null) {
                    int hashCode = it.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && it.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (it.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                languageRef.element = language;
            }
            if (api.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // Identity stays null without a token supplier; a supplier returning null yields an
            // Identity with a null token.
            Identity identity = null;
            if (api.getGetUserToken() != null) {
                Function0<String> userToken = api.getGetUserToken();
                String userTokenValue = null;
                if (userToken != null) {
                    userTokenValue = userToken.invoke();
                }
                identity = new Identity(userTokenValue);
            }
            // In string-parameter mode the input travels as Gson JSON inside EscapedParameters
            // tagged with the endpoint name; a null input becomes the JSON text null.
            if (api.getStringParameters()) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "TechnicalInspectionBookingCancel");
            }
            AyanRequest request = new AyanRequest<>(identity, parameters);
            StringBuilder builder = p.UrlBuilder.b(defaultBaseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // A forced endpoint replaces the default name: with forceEndPoint "X" the URL ends in
            // X.
            String url = builder.append(forceEndPoint != null ? forceEndPoint : "TechnicalInspectionBookingCancel").toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            // Logging runs only at LOG_ALL, with raw JSON as a fallback when pretty-printing
            // fails. The outer catch keeps any logging failure from stopping the call.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(request);
                        Log.d("AyanReq", "TechnicalInspectionBookingCancel:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception ignore) {
                        Log.d("AyanReq", "TechnicalInspectionBookingCancel:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception ignore) {
            }
            // The call is enqueued, so invoke returns before any reply arrives.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<Object>(wrappedPackage, languageRef, status, api, Object.class));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any throwable, including the checked configuration exception, leaves invoke
            // unwrapped.
            throw rethrow(th);
        }
    }

    public CancelTechnicalInspectionBookingTask(TechnicalInspectionHistoryFragment technicalInspectionHistoryFragment, TechnicalInspectionBookingHistoryItem technicalInspectionBookingHistoryItem) {
        super(0);
        this.fragment = technicalInspectionHistoryFragment;
        this.item = technicalInspectionBookingHistoryItem;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
