/*
 * Handles a chosen vehicle by asking the TrafficPlanDebtReview endpoint about its plate before the
 * vehicle is accepted. invoke builds the input from the plate number. It builds a call status
 * whose DebtReviewStatusCallback wraps a VehicleSelectionHandler for this binding, fragment and
 * vehicle. If the stored token fails validation and a refresh function exists, sending is handed
 * to that function along with a TrafficPlanDebtReviewCall to run the request. Otherwise the
 * request is built and enqueued here. invoke itself never sets the selected vehicle;
 * VehicleSelectionHandler does.
 */
package app.inspection.booking;

import android.util.Log;

import app.ui.binding.BookTechnicalInspectionBinding;

import com.beldenia.model.api.TrafficPlanDebtReviewInput;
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
import com.beldenia.model.api.TrafficPlanDebtReviewOutput;

public final class RequestDebtReviewForVehicle extends Lambda implements Function1 {
    public final BookTechnicalInspectionFragment fragment;
    public final BookTechnicalInspectionBinding binding;

    @Override
    public final Object invoke(Object o) {
        String string;
        VehicleItem vehicle = (VehicleItem) o;
        // A null vehicle throws here, before any request is made.
        Intrinsics.checkNotNullParameter(vehicle, "it");
        long plateNo = vehicle.getPlateNo();
        BookTechnicalInspectionBinding binding = this.binding;
        BookTechnicalInspectionFragment fragment = this.fragment;
        // Built once and captured by the call status, so the answer is applied to this vehicle
        // through this binding and fragment.
        VehicleSelectionHandler vehicleSelectionHandler = new VehicleSelectionHandler(binding, fragment, vehicle);
        int classInitFlag = BookTechnicalInspectionFragment.classInitFlag;
        AyanApi ayanApi = fragment.getAyanApi();
        TrafficPlanDebtReviewInput input = new TrafficPlanDebtReviewInput(plateNo);
        // Starts as the typed input and is replaced by an EscapedParameters wrapper when string
        // parameters are on.
        Object parameters = input;
        AyanCallStatus callStatus = AyanCallStatusKt.AyanCallStatus(new DebtReviewStatusCallback(vehicleSelectionHandler));
        String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
        Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
        Function0<String> getUserToken = ayanApi.getGetUserToken();
        // The validator is called even without a token getter, and then gets null. Example: an
        // invalid token "abc" with a refresh function set defers the call, while a null or empty
        // token skips refresh and sends at once.
        if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue()
                && ayanApi.getRefreshToken() != null) {
            Function0<String> currentTokenGetter = ayanApi.getGetUserToken();
            String currentToken = currentTokenGetter != null ? currentTokenGetter.invoke() : null;
            if (currentToken != null && currentToken.length() != 0) {
                Function2 refreshToken = ayanApi.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> tokenGetter = ayanApi.getGetUserToken();
                    // The function gets the current token and a TrafficPlanDebtReviewCall built
                    // with the same call status and input, with defaultBaseUrl as its prefix, so a
                    // request it makes reports to the same VehicleSelectionHandler.
                    refreshToken.invoke(tokenGetter != null ? tokenGetter.invoke() : null,
                            new TrafficPlanDebtReviewCall(ayanApi, callStatus, input, defaultBaseUrl));
                }
                // Returns without sending; from here, whether the request runs depends on the
                // refresh function invoking the lambda it was given.
                return Unit.INSTANCE;
            }
        }
        Integer[] feed = ayanApi.getFeed();
        String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
        // When a feed is set it must decode to getSign(), or invoke throws and no request is sent.
        // A null feed skips the check.
        if (!Intrinsics.areEqual(dePent, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // Defaults to PERSIAN, and the holder is given to the callback. Only an exact en or ar
        // header changes it.
        ObjectRef objectRef = new ObjectRef();
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (ayanApi.getHeaders().containsKey("Accept-Language") && (string = ayanApi.getHeaders().get("Accept-Language")) != null) {
            // "ar" hashes to 97*31+114 = 3121 and "en" to 101*31+110 = 3241. The equals calls
            // reject other strings that share these hashes.
            int hashCode = string.hashCode();
            if (hashCode != 3121) {
                if (hashCode == 3241 && string.equals("en")) {
                    language = Language.ENGLISH;
                }
            } else if (string.equals("ar")) {
                language = Language.ARABIC;
            }
            objectRef.element = language;
        }
        // Copied before wrapping so the status given to the callback already holds the common
        // status.
        if (ayanApi.getCommonCallStatus() != null) {
            callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Identity identity = null;
        // The identity stays null when no token getter is configured.
        if (ayanApi.getGetUserToken() != null) {
            Function0<String> userTokenGetter = ayanApi.getGetUserToken();
            identity = new Identity(userTokenGetter != null ? userTokenGetter.invoke() : null);
        }
        boolean stringParameters = ayanApi.getStringParameters();
        String endpointName = "TrafficPlanDebtReview";
        // For example, the input for a plate is sent as its Gson JSON wrapped with the endpoint
        // name, not as the object itself.
        if (stringParameters) {
            String json = new Gson().toJson(parameters);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
            parameters = new EscapedParameters(json, "TrafficPlanDebtReview");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, parameters);
        StringBuilder sb = p.UrlBuilder.b(defaultBaseUrl);
        String forceEndPoint = ayanApi.getForceEndPoint();
        // Appends the forced endpoint when one is set, otherwise TrafficPlanDebtReview, to the
        // builder made from defaultBaseUrl.
        String sb2 = sb.append(forceEndPoint != null ? forceEndPoint : endpointName).toString();
        // Wrapped with the same URL, request and status that are sent, and handed to the callback.
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, callStatus);
        try {
            // Logs only at LOG_ALL and falls back to unformatted JSON if pretty-printing throws.
            // The outer catch keeps logging errors from stopping the send.
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "TrafficPlanDebtReview:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "TrafficPlanDebtReview:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // Sends with the configured headers. The debt answer reaches VehicleSelectionHandler
        // through callStatus, and invoke returns Unit at once.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                .callApi(sb2, ayanRequest, ayanApi.getHeaders())
                .enqueue(new AyanCallback<TrafficPlanDebtReviewOutput>(wrappedPackage, objectRef, callStatus, ayanApi, TrafficPlanDebtReviewOutput.class));
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares one argument, the selected vehicle.
     */
    public RequestDebtReviewForVehicle(BookTechnicalInspectionBinding bookTechnicalInspectionBinding, BookTechnicalInspectionFragment bookTechnicalInspectionFragment) {
        super(1);
        this.fragment = bookTechnicalInspectionFragment;
        this.binding = bookTechnicalInspectionBinding;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original exception is thrown as is. The return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
