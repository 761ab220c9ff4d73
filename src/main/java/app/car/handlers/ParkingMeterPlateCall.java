/*
 * Builds and enqueues one ParkingMeterGetVehiclePlate request when run as a zero-argument
 * function, using the API, call status and base URL given at construction. invoke checks the
 * decoded feed against the API sign and picks a response language from the Accept-Language header.
 * It then copies any common call status and builds identity, parameters and URL. It logs the
 * request at full log level and enqueues it with a callback carrying the wrapped package, language
 * and status, returning Unit at once.
 */
package app.car.handlers;

import android.util.Log;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.ParkingMeterGetVehiclePlateOutput;

public final class ParkingMeterPlateCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Prefix for the URL, followed by the endpoint name; the client below is still built from the
     * API's default base URL.
     */
    public final String baseUrl;

    @Override
    public final Object invoke() {
        try {
            AyanApi api = this.api;
            Integer[] feed = api.getFeed();
            String decodedFeed;
            if (feed != null) {
                decodedFeed = PentKt.dePent(ArraysKt.toList(feed), null);
            } else {
                decodedFeed = null;
            }
            // Throws only if the decoded feed differs from the sign while a feed is present; with
            // no feed the check passes and the call goes on.
            if (!Intrinsics.areEqual(decodedFeed, api.getSign())) {
                if (api.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
            }
            // Persian unless Accept-Language is exactly "ar" (Arabic) or "en" (English); for
            // example "de" or a null value leaves PERSIAN. The ObjectRef passes the result to the
            // callback.
            Ref.ObjectRef language = new Ref.ObjectRef<>();
            Language selectedLanguage = Language.PERSIAN;
            language.element = selectedLanguage;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    switch (acceptLanguage) {
                        case "ar":
                            selectedLanguage = Language.ARABIC;
                            break;
                        case "en":
                            selectedLanguage = Language.ENGLISH;
                            break;
                    }
                }
                language.element = selectedLanguage;
            }
            AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
            AyanCallStatus status = this.status;
            // Only a defined common status is copied onto this call's status, so the setter never
            // receives null.
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Identity identity = null;
            AyanRequest request;
            // Identity is attached only when a token provider exists; a null token from the
            // provider still produces an Identity, and with no provider identity stays null.
            if (api.getGetUserToken() != null) {
                Function0<String> tokenProvider = api.getGetUserToken();
                String userToken;
                if (tokenProvider != null) {
                    userToken = tokenProvider.invoke();
                } else {
                    userToken = null;
                }
                identity = new Identity(userToken);
            }
            // No input object is used here. With string parameters on, Gson serializes the null
            // input and it is wrapped with the endpoint name; otherwise parameters stay null.
            EscapedParameters parameters = null;
            if (api.getStringParameters()) {
                String inputJson = new Gson().toJson(parameters);
                parameters = new EscapedParameters(inputJson, "ParkingMeterGetVehiclePlate");
            }
            request = new AyanRequest<>(identity, parameters);
            // Base URL plus the forced endpoint if set, else the endpoint name; base "B/" with no
            // override gives "B/ParkingMeterGetVehiclePlate".
            StringBuilder urlBuilder = new StringBuilder().append(this.baseUrl);
            String forceEndPoint = api.getForceEndPoint();
            String endPoint;
            if (forceEndPoint != null) {
                endPoint = forceEndPoint;
            } else {
                endPoint = "ParkingMeterGetVehiclePlate";
            }
            String url = urlBuilder.append(endPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            // Logs only at LOG_ALL; pretty-printing failure falls back to raw JSON, and the empty
            // outer catch keeps any logging error from stopping the request.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "ParkingMeterGetVehiclePlate:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "ParkingMeterGetVehiclePlate:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
            }
            // Client built from default base URL, timeout, host name, log items and feed; the
            // request goes to the computed URL with the API headers, answered through a callback
            // typed to ParkingMeterGetVehiclePlateOutput.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<ParkingMeterGetVehiclePlateOutput>(wrappedPackage, language, status, api, "ParkingMeterGetVehiclePlate", ParkingMeterGetVehiclePlateOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Passes any throwable on with its original type, so the checked configuration
            // exception needs no throws clause.
            throw rethrow(thrown);
        }
    }

    public ParkingMeterPlateCall(AyanApi api, AyanCallStatus status, String baseUrl) {
        super(0);
        this.api = api;
        this.status = status;
        this.baseUrl = baseUrl;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
