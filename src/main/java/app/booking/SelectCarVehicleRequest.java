/*
 * Sends a Vehicle request for one id when invoked with a CarListBinding, using the fragment's app
 * API. It first checks the user token. If the token is rejected but non-empty, it goes to the
 * API's refresh function together with a VehicleRequest carrying the same call, and invoke returns
 * without sending. Otherwise it sends directly, with the same steps as VehicleRequest: feed check,
 * language choice, identity, optional escaped parameters, URL, logging and enqueue. Both paths
 * share one call status built around a VehicleStatusHandler for the binding, fragment and id.
 */
package app.booking;

import android.util.Log;

import com.beldenia.model.api.VehicleInput;
import com.beldenia.ui.fragment.book_plan.SelectCarFragment;

import app.ui.binding.CarListBinding;

import androidx.fragment.app.AyanRequestUtils;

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
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import p.UrlBuilder;

import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.VehicleOutput;

public final class SelectCarVehicleRequest extends Lambda implements Function1 {
    public final SelectCarFragment fragment;
    /**
     * The vehicle id is placed in the VehicleInput and is also passed to the status handler.
     */
    public final long id;

    public SelectCarVehicleRequest(SelectCarFragment fragment, long id) {
        super(1);
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            CarListBinding binding = (CarListBinding) o;
            // The binding must be non-null; it reaches the call only through the status handler
            // built below.
            Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
            SelectCarFragment fragment = this.fragment;
            AyanApi api = fragment.getAppApi();
            long id = this.id;
            // One status object serves both the deferred refresh path and the direct call, so the
            // same handler sees the result either way.
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new VehicleStatusHandler(binding, fragment, id));
            VehicleInput input = new VehicleInput(null, false, id, 10L, "Id");
            Object parameters = input;
            // The default base URL is read once and used both for the VehicleRequest given to
            // refresh and for the direct URL.
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0<String> getUserToken = api.getGetUserToken();
            String token = null;
            Identity identity = null;
            // The refresh path is taken only when the validator rejects the current token and a
            // refresh function is configured; a valid token, or no refresh function, goes straight
            // to sending.
            if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null)
                    .booleanValue() && api.getRefreshToken() != null) {
                Function0<String> currentTokenGetter = api.getGetUserToken();
                String currentToken;
                if (currentTokenGetter != null) {
                    currentToken = currentTokenGetter.invoke();
                } else {
                    currentToken = null;
                }
                // An expired but present token is refreshed before the call is sent
                if (currentToken != null && currentToken.length() != 0) {
                    Function2 refreshToken = api.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> refreshTokenGetter = api.getGetUserToken();
                        refreshToken.invoke(refreshTokenGetter != null ? refreshTokenGetter.invoke() : null,
                                new VehicleRequest(api, status, input, defaultBaseUrl));
                    }
                    // Returns before sending, leaving the call to the VehicleRequest passed to the
                    // refresh function.
                    return Unit.INSTANCE;
                }
            }
            // This point is reached with a valid token, with no refresh function, or with a null
            // or empty token; the request is then sent directly.
            Integer[] feed = api.getFeed();
            // Throws only when a feed exists and its dePent result differs from the sign.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toIntArray(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            ObjectRef<Language> languageRef = new ObjectRef<>();
            // An "en" header gives ENGLISH and "ar" gives ARABIC (hash codes 3241 and 3121); a
            // missing header or any other value keeps PERSIAN.
            Language language = Language.PERSIAN;
            languageRef.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String lang = (String) api.getHeaders().get("Accept-Language");
                if (lang != null) {
                    int hashCode = lang.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && lang.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (lang.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                languageRef.element = language;
            }
            if (api.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // A token getter always yields an Identity, even around a null token; without a getter
            // the identity stays null.
            if (api.getGetUserToken() != null) {
                Function0<String> userTokenGetter = api.getGetUserToken();
                if (userTokenGetter != null) {
                    token = userTokenGetter.invoke();
                }
                identity = new Identity(token);
            }
            boolean stringParameters = api.getStringParameters();
            String endPoint = "Vehicle";
            // Turns on string parameters: the input is sent as its Gson JSON text, tagged with
            // "Vehicle".
            if (stringParameters) {
                String json = new Gson().toJson(parameters);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                parameters = new EscapedParameters(json, "Vehicle");
            }
            AyanRequest request = new AyanRequest<>(identity, parameters);
            StringBuilder builder = UrlBuilder.create(defaultBaseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // UrlBuilder starts from the default base URL; a forced endpoint, when set, replaces
            // "Vehicle" at the end.
            String url = builder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
            WrappedPackage wp = AyanRequestUtils.wrap(url, request, status);
            // Logging errors are swallowed so they never block the enqueue below.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "Vehicle:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e1) {
                        Log.d("AyanReq", "Vehicle:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
            }
            // aaa receives the API's default base URL, timeout, host name, log items and feed;
            // callApi on its result sends to the URL built above with the API headers, and
            // AyanCallback handles the response.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<VehicleOutput>(wp, languageRef, status, api, VehicleOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any Throwable, including the configuration Exception, is rethrown as is.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
