/*
 * Starts the AccountFinancialInfo request for the wallet screen when given the credit-amount view
 * binding. If the stored token fails validation, a refresh function exists and the token is
 * non-empty, the token goes to that refresh function together with an ApiCallTask that makes the
 * call later, and this invocation returns. Otherwise the request is built and enqueued here
 * directly. ApiCallTask repeats the same build steps, so a change to request building here has a
 * twin there.
 */
package ui.wallet;

import android.util.Log;

import com.beldenia.ui.fragment.wallet.WalletFragment;

import app.ui.binding.CreditAmountBinding;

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
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import p.UrlBuilder;

import kotlin.Unit;
import com.google.gson.Gson;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class AccountFinancialInfoRequester extends Lambda implements Function1 {
    public final WalletFragment fragment;

    @Override
    public final Object invoke(Object o) {
        try {
            CreditAmountBinding binding = (CreditAmountBinding) o;
            Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
            AyanApi api = fragment.getAppApi();
            // One status is created and handed to both paths, so either path delivers its result
            // to the success handler bound to this binding.
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new CallStatusHandler(binding));
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0 getUserToken = api.getGetUserToken();
            Object noValue = null;
            // an invalid token is refreshed first; the call then runs from ApiCallTask
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null)
                    .booleanValue() && api.getRefreshToken() != null) {
                Function0<String> getUserToken1 = api.getGetUserToken();
                String token;
                if (getUserToken1 != null) {
                    token = getUserToken1.invoke();
                } else {
                    token = null;
                }
                // The ternary yields 0 only for a non-null, non-empty token. Example: the token
                // "abc" gives 0, so the refresh path runs. A null or "" token gives 1, so no
                // refresh is tried and execution falls through to the direct call below.
                if ((token != null && token.length() != 0 ? 0 : 1) == 0) {
                    Function2 refreshToken = api.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> getUserToken2 = api.getGetUserToken();
                        refreshToken.invoke(getUserToken2 != null ? (String) getUserToken2.invoke() : noValue,
                                new ApiCallTask(api, status, defaultBaseUrl));
                    }
                    // When the second read of refreshToken returns null, this still returns and
                    // nothing is sent.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = api.getFeed();
            // The call is refused only when a feed exists and its dePent result differs from
            // getSign(). With no feed the check passes.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            // PERSIAN is kept when Accept-Language is missing, null, or anything other than
            // exactly "en" or "ar". The choice sits in an ObjectRef so the callback receives it as
            // a holder.
            Language language = Language.PERSIAN;
            languageRef.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // 3121 is "ar".hashCode(), 3241 is "en".hashCode()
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
            Function0<String> getUserToken1;
            Identity identity = api.getGetUserToken() != null
                    ? new Identity((getUserToken1 = api.getGetUserToken()) != null ? getUserToken1.invoke() : null)
                    : null;
            // With string parameters on, the body is an EscapedParameters holding the method name
            // and Gson's serialisation of null, which is the text "null". Otherwise the parameters
            // slot is null.
            AyanRequest request = new AyanRequest<>(identity,
                    api.getStringParameters()
                    ? new EscapedParameters(new Gson().toJson(null),
                    "AccountFinancialInfo") : noValue);
            StringBuilder builder = UrlBuilder.newBuilder(defaultBaseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // Example: a base URL B with no forced endpoint gives B followed by
            // AccountFinancialInfo. A set forceEndPoint replaces the method name.
            String url = builder.append(forceEndPoint != null ? forceEndPoint : "AccountFinancialInfo").toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            // Logging runs only at LOG_ALL. A failed pretty-print falls back to raw JSON, and the
            // outer catch swallows any other error, so logging never stops the request.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {}
            // The client is built from the api's current base URL, timeout, host name, log items
            // and feed. The response is decoded as AccountFinancialInfoOutput and handled through
            // the shared status and the language holder.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, languageRef, status, api, AccountFinancialInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AccountFinancialInfoRequester(WalletFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
