/*
 * Handles a tap on a vehicle in the car selection list. For a non-null vehicle it logs an
 * analytics event and requests SymfaInfo for the vehicle's plate number. The call's status wraps a
 * CarSelectCallStatus built with a SelectCarVehicleLambda, which opens the booking plan screen for
 * that vehicle. If the current user token is invalid and non-empty, the request goes to the token
 * refresh as a SymfaInfoCall continuation and is not sent here. Otherwise the request is built and
 * enqueued, and invoke returns Unit without waiting for the reply.
 */
package app.booking;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.api.SymfaInfoInput;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.book_plan.SelectCarFragment;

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
import kotlin.jvm.internal.Ref.ObjectRef;
import p.UrlBuilder;
import com.google.gson.Gson;
import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.SymfaInfoOutput;

public final class SelectCarPlanClickHandler extends Lambda implements Function3 {
    public final SelectCarFragment fragment;

    public SelectCarPlanClickHandler(SelectCarFragment fragment) {
        // Declares an arity of three to Lambda: the vehicle followed by two numeric arguments.
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object itemValue, Object firstIndex, Object secondIndex) {
        try {
            VehicleItem item = (VehicleItem) itemValue;
            ((Number) firstIndex).intValue();
            ((Number) secondIndex).intValue();
            // A null vehicle makes the tap a no-op that still returns Unit.
            if (item != null) {
                // The replacements turn spaces and hyphens into underscores; this literal has
                // neither, so the event name stays select_plan_tv.
                String eventName = StringsKt.replace(StringsKt.replace("select_plan_tv", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                int i = 0;
                String token = null;
                Object identity = null;
                // While the shared analytics instance is unset, no event is logged, but the
                // request is still made.
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                long plateNo = item.getPlateNo();
                SelectCarFragment fragment = this.fragment;
                // Passed to CarSelectCallStatus; when run, it opens BookingPlanFragment for this
                // same item.
                SelectCarVehicleLambda onDone = new SelectCarVehicleLambda(fragment, item);
                int defaultIndex = SelectCarFragment.DEFAULT_INDEX;
                AyanApi api = fragment.getAppApi();
                AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new CarSelectCallStatus(fragment, onDone));
                // The request carries only the vehicle's plate number.
                SymfaInfoInput input = new SymfaInfoInput(plateNo);
                Object parameters = input;
                String defaultBaseUrl = api.getDefaultBaseUrl();
                Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
                Function0 getUserToken = api.getGetUserToken();
                // Refreshes an invalid, non-empty token and repeats the call afterwards.
                if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null)
                        .booleanValue() && api.getRefreshToken() != null) {
                    Function0<String> currentTokenProvider = api.getGetUserToken();
                    String currentToken;
                    if (currentTokenProvider != null) {
                        currentToken = currentTokenProvider.invoke();
                    } else {
                        currentToken = null;
                    }
                    // Since i stays 0, this test passes only for a non-null, non-empty token. For
                    // example, a null or empty token gives 1, so the refresh is skipped and the
                    // request is sent below with that token.
                    if ((currentToken == null || currentToken.length() == 0 ? 1 : i) == 0) {
                        Function2 refreshToken = api.getRefreshToken();
                        if (refreshToken != null) {
                            Function0<String> refreshTokenProvider = api.getGetUserToken();
                            // refreshToken gets the current token, or null when there is no
                            // provider, and a SymfaInfoCall built with the same api, status, input
                            // and default base URL that sends the request again.
                            refreshToken.invoke(refreshTokenProvider != null ? (String) refreshTokenProvider.invoke() : identity,
                                    new SymfaInfoCall(api, status, input, defaultBaseUrl));
                        }
                        // Returning here means this invoke sends nothing; the request goes out
                        // only through the refresh continuation.
                        return Unit.INSTANCE;
                    }
                }
                Integer[] feed = api.getFeed();
                // Refuses to call when the feed does not match the configured signature.
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                        && api.getFeed() != null) {
                    // Only a set feed can fail this check; a null feed lets the call continue.
                    throw new Exception("No configuration found.");
                }
                ObjectRef languageRef = new ObjectRef<>();
                // Stays Persian unless the header is exactly en or ar, as confirmed by equals
                // after the hash test.
                Language language = Language.PERSIAN;
                languageRef.element = language;
                // Maps the Accept-Language header to the response language.
                if (api.getHeaders().containsKey("Accept-Language")) {
                    String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                    if (acceptLanguage != null) {
                        int hashCode = acceptLanguage.hashCode();
                        if (hashCode != 3121) {
                            if (hashCode == 3241 && acceptLanguage.equals("en")) {
                                language = Language.ENGLISH;
                            }
                        } else if (acceptLanguage.equals("ar")) {
                            language = Language.ARABIC;
                        }
                    }
                    languageRef.element = language;
                }
                if (api.getCommonCallStatus() != null) {
                    status.setAyanCommonCallingStatus(api.getCommonCallStatus());
                }
                // A token provider turns the identity into an Identity around its result; without
                // one the request carries a null identity.
                if (api.getGetUserToken() != null) {
                    Function0<String> tokenProvider = api.getGetUserToken();
                    if (tokenProvider != null) {
                        token = tokenProvider.invoke();
                        identity = token;
                    }
                    identity = new Identity(token);
                }
                boolean stringParameters = api.getStringParameters();
                String endPoint = "SymfaInfo";
                // String-parameter mode replaces the input object with its Gson JSON inside
                // EscapedParameters named SymfaInfo.
                if (stringParameters) {
                    String json = new Gson().toJson(parameters);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                    parameters = new EscapedParameters(json, "SymfaInfo");
                }
                AyanRequest request = new AyanRequest<>(identity, parameters);
                StringBuilder builder = UrlBuilder.newBuilder(defaultBaseUrl);
                String forceEndPoint = api.getForceEndPoint();
                // The endpoint name, or forceEndPoint when set, is appended to the builder that
                // UrlBuilder returns for the default base URL.
                String url = builder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
                try {
                    if (api.getLogLevel() == LogLevel.LOG_ALL) {
                        // Pretty formatting is tried first, with raw JSON as the fallback; the
                        // surrounding catch means logging never aborts the request.
                        try {
                            String requestJson = new Gson().toJson(request);
                            Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                            Log.d("AyanReq", "SymfaInfo:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                        } catch (Exception exception) {
                            Log.d("AyanReq", "SymfaInfo:\n" + new Gson().toJson(request));
                        }
                    }
                } catch (Exception exception) {}
                // The client is built from the api's base URL, timeout, host name, log items and
                // feed. The callback gets SymfaInfoOutput as the result class and reports to the
                // status built above, in the chosen language.
                api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                        .callApi(url, request, api.getHeaders())
                        .enqueue(new AyanCallback<SymfaInfoOutput>(wrappedPackage, languageRef, status, api, SymfaInfoOutput.class));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The missing-configuration exception, or any other failure, reaches the caller
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
