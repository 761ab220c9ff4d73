/*
 * Builds and sends the bill payment history request for a history screen, run with the screen's
 * binding. It derives the input from the fragment's filter and bill, and makes a call status whose
 * handler gets the binding and fragment. It then either defers the call behind a token refresh,
 * passing a BillPaymentHistoryRequest to the client's refresh function, or sends it at once.
 * Sending at once repeats that class's steps: feed check, language, identity, escaping, URL,
 * logging and enqueueing. Both paths share the same input, call status and default base URL, so
 * results reach the same handler.
 */
package app.estate;

import android.util.Log;

import app.ui.binding.BillHistoryBinding;

import com.google.gson.Gson;
import com.beldenia.model.api.Bill;
import com.beldenia.model.api.EstateBillPaymentHistoryForSpecialTypesInput;
import com.beldenia.ui.fragment.estate.EstateBillHistoryFragment;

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

import p.UrlBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.EstateBillPaymentHistoryForSpecialTypesOutput;

public final class EstateBillHistoryViewsLoader extends Lambda implements Function1 {

    /**
     * Source of the API client, the filter text and the selected bill, all read again on each
     * invoke.
     */
    public final EstateBillHistoryFragment fragment;

    public EstateBillHistoryViewsLoader(EstateBillHistoryFragment estateBillHistoryFragment) {
        super(1);
        this.fragment = estateBillHistoryFragment;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            Object parameters;
            Object identity = null;
            // The argument must be a BillHistoryBinding; it is used only by the status handler.
            BillHistoryBinding billHistoryBinding = (BillHistoryBinding) obj;
            EstateBillHistoryFragment fragment = this.fragment;
            AyanApi appApi = fragment.getAppApi();
            String filter = fragment.filter;
            Bill bill;
            EstateBillPaymentHistoryForSpecialTypesInput estateBillPaymentHistoryForSpecialTypesInput;
            // An input exists only when both the filter and the bill are set; otherwise a null
            // input is sent. The filter must parse as a long: "12" gives 12, while "abc" throws
            // NumberFormatException out of invoke.
            if (filter != null && (bill = fragment.bill) != null) {
                long billTypeID = bill.getBillTypeID();
                long parseLong = Long.parseLong(filter);
                estateBillPaymentHistoryForSpecialTypesInput = new EstateBillPaymentHistoryForSpecialTypesInput(billTypeID, parseLong);
                parameters = estateBillPaymentHistoryForSpecialTypesInput;
            } else {
                estateBillPaymentHistoryForSpecialTypesInput = null;
                parameters = null;
            }
            // A new call status per invoke, so each request reports to a handler bound to this
            // binding and fragment.
            AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new EstateBillHistoryStatusHandler(billHistoryBinding, fragment));
            String defaultBaseUrl = appApi.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = appApi.getCheckTokenValidation();
            Function0 getUserToken = appApi.getGetUserToken();
            // A refresh is considered only when the validation function rejects the current token
            // and the client has a refresh function.
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
                Function0<String> getUserToken1 = appApi.getGetUserToken();
                String currentToken;
                if (getUserToken1 != null) {
                    currentToken = getUserToken1.invoke();
                } else {
                    currentToken = null;
                }
                // An invalid but present token is refreshed first; the request is sent from the callback.
                if (currentToken != null && currentToken.length() != 0) {
                    Function2 refreshToken = appApi.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> getUserToken2 = appApi.getGetUserToken();
                        refreshToken.invoke(getUserToken2 != null ? getUserToken2.invoke() : null, new BillPaymentHistoryRequest(appApi, ayanCallStatus, estateBillPaymentHistoryForSpecialTypesInput, defaultBaseUrl));
                    }
                    // Returning here skips the direct send below, so the request is not sent
                    // twice.
                    return Unit.INSTANCE;
                }
            }
            // Reached when the token is valid, when there is no refresh function, or when the
            // current token is null or empty; the request is then sent at once with that token.
            Integer[] feed = appApi.getFeed();
            // A null feed skips this check; a present feed whose dePent result differs from
            // getSign aborts the request.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // PERSIAN unless the header is exactly "ar" or "en"; the holder passes the choice to
            // the callback.
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (appApi.getHeaders().containsKey("Accept-Language")) {
                String lang = (String) appApi.getHeaders().get("Accept-Language");
                if (lang != null) {
                    if (lang.equals("ar")) {
                        language = Language.ARABIC;
                    } else if (lang.equals("en")) {
                        language = Language.ENGLISH;
                    }
                }
                objectRef.element = language;
            }
            if (appApi.getCommonCallStatus() != null) {
                ayanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            // The identity stays null when the client has no token supplier; otherwise it wraps
            // the supplier's result, even a null one.
            if (appApi.getGetUserToken() != null) {
                Function0<String> getUserToken3 = appApi.getGetUserToken();
                String token = null;
                if (getUserToken3 != null) {
                    token = getUserToken3.invoke();
                }
                identity = new Identity(token);
            }
            // With a null input, Gson produces the text "null", which is still wrapped and sent.
            if (appApi.getStringParameters()) {
                String inputJson = new Gson().toJson(parameters);
                parameters = new EscapedParameters(inputJson, "EstateBillPaymentHistoryForSpecialTypes");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            // The path is the default base URL followed by the forced endpoint if set, else the
            // method name.
            StringBuilder urlBuilder = UrlBuilder.builderOf(defaultBaseUrl);
            String forceEndPoint = appApi.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "EstateBillPaymentHistoryForSpecialTypes";
            }
            urlBuilder.append(forceEndPoint);
            String url = urlBuilder.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);
            // Logs only at LOG_ALL, falls back to raw JSON if pretty formatting fails, and never
            // lets logging stop the call.
            try {
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "EstateBillPaymentHistoryForSpecialTypes:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "EstateBillPaymentHistoryForSpecialTypes:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // Builds the same call factory as the deferred path and enqueues with the local call
            // status and the history output class.
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(url, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<EstateBillPaymentHistoryForSpecialTypesOutput>(wrappedPackage, objectRef, ayanCallStatus, appApi, EstateBillPaymentHistoryForSpecialTypesOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
