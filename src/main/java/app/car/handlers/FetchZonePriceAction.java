/*
 * Requests the margin-parking price for one zone when run against a CarParkTimePlateBinding. The
 * receiver and the fragment go to a ParkingPriceStatusHandler, which handles the call's outcome.
 * The token gate comes first: an invalid but non-empty token with a refresh callback defers the
 * request as a MarginZonePriceCall. Otherwise the feed is checked against the sign, the language,
 * identity, payload and URL are derived, and the call is enqueued with a typed
 * ParkingMeterMarginParkingGetZonePriceOutput callback.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.ParkingMeterMarginParkingGetZonePriceInput;
import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import app.ui.binding.CarParkTimePlateBinding;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.ParkingMeterMarginParkingGetZonePriceOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class FetchZonePriceAction extends Lambda implements Function1 {

    /**
     * Zone ID and zone type are copied unchanged into the price input, in that order.
     */
    public final long $zoneId;
    public final long $zoneType;
    public final CarParkTimePlateFragment fragment;

    public FetchZonePriceAction(CarParkTimePlateFragment fragment, long j, long j2) {
        super(1);
        this.fragment = fragment;
        this.$zoneId = j;
        this.$zoneType = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // The binding arrives as the single argument. A null binding fails the parameter check
            // before any network work.
            CarParkTimePlateBinding carParkTimePlateBinding = (CarParkTimePlateBinding) obj;
            Intrinsics.checkNotNullParameter(carParkTimePlateBinding, "$this$accessViews");
            CarParkTimePlateFragment fragment = this.fragment;
            AyanApi appApi = fragment.getAppApi();
            // The status handler gets the binding so the price result can be shown in these views.
            // The same status object serves both the deferred and the direct path.
            AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new ParkingPriceStatusHandler
                    (carParkTimePlateBinding, fragment));
            ParkingMeterMarginParkingGetZonePriceInput parkingMeterMarginParkingGetZonePriceInput = new ParkingMeterMarginParkingGetZonePriceInput
                    (this.$zoneId, this.$zoneType);
            Object input = parkingMeterMarginParkingGetZonePriceInput;
            String defaultBaseUrl = appApi.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = appApi.getCheckTokenValidation();
            Function0 getUserToken = appApi.getGetUserToken();
            String token = null;
            // Still null when passed as the fallback token in the refresh branch below.
            Object identity = null;
            // With an invalid but present token, the request is handed to the refresh callback.
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue()
                    && appApi.getRefreshToken() != null) {
                Function0<String> currentTokenProvider = appApi.getGetUserToken();
                String currentToken;
                if (currentTokenProvider != null) {
                    currentToken = currentTokenProvider.invoke();
                } else {
                    currentToken = null;
                }
                // With a null or empty token there is nothing to refresh, so the code falls
                // through and sends the request despite failed validation.
                if (currentToken != null && currentToken.length() != 0) {
                    Function2 refreshToken = appApi.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> refreshTokenProvider = appApi.getGetUserToken();
                        refreshToken.invoke(refreshTokenProvider != null ? (String) refreshTokenProvider.invoke() : identity,
                                new MarginZonePriceCall(appApi, AyanCallStatus, parkingMeterMarginParkingGetZonePriceInput, defaultBaseUrl));
                    }
                    // Nothing is sent from this method on this path. The MarginZonePriceCall
                    // handed to the refresh callback holds everything needed to send it later.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = appApi.getFeed();
            // No feed means no check. A set feed must decode to exactly getSign(), otherwise the
            // call aborts with an exception.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef ref = new Ref.ObjectRef();
            // Defaults to Persian for a missing header, a null value, or any code other than en or
            // ar.
            ref.element = Language.PERSIAN;
            if (appApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) appApi.getHeaders().get("Accept-Language");
                if (str != null) {
                    // 3121 is "ar".hashCode() (97*31+114) and 3241 is "en".hashCode()
                    // (101*31+110). equals() then rules out hash collisions.
                    int hashCode = str.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str.equals("en")) {
                            ref.element = Language.ENGLISH;
                        }
                    } else if (str.equals("ar")) {
                        ref.element = Language.ARABIC;
                    }
                }
            }
            if (appApi.getCommonCallStatus() != null) {
                // The API-wide common status is attached to this call's status object when one is
                // configured.
                AyanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            if (appApi.getGetUserToken() != null) {
                Function0<String> userTokenProvider = appApi.getGetUserToken();
                if (userTokenProvider != null) {
                    token = userTokenProvider.invoke();
                    identity = token;
                }
                // An Identity is created whenever a provider exists, even if the token it returns
                // is null.
                identity = new Identity(token);
            }
            String endPoint = "ParkingMeterMarginParkingGetZonePrice";
            // String-parameter mode replaces the typed input with its JSON and the endpoint name.
            if (appApi.getStringParameters()) {
                String json = new Gson().toJson(input);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                input = new EscapedParameters(json, "ParkingMeterMarginParkingGetZonePrice");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, input);
            StringBuilder urlBuilder = UrlBuilder.begin(defaultBaseUrl);
            String forceEndPoint = appApi.getForceEndPoint();
            // A forced endpoint overrides ParkingMeterMarginParkingGetZonePrice in the URL.
            String url = urlBuilder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
            WrappedPackage createPackage = AyanRequestUtils.wrap(url, ayanRequest, AyanCallStatus);
            // Log output appears only at LOG_ALL. Any logging failure is ignored.
            try {
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json2 = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(request)");
                        Log.d("AyanReq", "ParkingMeterMarginParkingGetZonePrice:\n" + StringExtentionKt.toPrettyFormat(json2));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "ParkingMeterMarginParkingGetZonePrice:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception unused2) {
            }

            // Responses are parsed as ParkingMeterMarginParkingGetZonePriceOutput. The ref lets
            // the callback use the chosen language.
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed())
                    .callApi(url, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<ParkingMeterMarginParkingGetZonePriceOutput>(createPackage, ref, AyanCallStatus, appApi, ParkingMeterMarginParkingGetZonePriceOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions escape unwrapped through the generic rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
