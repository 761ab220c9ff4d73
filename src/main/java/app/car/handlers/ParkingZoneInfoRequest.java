/*
 * Builds and sends a parking-meter zone-info request for one zone id through the fragment's
 * AyanApi. When invoked with the fragment's view binding, it first wraps the fragment, zone id,
 * binding and success callback in a call status. If the stored token fails validation, the call
 * goes to the API's token refresher. Otherwise it checks the API configuration, picks the response
 * language, builds the request with the user's token as identity, and enqueues it with an
 * AyanCallback that parses ParkingMeterGetZoneInfoOutput. Any throwable is rethrown unchanged.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.ParkingMeterGetZoneInfoInput;
import com.beldenia.model.api.ParkingMeterGetZoneInfoOutput;
import com.beldenia.ui.fragment.car.CarParkLocationFragment;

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

import app.ui.binding.CarParkLocationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class ParkingZoneInfoRequest extends Lambda implements Function1 {
    public final CarParkLocationFragment fragment;
    public final long zoneId;
    public final Function1<ParkingMeterGetZoneInfoOutput, Unit> callback;

    @Override
    public final Object invoke(Object runInBackground) {
        try {
            Intrinsics.checkNotNullParameter((CarParkLocationBinding) runInBackground, "$this$accessViews");
            AyanApi appApi = this.fragment.getAppApi();
            CarParkLocationFragment carParkLocationFragment = this.fragment;
            long zoneId = this.zoneId;
            Function1<ParkingMeterGetZoneInfoOutput, Unit> success = this.callback;
            // Results are delivered through ParkingZoneInfoStatus, which receives the binding and
            // the success callback; invoke itself only returns Unit.
            AyanCallStatus info = AyanCallStatusKt.AyanCallStatus(
                    new ParkingZoneInfoStatus(carParkLocationFragment, zoneId, (CarParkLocationBinding) runInBackground, success));
            long zoneIdInput = this.zoneId;
            ParkingMeterGetZoneInfoInput parkingMeterGetZoneInfoInput = new ParkingMeterGetZoneInfoInput(zoneIdInput);
            String endPoint = appApi.getDefaultBaseUrl();

            Function1<String, Boolean> tokenValidation = appApi.getCheckTokenValidation();
            Function0 userTokenGetter = appApi.getGetUserToken();
            // If there is no token getter, null is passed to the validator, so the validator
            // decides whether a missing token counts as valid.
            boolean isValid = tokenValidation.invoke(userTokenGetter != null ? (String) userTokenGetter.invoke() : null)
                    .booleanValue();
            // The refresh path is taken only when validation fails, a refresher exists and the
            // current token is non-empty. The token and a ParkingMeterZoneInfoCall are handed to
            // the refresher, and invoke returns without sending a request itself. A null or empty
            // token falls through to the normal send below.
            if (!isValid && appApi.getRefreshToken() != null) {
                boolean isEmpty;
                Function0 tokenGetter = appApi.getGetUserToken();
                boolean z2 = false;
                if (tokenGetter != null) {
                    String token = (String) tokenGetter.invoke();
                    if (token != null && token.length() != 0) {
                        z2 = true;
                    }
                }
                // isEmpty is true when there is no getter, when the token is null, and when it has
                // length zero.
                isEmpty = z2 ? false : true;
                if (!isEmpty) {
                    Function2 refreshToken = appApi.getRefreshToken();
                    if (refreshToken != null) {
                        String refreshTokenValue = null;
                        Function0 tokenGetter2 = appApi.getGetUserToken();
                        if (tokenGetter2 != null) {
                            refreshTokenValue = (String) tokenGetter2.invoke();
                        }
                        refreshToken.invoke(refreshTokenValue,
                                new ParkingMeterZoneInfoCall(appApi, info, parkingMeterGetZoneInfoInput, endPoint));
                    }
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = appApi.getFeed();
            String key = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
            // The decoded feed must equal the API's sign. A mismatch throws only when a feed is
            // set: with no feed, key is null but the second condition is false, so the check is
            // skipped.
            if (!Intrinsics.areEqual(key, appApi.getSign()) && appApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef<Language> language = new Ref.ObjectRef<>();
            // Persian is the default. An Accept-Language value of "en" selects English and "ar"
            // selects Arabic; any other value keeps Persian. The choice is passed to the
            // AyanCallback through this Ref.
            language.element = Language.PERSIAN;
            if (appApi.getHeaders().containsKey("Accept-Language")) {
                Language l = Language.PERSIAN;
                String lang = (String) appApi.getHeaders().get("Accept-Language");
                // Switching on a null String throws NullPointerException, so a missing header
                // value is filtered out first and keeps Persian.
                if (lang != null) {
                    switch (lang) {
                        case "en":
                            l = Language.ENGLISH;
                            break;
                        case "ar":
                            l = Language.ARABIC;
                            break;
                    }
                }
                language.element = l;
            }
            if (appApi.getCommonCallStatus() != null) {
                info.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            // identity stays null when the API has no token getter. When a getter exists, identity
            // wraps whatever the getter returns, null included.
            Identity identity = null;
            if (appApi.getGetUserToken() != null) {
                Function0 tokenGetter2 = appApi.getGetUserToken();
                String token = tokenGetter2 != null ? (String) tokenGetter2.invoke() : null;
                identity = new Identity(token);
            }
            String packageName = "ParkingMeterGetZoneInfo";
            Object data = parkingMeterGetZoneInfoInput;
            // With string parameters enabled, the input is sent as its Gson JSON text, wrapped in
            // EscapedParameters together with the package name, in place of the input object.
            if (appApi.getStringParameters()) {
                String json = new Gson().toJson(data);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                data = new EscapedParameters(json, packageName);
            }
            AyanRequest request = new AyanRequest(
                    identity, data
            );
            String baseUrl = endPoint;
            String packageName2 = packageName;
            String secondEndPoint = appApi.getForceEndPoint();
            StringBuilder stringBuilder = p.UrlBuilder.b(
                    baseUrl);
            // A forced endpoint replaces the package name as the URL suffix. Normally the URL is
            // the base URL followed by "ParkingMeterGetZoneInfo"; when a forced endpoint is set,
            // it is the base URL followed by the forced value.
            if (secondEndPoint != null) {
                packageName2 = secondEndPoint;
            }
            endPoint = stringBuilder.append(packageName2).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(
                    endPoint, request, info);
            String name = "AyanReq";
            try {
                // The request JSON is logged only at LOG_ALL. If pretty formatting throws, the raw
                // JSON is logged instead, and a failure of that fallback is caught by the outer
                // catch so the request is still sent.
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        Gson serializer = new Gson();
                        Object data2 = request;
                        String json2 = serializer.toJson(data2);
                        Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(request)");
                        Log.d(name, packageName + ":\n" + StringExtentionKt.toPrettyFormat(json2));
                    } catch (java.lang.Exception e) {
                        Log.d(name, packageName + ":\n" + new Gson().toJson(request));
                    }
                }
            } catch (java.lang.Exception e) {
                // logging failures are ignored
            }
            // invoke returns right after enqueueing. The response, together with the wrapped
            // package, language and call status, is handled by the AyanCallback.
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(),
                    appApi.getFeed()).callApi(endPoint, request,
                    appApi.getHeaders()).enqueue(new AyanCallback<ParkingMeterGetZoneInfoOutput>(wrappedPackage, language, info, appApi, ParkingMeterGetZoneInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            Throwable th2 = th;
            // rethrow lets any throwable, checked ones included, leave invoke without being
            // wrapped, even though invoke declares no exceptions.
            throw rethrow(th2);
        }
    }

    public ParkingZoneInfoRequest(CarParkLocationFragment fragment, long zoneId, Function1<? super ParkingMeterGetZoneInfoOutput, Unit> success) {
        super(1);
        this.fragment = fragment;
        this.zoneId = zoneId;
        // The callback's wildcard type is cast to the field's exact type. Because generics are
        // erased, this cast does no check at run time.
        this.callback = (Function1<ParkingMeterGetZoneInfoOutput, Unit>) success;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The declared
        // RuntimeException return is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
