/*
 * Places the technical inspection booking for the vehicle and date chosen in the fragment. invoke
 * does nothing unless both are set. It then builds a TechnicalInspectionBookingInput from the
 * plate number and date and sends a TechnicalInspectionBooking call whose status is set up by
 * BookingStatusCallback. As in the account check, an invalid stored token with a refresh handler
 * diverts the call to RefreshRetryCallback; otherwise the request follows the fragment's AyanApi
 * settings. CreditCheckHandler runs it after finding that the account credit covers the price.
 */
package app.inspection.booking;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.TechnicalInspectionBookingInput;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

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

import p.UrlBuilder;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.TechnicalInspectionBookingOutput;

/**
 * Zero-argument function object holding only the fragment; the vehicle and date are read from the
 * fragment when invoke runs, not when the object is built.
 */
public final class BookInspectionRequest extends Lambda implements Function0 {
    public final BookTechnicalInspectionFragment fragment;

    public BookInspectionRequest(BookTechnicalInspectionFragment bookTechnicalInspectionFragment) {
        super(0);
        this.fragment = bookTechnicalInspectionFragment;
    }

    @Override
    public final Object invoke() {
        try {
            Long plateNo = null;
            VehicleItem selectedVehicle = this.fragment.selectedVehicle;
            // Both the selected vehicle and the selected date must be non-null; otherwise invoke
            // returns without sending anything or telling the user.
            if ((selectedVehicle != null ? Long.valueOf(selectedVehicle.getPlateNo()) : null) != null && this.fragment.selectedDate != null) {
                AyanApi appApi = this.fragment.getAppApi();
                VehicleItem vehicleItem = this.fragment.selectedVehicle;
                if (vehicleItem != null) {
                    // Read again from the fragment; it is non-null here because the check above
                    // passed, so the unboxing below cannot meet a null.
                    plateNo = Long.valueOf(vehicleItem.getPlateNo());
                }
                Long date = this.fragment.selectedDate;
                // Example: plate 12345 and date value 67890 give an input of (12345, 67890), used
                // both as the direct payload and for the refresh retry.
                TechnicalInspectionBookingInput technicalInspectionBookingInput = new TechnicalInspectionBookingInput(plateNo.longValue(), date.longValue());
                // BookingStatusCallback decides how the booking result is handled on the fragment.
                AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new BookingStatusCallback(this.fragment));
                String defaultBaseUrl = appApi.getDefaultBaseUrl();
                String str = (appApi.getGetUserToken() != null ? (String) appApi.getGetUserToken().invoke() : null);
                // An invalid stored token is handed to the refresh handler instead of calling directly
                if (!appApi.getCheckTokenValidation().invoke(str).booleanValue() && appApi.getRefreshToken() != null) {
                    String str2 = (appApi.getGetUserToken() != null ? (String) appApi.getGetUserToken().invoke() : null);
                    // A null or empty token skips the refresh, and the call is sent directly
                    // below.
                    if (str2 != null && str2.length() != 0) {
                        Function2 refreshToken = appApi.getRefreshToken();
                        if (refreshToken != null) {
                            // RefreshRetryCallback gets the API, the status, the prepared input
                            // and the base URL so the booking can be sent after the refresh; this
                            // method returns without sending.
                            refreshToken.invoke(appApi.getGetUserToken() != null ? (String) appApi.getGetUserToken().invoke() : null, new RefreshRetryCallback(appApi, ayanCallStatus, technicalInspectionBookingInput, defaultBaseUrl));
                        }
                        return Unit.INSTANCE;
                    }
                }
                Integer[] feed = appApi.getFeed();
                // The call goes ahead only when no feed is configured, or when the dePent result
                // of the feed equals getSign; otherwise it throws.
                if (Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) || appApi.getFeed() == null) {
                    Ref.ObjectRef<Language> objectRef = new Ref.ObjectRef<>();
                    // Persian is the default language; only an exact "ar" or "en" header value
                    // changes it.
                    Language language = Language.PERSIAN;
                    objectRef.element = language;
                    if (appApi.getHeaders().containsKey("Accept-Language")) {
                        String str3 = (String) appApi.getHeaders().get("Accept-Language");
                        if (str3 != null) {
                            // 3121 and 3241 are the hash codes of "ar" and "en"
                            int hashCode = str3.hashCode();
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
                    // Attaches the API's shared status to this call when one exists.
                    if (appApi.getCommonCallStatus() != null) {
                        ayanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
                    }
                    // Identity is null when there is no token getter. Depending on
                    // getStringParameters, the payload is either the input serialized by Gson
                    // inside EscapedParameters or the input object itself.
                    AyanRequest<Object> ayanRequest = new AyanRequest<>(appApi.getGetUserToken() != null ? new Identity(appApi.getGetUserToken() != null ? (String) appApi.getGetUserToken().invoke() : null) : null, appApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(technicalInspectionBookingInput), "TechnicalInspectionBooking") : technicalInspectionBookingInput);
                    StringBuilder builder = UrlBuilder.begin(defaultBaseUrl);
                    String forceEndPoint = appApi.getForceEndPoint();
                    // A forced endpoint replaces the TechnicalInspectionBooking path segment.
                    String url = builder.append(forceEndPoint != null ? forceEndPoint : "TechnicalInspectionBooking").toString();
                    WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);
                    // The request is logged only at LOG_ALL; a failed pretty-print falls back to
                    // raw JSON, and other logging errors are ignored.
                    try {
                        if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                            try {
                                String json = new Gson().toJson(ayanRequest);
                                Log.d("AyanReq", "TechnicalInspectionBooking:\n" + StringExtentionKt.toPrettyFormat(json));
                            } catch (Exception e) {
                                Log.d("AyanReq", "TechnicalInspectionBooking:\n" + new Gson().toJson(ayanRequest));
                            }
                        }
                    } catch (Exception unused) {
                    }
                    // Enqueues the call, so it runs asynchronously; the response is decoded as
                    // TechnicalInspectionBookingOutput and handed to the status handlers.
                    appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(url, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<TechnicalInspectionBookingOutput>(wrappedPackage, objectRef, ayanCallStatus, appApi, TechnicalInspectionBookingOutput.class));
                } else {
                    // Thrown when a feed exists but does not match the sign; it is rethrown
                    // unchanged to the caller.
                    throw new Exception("No configuration found.");
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since invoke() cannot declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
