/*
 * Starts a traffic-plan package purchase for the package and plate chosen in a
 * SelectTrafficPlanPackageFragment. When both are set, it builds the purchase input and checks the
 * user token. It then either hands a BuyTrafficPlanCall to the api's refresh function or sends the
 * TrafficPlanPackagesBuy request directly. Both paths use a call status built around
 * TrafficPlanPackageStatusCallback. The direct path runs a feed check, chooses the language, sets
 * the identity, optionally escapes the parameters, and then builds the endpoint, wraps, logs and
 * enqueues.
 */
package app.booking;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.TrafficPlanPackagesBuyInput;
import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment;

import java.util.Objects;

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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class TrafficPlanPackagesBuyRequest extends Lambda implements Function0 {
    public final SelectTrafficPlanPackageFragment fragment;

    public TrafficPlanPackagesBuyRequest(SelectTrafficPlanPackageFragment selectTrafficPlanPackageFragment) {
        super(0);
        this.fragment = selectTrafficPlanPackageFragment;
    }

    @Override
    public final Object invoke() {
        SelectTrafficPlanPackageFragment fragment = this.fragment;
        com.beldenia.model.api.Package selectedPackage = fragment.selectedPackage;
        // Both a selected package and a plate ID are required; if either is null, no call is made
        // and Unit is returned.
        if ((selectedPackage != null ? Long.valueOf(selectedPackage.getID()) : null) != null && fragment.plateId != null) {
            AyanApi api = fragment.getAyanApi();
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new TrafficPlanPackageStatusCallback(fragment));
            // Values are read again after the guard; requireNonNull throws NullPointerException if
            // either became null in between.
            com.beldenia.model.api.Package currentPackage = fragment.selectedPackage;
            Long packageId = currentPackage != null ? Long.valueOf(currentPackage.getID()) : null;
            Objects.requireNonNull(packageId);
            long packageIdValue = packageId;
            Long plateId = fragment.plateId;
            Objects.requireNonNull(plateId);
            long plateIdValue = plateId;
            // The same input object serves the refresh path and the direct request.
            TrafficPlanPackagesBuyInput input = new TrafficPlanPackagesBuyInput(packageIdValue, plateIdValue);
            Object parameters = input;
            // The endpoint prefix here comes from the api's default base URL, not from a
            // constructor argument.
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0<String> getUserToken = api.getGetUserToken();
            // A refresh is considered only when checkTokenValidation rejects the current token and
            // the api has a refresh function.
            if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue()
                    && api.getRefreshToken() != null) {
                Function0<String> tokenProvider = api.getGetUserToken();
                String token = tokenProvider != null ? tokenProvider.invoke() : null;
                // An expired token is refreshed first; the purchase is retried afterwards.
                if (token != null && token.length() != 0) {
                    Function2 refreshToken = api.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> currentToken = api.getGetUserToken();
                        refreshToken.invoke(currentToken != null ? currentToken.invoke() : null,
                                new BuyTrafficPlanCall(api, status, input, defaultBaseUrl));
                    }
                    // Returns without sending here; the purchase is left to the BuyTrafficPlanCall
                    // passed to refreshToken.
                    return Unit.INSTANCE;
                }
            }
            // Reached with a valid token, with no refresh function, or with a null or empty token,
            // which is sent unrefreshed.
            Integer[] feed = api.getFeed();
            // Refuse to call when the signed configuration does not match.
            if (!Objects.equals(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                // sneakyThrow throws before returning; the throw keyword only closes the flow for
                // the compiler.
                throw sneakyThrow(new Exception("No configuration found."));
            }
            Ref.ObjectRef languageRef = new Ref.ObjectRef();
            // Persian unless Accept-Language is exactly "en" (English) or "ar" (Arabic).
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
            if (api.getCommonCallStatus() != null) {
                // The api's common status is attached to the purchase status before the request is
                // wrapped with it.
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Identity identity = null;
            // The token is read again at send time; with no supplier the identity stays null.
            if (api.getGetUserToken() != null) {
                Function0<String> userToken = api.getGetUserToken();
                identity = new Identity(userToken != null ? userToken.invoke() : null);
            }
            // With string parameters on, the input becomes Gson JSON tagged with the endpoint
            // name.
            if (api.getStringParameters()) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "TrafficPlanPackagesBuy");
            }
            AyanRequest request = new AyanRequest<>(identity, parameters);
            StringBuilder builder = new StringBuilder().append(defaultBaseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // For example, default base "srv/" gives "srv/TrafficPlanPackagesBuy", or "srv/X" when
            // forceEndPoint is "X".
            String endPoint = builder.append(forceEndPoint != null ? forceEndPoint : "TrafficPlanPackagesBuy").toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, status);
            // Logging must never break the call itself.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    // Pretty printing is tried first; if it throws, the raw JSON is logged.
                    try {
                        String json = new Gson().toJson(request);
                        Log.d("AyanReq", "TrafficPlanPackagesBuy:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "TrafficPlanPackagesBuy:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
            }
            // The callback gets the wrapped package, language holder and purchase status, and
            // reads the response as a plain Object.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(endPoint, request, api.getHeaders())
                    .enqueue(new AyanCallback<Object>(wrappedPackage, languageRef, status, api, Object.class));
        }
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the checked Exception escapes as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
