/*
 * Pays a single debt item by sending its ID to the "VehiclePay" endpoint. It builds a
 * VehiclePayInput and a status configured by TrafficListSuccessHandler. It then follows one path:
 * a token refresh handoff, a feed check, the language choice, optional string parameters, the URL
 * build, optional logging and an enqueue whose response is typed as plain Object. Any Throwable
 * leaves invoke unchanged.
 */
package app.car.handlers;

import android.util.Log;

import com.beldenia.model.api.DebtItem;
import com.beldenia.model.api.VehiclePayInput;
import com.beldenia.ui.fragment.car.TrafficListFragment;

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

import p.UrlBuilder;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class VehiclePayCall extends Lambda implements Function0 {
    public final TrafficListFragment fragment;
    /**
     * Only getID() of this item is read.
     */
    public final DebtItem item;

    @Override
    public final Object invoke() {
        try {
            long id = this.item.getID();
            int zeroValue = TrafficListFragment.ZERO_VALUE;
            TrafficListFragment fragment = this.fragment;
            AyanApi api = fragment.getAppApi();
            VehiclePayInput input = new VehiclePayInput(id);
            Object parameters = input;
            // The same status object is used on both the refresh path and the direct path.
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new TrafficListSuccessHandler(fragment));
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0<String> getUserToken = api.getGetUserToken();
            // An expired token is refreshed first; the refresh callback repeats the call
            if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue()
                    && api.getRefreshToken() != null) {
                Function0<String> tokenGetter = api.getGetUserToken();
                String token = tokenGetter != null ? tokenGetter.invoke() : null;
                // A missing or empty token cannot be refreshed, so in that case the request goes
                // out directly even though validation failed.
                if (token != null && token.length() != 0) {
                    Function2 refreshToken = api.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> currentTokenGetter = api.getGetUserToken();
                        refreshToken.invoke(currentTokenGetter != null ? currentTokenGetter.invoke() : null,
                                new VehiclePayRequest(api, status, input, defaultBaseUrl));
                    }
                    // Returning here means no direct call is made once the refresh branch is
                    // entered.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = api.getFeed();
            // The check applies only when getFeed() is non-null. In that case the output of dePent
            // must match getSign(), or an Exception stops the call.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // The response language defaults to Persian. The headers "en" and "ar" switch it to
            // English or Arabic, and other values leave it Persian.
            Ref.ObjectRef<Language> languageRef = new Ref.ObjectRef<>();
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
            // The API's common calling status, when present, is attached to this call's status.
            if (api.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // Without a token getter the request carries a null identity.
            Identity identity = null;
            if (api.getGetUserToken() != null) {
                Function0<String> tokenGetter = api.getGetUserToken();
                identity = new Identity(tokenGetter != null ? tokenGetter.invoke() : null);
            }
            String endPoint = "VehiclePay";
            // With string parameters on, the input travels as JSON text tagged with the endpoint
            // name, otherwise as the object itself.
            if (api.getStringParameters()) {
                String json = new Gson().toJson(parameters);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                parameters = new EscapedParameters(json, "VehiclePay");
            }
            AyanRequest request = new AyanRequest<>(identity, parameters);
            StringBuilder builder = UrlBuilder.from(defaultBaseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // A forced endpoint from the API replaces "VehiclePay" in the URL.
            String url = builder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            // Logging runs only at LOG_ALL, and failures inside it never block the request.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "VehiclePay:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "VehiclePay:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {}
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<Object>(wrappedPackage, languageRef, status, api, Object.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The configuration exception and any other Throwable are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public VehiclePayCall(TrafficListFragment trafficListFragment, DebtItem debtItem) {
        super(0);
        this.fragment = trafficListFragment;
        this.item = debtItem;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, and the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
