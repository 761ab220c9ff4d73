/*
 * Pays a parking meter item by sending its ID to the ParkingMeterPay endpoint when run as a
 * zero-argument function. The request uses the fragment's API and a status that wraps a
 * ParkoMeterStatusHandler for the fragment. An invalid, non-empty token with a refresh function
 * present goes to that function along with a ParkingMeterPayCall holding the same API, status,
 * input and base URL, and this run returns without sending. Otherwise the feed is checked, the
 * language chosen, and identity, parameters and URL built before the request is logged if asked
 * and enqueued.
 */
package app.car.handlers;

import android.util.Log;

import com.beldenia.model.ParkingMeterPayInput;
import com.beldenia.model.api.ParkoMeterItem;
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

import p.UrlBuilder;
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

public final class ParkoMeterItemPayCall extends Lambda implements Function0 {
    public final ParkoMeterFragment fragment;
    /**
     * Item to pay; only its ID is sent, read when invoke runs.
     */
    public final ParkoMeterItem item;

    @Override
    public final Object invoke() {
        try {
            long id = this.item.getID();
            int screenState = ParkoMeterFragment.screenState;
            ParkoMeterFragment fragment = this.fragment;
            AyanApi api = fragment.getAppApi();
            // A single status instance serves both the direct call and the refresh retry.
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new ParkoMeterStatusHandler(fragment));
            ParkingMeterPayInput input = new ParkingMeterPayInput(id);
            // Typed as Object so it can later be replaced by its escaped string form.
            Object parameters = input;
            String baseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0 getUserToken = api.getGetUserToken();
            String userToken = null;
            Identity identity = null;
            // An invalid token is refreshed first and the call is retried afterwards.
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null)
                    .booleanValue() && api.getRefreshToken() != null) {
                // Token read again. A null or empty token skips the refresh and falls through to a
                // direct send, as do a valid token and a missing refresh function.
                Function0<String> tokenProvider = api.getGetUserToken();
                String currentToken;
                if (tokenProvider != null) {
                    currentToken = tokenProvider.invoke();
                } else {
                    currentToken = null;
                }
                if (currentToken != null && currentToken.length() != 0) {
                    Function2 refreshToken = api.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> oldTokenProvider = api.getGetUserToken();
                        refreshToken.invoke(oldTokenProvider != null ? (String) oldTokenProvider.invoke() : null,
                                new ParkingMeterPayCall(api, status, input, baseUrl));
                    }
                    // Reached for any non-empty token on this path, even if the refresh function
                    // is null on the second read, so no request is sent from here.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = api.getFeed();
            // Throws only while a feed exists and its decoded form differs from the sign; with no
            // feed the call continues.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // Persian by default; "ar" and "en" in Accept-Language select Arabic and English,
            // other values keep Persian, and the ObjectRef hands the choice to the callback.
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
            if (api.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // Identity only with a token provider; if the provider reads null here, userToken
            // stays null and the Identity holds a null token.
            if (api.getGetUserToken() != null) {
                Function0<String> identityTokenProvider = api.getGetUserToken();
                if (identityTokenProvider != null) {
                    userToken = identityTokenProvider.invoke();
                }
                identity = new Identity(userToken);
            }
            // With string parameters, Gson serializes the pay input and it is wrapped with the
            // endpoint name; otherwise the input object itself is sent.
            if (api.getStringParameters()) {
                String inputJson = new Gson().toJson(parameters);
                Intrinsics.checkNotNullExpressionValue(inputJson, "Gson().toJson(input)");
                parameters = new EscapedParameters(inputJson, "ParkingMeterPay");
            }
            AyanRequest request = new AyanRequest<>(identity, parameters);
            StringBuilder urlBuilder = UrlBuilder.start(baseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // The forced endpoint, if set, replaces ParkingMeterPay after the base URL.
            String url = urlBuilder.append(forceEndPoint != null ? forceEndPoint : "ParkingMeterPay").toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            // LOG_ALL only; pretty-printing failure falls back to raw JSON and the empty outer
            // catch keeps logging from blocking the send.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "ParkingMeterPay:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "ParkingMeterPay:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
            }
            // The callback is given Object.class as the response type, so no specific output model
            // is named for this endpoint.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<Object>(wrappedPackage, language, status, api, Object.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any throwable with its original type, letting the checked configuration
            // exception leave invoke.
            throw rethrow(thrown);
        }
    }

    public ParkoMeterItemPayCall(ParkoMeterFragment fragment, ParkoMeterItem item) {
        super(0);
        this.fragment = fragment;
        this.item = item;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
