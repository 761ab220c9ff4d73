/*
 * Fetches the details of one vehicle by id through the fragment's app API client, with the result
 * routed to a status callback that updates the passed binding. invoke validates the stored user
 * token first. When the token is invalid, a refresh function is configured and the token is
 * non-empty, it delegates the whole call to VehicleDetailRequestAction via the refresh function
 * and returns. Otherwise it runs the configuration check, resolves the response language, builds
 * identity, parameters and URL, optionally logs, and enqueues the call with an AyanCallback
 * expecting VehicleDetailOutput.
 */
package app.car.handlers;

import android.util.Log;

import app.ui.binding.VehicleDetailsBinding2;

import com.beldenia.model.api.VehicleDetailInput;
import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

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
import com.beldenia.model.api.VehicleDetailOutput;

/**
 * Callback class for calling Vehicle Detail service.
 * Handles fetching detailed information for a specific vehicle.
 * Initiates vehicle detail API request when triggered.
 */
public final class VehicleDetailRequest extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;
    /**
     * The only value placed in VehicleDetailInput; unlike the fragment, it is not given to the
     * status callback.
     */
    public final long vehicleId;

    /**
     * Invoked to execute Vehicle Detail API request.
     * Creates and sends request to fetch vehicle details by ID.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Callers must pass a VehicleDetailsBinding2, otherwise the cast throws
            // ClassCastException.
            VehicleDetailsBinding2 it = (VehicleDetailsBinding2) obj;
            AyanApi api = fragment.getAppApi();
            // The status callback is built from the binding alone, so results are written to that
            // binding rather than through the fragment.
            AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new VehicleDetailStatusCallback(it));
            VehicleDetailInput input = new VehicleDetailInput(vehicleId);
            Object parameters = input;
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0 getUserToken = api.getGetUserToken();
            // Both stay null when the client has no token provider; the request then carries no
            // identity.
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
                                new VehicleDetailRequestAction(api, ayanCallStatus, input, defaultBaseUrl));
                    }
                    // Nothing after this point runs on the refresh path, so the delegated action
                    // must perform the send itself.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = api.getFeed();
            // Skipped entirely when getFeed() is null. With a feed present, a dePent result that
            // does not equal getSign() raises a checked Exception, which propagates unchanged
            // through the outer catch.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // A Ref.ObjectRef holds the language for the callback. PERSIAN is the default; the
            // Accept-Language header switches it to ENGLISH for "en" or ARABIC for "ar", and any
            // other header value leaves PERSIAN.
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
            // Copies the client's common calling status, if any, onto this call's status object.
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
            String endPointName = "VehicleDetail";
            // String-parameter mode sends the Gson JSON of the input inside EscapedParameters,
            // labelled with the literal "VehicleDetail" even if a forced endpoint overrides the
            // URL path.
            if (api.getStringParameters()) {
                String inputJson = new Gson().toJson(parameters);
                parameters = new EscapedParameters(inputJson, "VehicleDetail");
            }
            AyanRequest request = new AyanRequest<>(identity, parameters);
            StringBuilder urlBuilder = p.UrlBuilder.b(defaultBaseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // The URL path is the forced endpoint when one is configured, otherwise
            // "VehicleDetail", appended to the builder created from the base URL.
            String url = urlBuilder.append(forceEndPoint != null ? forceEndPoint : endPointName).toString();
            // Packs URL, request and status together for the callback.
            WrappedPackage wp = AyanRequestUtils.wrap(url, request, ayanCallStatus);
            // Request logging is limited to LOG_ALL. A failure while pretty-printing falls back to
            // logging the raw JSON, and the outer catch ignores anything else so the request is
            // still sent.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(request);
                        Log.d("AyanReq", "VehicleDetail:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "VehicleDetail:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {}
            // The result is delivered asynchronously to the AyanCallback, given
            // VehicleDetailOutput.class as the response type; invoke itself only returns Unit.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders()).enqueue(new AyanCallback<VehicleDetailOutput>(wp, languageRef, ayanCallStatus, api, VehicleDetailOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable caught here is rethrown as is; the throw keyword is only needed for
            // the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Constructor for the VehicleDetailRequest lambda class.
     *
     * @param fragment The VehicleDetailsFragment instance
     * @param vehicleId The ID of the vehicle to fetch details for
     */
    public VehicleDetailRequest(VehicleDetailsFragment fragment, long vehicleId) {
        // Arity 1 matches the single binding argument of Function1.invoke.
        super(1);
        this.fragment = fragment;
        this.vehicleId = vehicleId;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
