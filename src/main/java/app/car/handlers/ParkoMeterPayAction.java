/*
 * Starts paying one parking-meter debt by first requesting the account's financial info. The call
 * status is built from ParkoMeterCreditCheckStatusHandler, given the item amount and a
 * ParkoMeterItemPayCall for the item. If the token needs refreshing, the request is deferred to
 * AccountFinancialInfoCall. Otherwise it is sent here through the configuration check, language,
 * identity, URL, logging and enqueue steps.
 */
package app.car.handlers;

import android.util.Log;

import com.beldenia.model.api.ParkoMeterItem;
import com.beldenia.ui.fragment.car.ParkoMeterFragment;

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
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class ParkoMeterPayAction extends Lambda implements Function0 {
    public final ParkoMeterFragment fragment;
    public final ParkoMeterItem item;

    public ParkoMeterPayAction(ParkoMeterFragment fragment, ParkoMeterItem item) {
        super(0);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        try {
            ParkoMeterItem item = this.item;
            long amount = item.getAmount();
            ParkoMeterFragment fragment = this.fragment;
            // Created up front but not run here; it is only passed into the status handler.
            ParkoMeterItemPayCall payCall = new ParkoMeterItemPayCall(fragment, item);
            AyanApi api = fragment.getAyanApi();
            // The same status object serves both the direct request and the one deferred until
            // after a token refresh.
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new ParkoMeterCreditCheckStatusHandler(amount, fragment, payCall));
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0<String> getUserToken = api.getGetUserToken();
            // An invalid but present token is refreshed before the call is made
            if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null)
                    .booleanValue() && api.getRefreshToken() != null) {
                Function0<String> getUserToken1 = api.getGetUserToken();
                String token;
                if (getUserToken1 != null) {
                    token = getUserToken1.invoke();
                } else {
                    token = null;
                }
                // A refresh happens only when the token is judged invalid, a refresh function
                // exists and the token is non-empty; with a null or empty token the request is
                // sent without refreshing.
                if (token != null && token.length() != 0) {
                    Function2 refreshToken = api.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> getUserToken2 = api.getGetUserToken();
                        // The refresh function gets the current token and an
                        // AccountFinancialInfoCall that uses the same status and base URL;
                        // invoke() then returns without sending anything itself.
                        refreshToken.invoke(getUserToken2 != null ? getUserToken2.invoke() : null,
                                new AccountFinancialInfoCall(api, status, defaultBaseUrl));
                    }
                    return Unit.INSTANCE;
                }
            }
            // The configuration feed must match the signature
            Integer[] feed = api.getFeed();
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                // Thrown only when a feed exists and its dePent result differs from getSign().
                throw new Exception("No configuration found.");
            }
            // Defaults to PERSIAN; "en" (hash 3241) and "ar" (hash 3121) select ENGLISH and
            // ARABIC, and any other value keeps PERSIAN.
            ObjectRef languageRef = new ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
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
            Function0<String> getUserToken3;
            // A token provider yields an Identity even when its token is null; without a provider
            // the request has no identity.
            Identity identity = api.getGetUserToken() != null
                    ? new Identity((getUserToken3 = api.getGetUserToken()) != null ? getUserToken3.invoke() : null)
                    : null;
            // The request carries no input: with string parameters on, Gson serializes null and
            // the result is wrapped with the method name; otherwise the parameters are null.
            AyanRequest request = new AyanRequest<>(identity,
                    api.getStringParameters()
                    ? new EscapedParameters(new Gson().toJson(null),
                    "AccountFinancialInfo") : null);
            StringBuilder builder = UrlBuilder.of(defaultBaseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // forceEndPoint, when set, replaces AccountFinancialInfo as the last part of the URL.
            String url = builder.append(forceEndPoint != null ? forceEndPoint : "AccountFinancialInfo").toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            // Logging errors are swallowed so that they never stop the request.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(request);
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {}
            // The callback gets the wrapped package, the language reference, the status and
            // AccountFinancialInfoOutput as the response type.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, languageRef, status, api, AccountFinancialInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions out of invoke() unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
