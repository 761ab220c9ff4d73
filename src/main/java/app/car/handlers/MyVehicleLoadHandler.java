/*
 * Sends the Vehicle request for one vehicle id when invoked with the screen's MyVehicleBinding,
 * with results routed through a status built from MyVehicleStatusHandler. If the token is judged
 * invalid, a refresh function exists and the token is non-empty, the whole send is handed to the
 * refresh as a VehicleCallWithToken and this method returns without sending. Otherwise it checks
 * the feed signature, picks a response language, builds the identity and parameters into an
 * AyanRequest and enqueues it.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.VehicleInput;
import com.beldenia.ui.fragment.car.MyVehicleFragment;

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

import app.ui.binding.MyVehicleBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import p.UrlBuilder;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.VehicleOutput;

public final class MyVehicleLoadHandler extends Lambda implements Function1 {
    public final MyVehicleFragment fragment;
    public final long vehicleId;

    public MyVehicleLoadHandler(MyVehicleFragment fragment, long vehicleId) {
        super(1);
        this.fragment = fragment;
        this.vehicleId = vehicleId;
    }

    @Override
    public final Object invoke(Object it) {
        MyVehicleBinding b = (MyVehicleBinding)it;
        MyVehicleFragment fragment = this.fragment;
        AyanApi api = fragment.getAppApi();
        // Create status callback handlers
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(
                new MyVehicleStatusHandler(b, fragment, this.vehicleId));

        // The request body carries this handler's vehicleId, and the other four arguments are the
        // same fixed values on every call.
        VehicleInput input = new VehicleInput(
                null,
                false,
                this.vehicleId,
                10L,
                "Id"
        );

        Object parameters = input;
        String baseUrl = api.getDefaultBaseUrl();
        // The refresh branch is entered only when the validation function returns false for the
        // current token (null when there is no token getter) and a refresh function is set.
        if (!api.getCheckTokenValidation().invoke(api.getGetUserToken() != null ? (String)api.getGetUserToken().invoke() : null)
                .booleanValue() && api.getRefreshToken() != null) {
            Function0 getUserToken;
            String token = (getUserToken = api.getGetUserToken()) != null ? (String)getUserToken.invoke() : null;
            // The expression yields 0 only for a non-null, non-empty token; a null or empty token
            // skips the refresh and falls through to send the request right away.
            if ((token != null && token.length() != 0 ? 0 : 1) == 0) {
                Function2 refreshToken = api.getRefreshToken();
                if (refreshToken != null) {
                    getUserToken = api.getGetUserToken();
                    // The refresh gets the current token and a VehicleCallWithToken holding the
                    // same api, status, input and base URL, so the actual send happens from there
                    // later.
                    refreshToken.invoke(getUserToken != null ? (String)getUserToken.invoke() : null, new VehicleCallWithToken(api, status, input, baseUrl));
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            }
        }

        Integer[] feed = api.getFeed();
        String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), (String)null) : null;
        // Throws only when a feed is present and its dePent result differs from getSign; with no
        // feed the check is skipped.
        if (!Intrinsics.areEqual(dePent, api.getSign()) && api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }

        final Ref.ObjectRef languageRef = new Ref.ObjectRef();
        Language language = Language.PERSIAN;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String)api.getHeaders().get("Accept-Language");

            // Each hash case is confirmed with equals, so only exactly "ar" or "en" change the
            // default PERSIAN; a null or any other header value keeps PERSIAN.
            switch (acceptLanguage == null ? 0 : acceptLanguage.hashCode()) {
                case 3121:
                    if (acceptLanguage.equals("ar")) {
                        language = Language.ARABIC;
                    }
                    break;
                case 3241:
                    if (acceptLanguage.equals("en")) {
                        language = Language.ENGLISH;
                    }
                    break;
                default:
                    break;
            }

            languageRef.element = language;
        } else {
            languageRef.element = Language.PERSIAN;
        }

        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        Object identity;
        Function0 tokenGetter;
        if (api.getGetUserToken() != null) {
            // The Identity wraps the token, which may itself be null; without a token getter the
            // request carries no identity.
            identity = (tokenGetter = api.getGetUserToken()) != null ? (String)tokenGetter.invoke() : null;
            identity = (Object)(new Identity((String)identity));
        } else {
            identity = null;
        }
        // With string parameters enabled, the input is sent as its Gson JSON text inside
        // EscapedParameters tagged "Vehicle" rather than as an object.
        if (api.getStringParameters()) {
            String serialize = (new Gson()).toJson(parameters);
            parameters = (Object)(new EscapedParameters(serialize, "Vehicle"));
        }

        AyanRequest request = new AyanRequest(identity,parameters);
        StringBuilder sb3 = UrlBuilder.create(baseUrl);
        String endPoint = api.getForceEndPoint();
        // A forced endpoint replaces the default "Vehicle" path after the base URL.
        String requestUrl = sb3.append(endPoint != null ? endPoint : "Vehicle").toString();
        WrappedPackage wp = AyanRequestUtils.wrap(requestUrl,request, status);

        // Logging happens only at LOG_ALL; if pretty formatting throws, the raw JSON is logged
        // instead, and the outer catch keeps any logging failure from blocking the send.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String requestJson = (new Gson()).toJson(request);
                    Log.d("AyanReq", "Vehicle:" + '\n' + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception ex) {
                    Log.d("AyanReq", "Vehicle:" + '\n' + (new Gson()).toJson(request));
                }
            }
        } catch (Exception ex) {
        }
        // The call is enqueued, so this returns before any response arrives; AyanCallback gets the
        // wrapped package, language holder and status to deliver the result.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                .callApi(requestUrl,request, api.getHeaders())
                .enqueue(new AyanCallback<VehicleOutput>(wp, languageRef, status, api, VehicleOutput.class));

        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the given throwable propagates unchanged; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
