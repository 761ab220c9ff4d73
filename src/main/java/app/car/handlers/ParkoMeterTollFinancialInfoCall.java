/*
 * Fetches account financial info as the first step of a parking-meter toll payment. invoke
 * prepares the pay step and wires it into the status. It then runs the same sequence as the other
 * calls: possible deferral to the refresh hook, the feed check, language, identity, a request with
 * no input, optional logging, and an enqueued AyanCallback for AccountFinancialInfoOutput. The
 * fragment and item are fixed at construction, while the AyanApi is read from the fragment on each
 * invoke.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import p.UrlBuilder;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

/**
 * Requests AccountFinancialInfo for a parking-meter item. The status handler receives the item's
 * amount and a ParkoMeterTollPayCall for that item.
 */
public final class ParkoMeterTollFinancialInfoCall extends Lambda implements Function0 {
    /**
     * Supplies the AyanApi and goes to both the status handler and the pay call.
     */
    public final ParkoMeterTollsFragment fragment;
    /**
     * Its amount is read once per invoke, and the item itself is handed to ParkoMeterTollPayCall.
     */
    public final ParkoMeterItem item;

    @Override
    public final Object invoke() {
        ParkoMeterTollsFragment parkoMeterTollsFragment = this.fragment;
        ParkoMeterItem parkoMeterItem = this.item;
        long amount = parkoMeterItem.getAmount();
        // Creating the pay call sends nothing in this method; it is only passed on to the status
        // handler.
        ParkoMeterTollPayCall parkingMeterPayCall4 = new ParkoMeterTollPayCall(parkoMeterTollsFragment, parkoMeterItem);
        int i = ParkoMeterTollsFragment.ZERO_INDEX;
        AyanApi appApi = parkoMeterTollsFragment.getAppApi();
        AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new ParkoMeterTollsStatusHandler(amount, parkoMeterTollsFragment, parkingMeterPayCall4));
        String str2 = "AccountFinancialInfo";
        String defaultBaseUrl = appApi.getDefaultBaseUrl();
        Function1<String, Boolean> checkTokenValidation = appApi.getCheckTokenValidation();
        Function0<String> getUserToken = appApi.getGetUserToken();
        // An invalid token with a refresh hook and a non-empty token defers the request. Refresh
        // runs with a ParkoMeterTollFinancialInfoRetry holding the status and base URL, then this
        // returns unsent. A null or empty token sends anyway.
        if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
            Function0<String> getUserToken2 = appApi.getGetUserToken();
            String userToken = getUserToken2 != null ? (String) getUserToken2.invoke() : null;
            if (userToken != null && userToken.length() != 0) {
                Function2 refreshToken = appApi.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> getUserToken3 = appApi.getGetUserToken();
                    // The retry object holds no input, in line with this request sending none.
                    refreshToken.invoke(getUserToken3 != null ? (String) getUserToken3.invoke() : null, new ParkoMeterTollFinancialInfoRetry(appApi, AyanCallStatus, defaultBaseUrl));
                }
                return Unit.INSTANCE;
            }
        }
        Integer[] feed = appApi.getFeed();
        // The whole send lives inside this branch. A matching dePent result or a null feed
        // proceeds; any other feed falls through to the throw at the end.
        if (Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) || appApi.getFeed() == null) {
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (appApi.getHeaders().containsKey("Accept-Language")) {
                String str3 = (String) appApi.getHeaders().get("Accept-Language");
                if (str3 == null) {
                    str3 = "";
                }
                // Only exact matches count: "ar" gives ARABIC and "en" gives ENGLISH. Anything
                // else, such as "fa" or a null value read as "", gives PERSIAN.
                objectRef.element = str3.equals("ar") ? Language.ARABIC : str3.equals("en") ? Language.ENGLISH : Language.PERSIAN;
            }
            if (appApi.getCommonCallStatus() != null) {
                AyanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            Function0<String> getUserToken4;
            // Identity is null only without a token provider. A provider returning null still
            // yields an Identity holding null.
            Identity identity = appApi.getGetUserToken() != null ? new Identity((getUserToken4 = appApi.getGetUserToken()) != null ? (String) getUserToken4.invoke() : null) : null;
            Object parameters;
            // There is no input object. Parameters are either null or, with string parameters on,
            // an EscapedParameters holding Gson's JSON for null and the method name.
            if (appApi.getStringParameters()) {
                parameters = new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo");
            } else {
                parameters = null;
            }
            AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            String forceEndPoint = appApi.getForceEndPoint();
            // The forced endpoint, when set, replaces "AccountFinancialInfo" after the base URL
            // read at the start.
            String url = UrlBuilder.startWith(defaultBaseUrl).append(forceEndPoint != null ? forceEndPoint : str2).toString();
            WrappedPackage createPackage = AyanRequestUtils.wrap(url, ayanRequest, AyanCallStatus);
            // Any logging failure is swallowed so the request still goes out. If pretty-printing
            // fails, the raw JSON is logged instead.
            try {
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    // The identity carries the user token, so it is left out of the log.
                    AyanRequest loggedRequest = new AyanRequest(null, parameters);
                    try {
                        String requestJson = new Gson().toJson(loggedRequest);
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(loggedRequest));
                    }
                }
            } catch (Exception unused2) {
            }
            // Unlike the other calls in this package, no method name is passed to AyanCallback
            // here.
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(url, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(createPackage, objectRef, AyanCallStatus, appApi, AccountFinancialInfoOutput.class));
            return Unit.INSTANCE;
        }
        // This is reached only when the feed is non-null and its dePent result differs from
        // getSign; no request is made.
        throw sneakyThrow(new Exception("No configuration found."));
    }

    public ParkoMeterTollFinancialInfoCall(ParkoMeterTollsFragment parkoMeterTollsFragment, ParkoMeterItem parkoMeterItem) {
        // super(0) sets the arity of this Function0 to zero arguments.
        super(0);
        this.fragment = parkoMeterTollsFragment;
        this.item = parkoMeterItem;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
