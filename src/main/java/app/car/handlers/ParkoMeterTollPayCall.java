/*
 * Pays a parking-meter toll for the item captured at construction, using the fragment's api and a
 * new AyanCallStatus configured by ParkoMeterTollsStatus. When the current token fails validation,
 * is non-empty and a refresh function exists, the request is handed to the refresh function as a
 * ParkingMeterPayCall continuation and invoke returns at once. Otherwise it builds and enqueues
 * the ParkingMeterPay request itself, with the same feed check, language choice, identity,
 * escaping, endpoint and logging steps as the other request builders here.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.ParkingMeterPayInput;
import com.beldenia.model.api.ParkoMeterItem;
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class ParkoMeterTollPayCall extends Lambda implements Function0 {
    public final ParkoMeterTollsFragment fragment;
    public final ParkoMeterItem meterItem;

    public ParkoMeterTollPayCall(ParkoMeterTollsFragment parkoMeterFragment, ParkoMeterItem parkoMeterItem) {
        super(0);
        fragment = parkoMeterFragment;
        meterItem = parkoMeterItem;
    }

    @Override
    public final Object invoke() {
        try {
            Object obj;
            // Only the item's ID goes into the payment input.
            long id = meterItem.getID();
            int i = ParkoMeterTollsFragment.ZERO_INDEX;
            ParkoMeterTollsFragment fragment = this.fragment;
            AyanApi api = fragment.getAppApi();
            // A fresh status is made on each invoke, so handlers from an earlier payment attempt
            // are not carried over.
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus((Function1<? super AyanCallStatus, Unit>) new ParkoMeterTollsStatus(fragment));
            ParkingMeterPayInput input = new ParkingMeterPayInput(id);
            Object obj2 = input;

            // The base URL is read once; it is passed to the refresh continuation and to the
            // builder that starts the endpoint URL.
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0 getUserToken = api.getGetUserToken();
            // The validator receives null when no token getter exists; its result decides whether
            // a refresh is considered.
            boolean booleanValue = checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue();
            if (!booleanValue && api.getRefreshToken() != null) {
                Function0<String> tokenGetter = api.getGetUserToken();
                String userToken = tokenGetter != null ? tokenGetter.invoke() : null;
                // An existing but invalid token is refreshed first; the call is then made from the refresh callback.
                if (userToken != null && userToken.length() != 0) {
                    Function2 refreshToken = api.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> currentTokenGetter = api.getGetUserToken();
                        // The continuation gets the same api, status, input and base URL used
                        // here.
                        refreshToken.invoke(currentTokenGetter != null ? currentTokenGetter.invoke() : null, new ParkingMeterPayCall(api, status, input, defaultBaseUrl));
                    }
                    return Unit.INSTANCE;
                }
            }
            // Reached with a valid token, with no refresh function, or with an invalid token that
            // is null or empty, which is then sent as is.
            Integer[] feed = api.getFeed();
            String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
            // Fails the whole invoke when a feed is present and its dePent value does not match
            // the sign.
            if (!Intrinsics.areEqual(dePent, api.getSign()) && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = Language.PERSIAN;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) api.getHeaders().get("Accept-Language");
                if (str != null) {
                    // Hash cases match "ar" (3121) and "en" (3241), with equals ruling out other
                    // strings sharing those hashes; anything else keeps Persian.
                    switch (str.hashCode()) {
                        case 3121:
                            if (str.equals("ar")) {
                                objectRef.element = Language.ARABIC;
                                break;
                            }
                            break;
                        case 3241:
                            if (str.equals("en")) {
                                objectRef.element = Language.ENGLISH;
                                break;
                            }
                            break;
                    }
                }
            }
            if (api.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // Identity is the first request argument: present whenever a token getter exists, null
            // otherwise.
            if (api.getGetUserToken() != null) {
                Function0<String> tokenGetter = api.getGetUserToken();
                obj = new Identity(tokenGetter != null ? tokenGetter.invoke() : null);
            } else {
                obj = null;
            }
            if (api.getStringParameters()) {
                String json = new Gson().toJson(obj2);
                // Escaping replaces the payment input with its JSON text tagged ParkingMeterPay.
                obj2 = new EscapedParameters(json, "ParkingMeterPay");
            }
            AyanRequest request = new AyanRequest(obj, obj2);
            StringBuilder create = p.UrlBuilder.b(defaultBaseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // A forced endpoint overrides ParkingMeterPay in the URL only; the log tag stays the
            // literal name.
            if (forceEndPoint == null) {
                forceEndPoint = "ParkingMeterPay";
            }
            create.append(forceEndPoint);
            String sb = create.toString();
            WrappedPackage initialApiCall = AyanRequestUtils.wrap(sb, request, status);
            try {
                // Logging runs only at LOG_ALL, and its failures are swallowed so they never block
                // the payment request.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json2 = new Gson().toJson(request);
                        String prettyFormat = StringExtentionKt.toPrettyFormat(json2);
                        Log.d("AyanReq", "ParkingMeterPay:\n" + prettyFormat);
                    } catch (Exception e) {
                        Log.d("AyanReq", "ParkingMeterPay:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception ignored) {
            }
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(sb, request, api.getHeaders())
                    .enqueue(new AyanCallback<Object>(initialApiCall, objectRef, status, api, Object.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
