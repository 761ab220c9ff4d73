/*
 * Sends the parking meter debt query for the fragment's selected vehicle through the fragment's
 * AyanApi client, and leaves the outcome to a status callback built from the fragment, debtId and
 * the passed binding. invoke first checks the stored user token. When the token is invalid, a
 * refresh function exists and the token is non-empty, the whole send is handed to
 * ParkingMeterDebtRequestTask through the refresh function and invoke stops. Otherwise it checks
 * the client configuration, picks the response language, attaches the identity, builds the URL,
 * optionally logs the request and enqueues it with an AyanCallback typed to
 * ParkingMeterDebtOutput.
 */
package app.car.handlers;

import android.util.Log;

import app.ui.binding.ParkometerBinding;

import com.beldenia.model.api.ParkingMeterDebtInput;
import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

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

import kotlin.jvm.functions.Function1;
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
import com.beldenia.model.api.ParkingMeterDebtOutput;

/**
 * Callback class for calling Parking Meter Debt.
 * Sends the debt query for the selected vehicle's plate.
 */
public final class ParkingMeterDebtRequest extends Lambda implements Function1 {
    public final ParkoMeterTollsFragment fragment;
    /**
     * Used twice: as the id inside ParkingMeterDebtInput and as context for the status callback.
     */
    public final long debtId;

    /**
     * Invoked to execute Parking Meter Debt API request.
     * Creates and sends debt query with the given id and vehicle plate.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // The argument must be a ParkometerBinding; any other type fails the cast with
            // ClassCastException.
            ParkometerBinding it = (ParkometerBinding) obj;
            ParkoMeterTollsFragment parkoMeterTollsFragment = fragment;
            AyanApi api = parkoMeterTollsFragment.getAyanApi();
            AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new ParkoMeterTollsStatusCallback(parkoMeterTollsFragment, debtId, it));
            long plateNo = parkoMeterTollsFragment.getSelectedVehicle().getPlateNo();
            // The plate number comes from getSelectedVehicle(), so a vehicle must already be
            // selected when invoke runs.
            ParkingMeterDebtInput input = new ParkingMeterDebtInput(false, debtId, 10L, plateNo, "Id");
            Object parameters = input;
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0 getUserToken = api.getGetUserToken();
            // userToken and identity stay null unless the client has a token provider, so without
            // one the request is sent with a null identity.
            String userToken = null;
            Identity identity = null;
            // An invalid but present token is refreshed first; the call is then made by the refresh callback.
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null)
                    .booleanValue() && api.getRefreshToken() != null) {
                Function0<String> currentTokenProvider = api.getGetUserToken();
                String currentToken = currentTokenProvider != null ? currentTokenProvider.invoke() : null;
                if (currentToken != null && currentToken.length() != 0) {
                    Function2 refreshToken = api.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> refreshTokenProvider = api.getGetUserToken();
                        refreshToken.invoke(refreshTokenProvider != null ? (String) refreshTokenProvider.invoke() : null,
                                new ParkingMeterDebtRequestTask(api, ayanCallStatus, input, defaultBaseUrl));
                    }
                    // Returning here skips every later step, so the refresh task is responsible
                    // for the actual send.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = api.getFeed();
            // The check runs only when a feed is set. If the dePent result of the feed differs
            // from getSign(), a checked Exception is thrown, and the outer catch passes it on
            // unchanged.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // The language reaches AyanCallback inside a Ref.ObjectRef holder. It defaults to
            // PERSIAN; an Accept-Language header of "en" gives ENGLISH, "ar" gives ARABIC, and any
            // other value, such as "fr", keeps PERSIAN.
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if ("en".equals(acceptLanguage)) {
                    language = Language.ENGLISH;
                } else if ("ar".equals(acceptLanguage)) {
                    language = Language.ARABIC;
                }
                languageRef.element = language;
            }
            // A shared common status, when the client has one, is attached to this call's status
            // object.
            if (api.getCommonCallStatus() != null) {
                ayanCallStatus.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            if (api.getGetUserToken() != null) {
                Function0<String> identityTokenProvider = api.getGetUserToken();
                if (identityTokenProvider != null) {
                    userToken = identityTokenProvider.invoke();
                }
                identity = new Identity(userToken);
            }
            String endPointName = "ParkingMeterDebt";
            // In string-parameter mode the input object is replaced by its Gson JSON wrapped in
            // EscapedParameters with the literal endpoint name, even when a forced endpoint is
            // configured.
            if (api.getStringParameters()) {
                String inputJson = new Gson().toJson(parameters);
                parameters = new EscapedParameters(inputJson, "ParkingMeterDebt");
            }
            AyanRequest request = new AyanRequest<>(identity, parameters);
            StringBuilder urlBuilder = p.UrlBuilder.b(defaultBaseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // A forced endpoint from the client replaces "ParkingMeterDebt" as the path appended
            // to the builder made from the base URL.
            String url = urlBuilder.append(forceEndPoint != null ? forceEndPoint : endPointName).toString();
            // Bundles URL, request and status so the callback receives them together.
            WrappedPackage wp = AyanRequestUtils.wrap(url, request, ayanCallStatus);
            // Logging happens only at LOG_ALL. If pretty-printing fails, the raw JSON is logged
            // instead, and the empty outer catch keeps any logging failure from stopping the send.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(request);
                        Log.d("AyanReq", "ParkingMeterDebt:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "ParkingMeterDebt:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {}
            // The response is not returned here; it goes to the AyanCallback, which is given
            // ParkingMeterDebtOutput.class as the response type along with the status and language
            // holder.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders()).enqueue(new AyanCallback<ParkingMeterDebtOutput>(wp, languageRef, ayanCallStatus, api, ParkingMeterDebtOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable from the steps above, checked or unchecked, leaves invoke exactly as
            // thrown; the throw keyword only satisfies the compiler, because sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lambda class constructor for handling parking meter debt request
     */
    public ParkingMeterDebtRequest(ParkoMeterTollsFragment fragment, long debtId) {
        // Arity 1 matches the single binding argument that Function1.invoke receives.
        super(1);
        this.fragment = fragment;
        this.debtId = debtId;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
