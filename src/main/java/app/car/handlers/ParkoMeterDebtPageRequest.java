/*
 * Requests one page of parking meter debt for the fragment's selected vehicle; it runs with the
 * view binding as its argument. It builds a call status around a load handler for that page. It
 * then either hands the request to the API's token refresher or sends it at once. Sending checks
 * the feed against the sign, picks the language, attaches the common status and identity, wraps
 * the input and optionally logs it, then enqueues it with a callback typed to the debt output.
 */
package app.car.handlers;

import android.util.Log;

import com.beldenia.model.api.ParkingMeterDebtInput;
import com.beldenia.ui.fragment.car.ParkoMeterFragment;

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

import app.ui.binding.ParkometerBinding;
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

public final class ParkoMeterDebtPageRequest extends Lambda implements Function1 {
    public final ParkoMeterFragment fragment;
    public final long page;

    @Override
    public final Object invoke(Object obj) {
        ParkometerBinding accessViews = (ParkometerBinding) obj;
        Intrinsics.checkNotNullParameter(accessViews, "$this$accessViews");
        ParkoMeterFragment parkoMeterFragment = this.fragment;
        AyanApi ayanApi = parkoMeterFragment.getAppApi();
        AyanCallStatus callStatus = AyanCallStatusKt.AyanCallStatus(new ParkoMeterLoadHandler(parkoMeterFragment, this.page, accessViews));
        // The input carries the page, the value 10 and the selected vehicle's plate number.
        // VehicleListHandler sets the selected vehicle before it creates this request.
        ParkingMeterDebtInput parkingMeterDebtInput = new ParkingMeterDebtInput(false, this.page, 10L, parkoMeterFragment.getSelectedVehicle().getPlateNo(), "Id");
        String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
        Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
        Function0 getUserToken = ayanApi.getGetUserToken();
        // The refresh path is taken only when the token fails validation and a refresher exists. A
        // valid token, or a missing refresher, goes straight to sending.
        if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue() && ayanApi.getRefreshToken() != null) {
            Function0<String> getUserToken1 = ayanApi.getGetUserToken();
            CharSequence str = getUserToken1 != null ? (String) getUserToken1.invoke() : null;
            // An invalid but present token is refreshed first; the request is sent afterwards
            if ((((str == null || str.length() == 0)? 1 : 0)) == 0) {
                Function2 refreshToken = ayanApi.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> getUserToken2 = ayanApi.getGetUserToken();
                    // The refresher receives the current token and a request task built from the
                    // same API, call status, input and base URL.
                    refreshToken.invoke(getUserToken2 != null ? (String) getUserToken2.invoke() : null, new ParkingMeterDebtRequestTask(ayanApi, callStatus, parkingMeterDebtInput, defaultBaseUrl));
                }
                // Returning here means this invocation sends nothing itself.
                return Unit.INSTANCE;
            }
        }
        // An invalid but null or empty token also reaches this point, so the request is sent
        // without refreshing.
        Integer[] feed = ayanApi.getFeed();
        // The decoded feed has to match the signature of the API
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef language = new Ref.ObjectRef();
        language.element = Language.PERSIAN;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
                // The labels are the hash codes of "ar" (97*31+114=3121) and "en"
                // (101*31+110=3241). Each case confirms with equals, and any other value keeps
                // Persian.
                switch (acceptLanguage.hashCode()) {
                    case 3121:
                        if (acceptLanguage.equals("ar")) {
                            language.element = Language.ARABIC;
                        }
                        break;
                    case 3241:
                        if (acceptLanguage.equals("en")) {
                            language.element = Language.ENGLISH;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        if (ayanApi.getCommonCallStatus() != null) {
            callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Identity identity = null;
        // Identity stays null without a token provider. With one, it is built even if the token is
        // null.
        if (ayanApi.getGetUserToken() != null) {
            Function0<String> getUserToken3 = ayanApi.getGetUserToken();
            String token = getUserToken3 != null ? (String) getUserToken3.invoke() : null;
            identity = new Identity(token);
        }
        // In string-parameters mode, the input goes out as JSON wrapped with the endpoint name
        // instead of as the object itself.
        AyanRequest ayanRequest = new AyanRequest(identity, ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(parkingMeterDebtInput), "ParkingMeterDebt") : parkingMeterDebtInput);
        String forceEndPoint = ayanApi.getForceEndPoint();
        String url = p.UrlBuilder.b(defaultBaseUrl).append((forceEndPoint == null) ? "ParkingMeterDebt" : forceEndPoint).toString();
        WrappedPackage createWrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, callStatus);
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                // Pretty-printing failures fall back to raw JSON, and the outer catch stops any
                // logging error from blocking the send.
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "ParkingMeterDebt:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "ParkingMeterDebt:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception th) {
        }
        // The call is asynchronous, so invoke returns Unit before any response arrives.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<ParkingMeterDebtOutput>(createWrappedPackage, language, callStatus, ayanApi, ParkingMeterDebtOutput.class));
        return Unit.INSTANCE;
    }

    public ParkoMeterDebtPageRequest(ParkoMeterFragment parkoMeterFragment, long page) {
        super(1);
        this.fragment = parkoMeterFragment;
        this.page = page;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
