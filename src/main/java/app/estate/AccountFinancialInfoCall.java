/*
 * Zero-argument callable that requests the AccountFinancialInfo endpoint for the bill held by its
 * fragment. It first asks the api's validation callback about the user token. If the token is
 * rejected, a refresh callback exists and the token is non-empty, sending is deferred to an
 * AccountFinancialInfoRequest handed to that callback. Otherwise it checks the feed against the
 * sign, picks the response language and attaches the common status and the token identity, then
 * enqueues the request with a callback typed to AccountFinancialInfoOutput. The bill amount, the
 * fragment and a prepared payment request travel inside the status handler that both paths share.
 */
package app.estate;

import android.util.Log;

import com.beldenia.model.api.Bill;
import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class AccountFinancialInfoCall extends Lambda implements Function0 {
    public final EstateBillDetailsFragment fragment;
    public final Bill bill;

    @Override
    public final Object invoke() {
        try {
            Bill bill = this.bill;
            long amount = bill.getAmount();
            EstateBillDetailsFragment estateBillDetailsFragment = this.fragment;
            // This payment request is only built here, not sent. It goes to the status handler
            // along with the amount, so this method itself pays nothing.
            EstateBillPaymentRequest paymentRequest = new EstateBillPaymentRequest(estateBillDetailsFragment, bill);
            AyanApi api = estateBillDetailsFragment.getApi();
            // The same status object reaches the deferred request on the refresh path and the
            // callback on the direct path, so its handlers see the outcome whichever path runs.
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(
                    new EstateBillRemoveStatusHandler(amount, estateBillDetailsFragment, paymentRequest));
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0<String> getUserToken = api.getGetUserToken();
            // An invalid, non-empty token is handed to the refresh callback instead of calling directly
            if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue()
                    && api.getRefreshToken() != null) {
                Function0<String> tokenGetter = api.getGetUserToken();
                String userToken = tokenGetter != null ? tokenGetter.invoke() : null;
                // The getter is called again instead of reusing the first token. A null or empty
                // token skips the refresh and falls through to a direct call.
                if (userToken != null && userToken.length() != 0) {
                    Function2 refreshToken = api.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> currentTokenGetter = api.getGetUserToken();
                        // The deferred request gets the api, this status and the default base URL
                        // captured above.
                        refreshToken.invoke(currentTokenGetter != null ? currentTokenGetter.invoke() : null,
                                new AccountFinancialInfoRequest(api, status, defaultBaseUrl));
                    }
                    // Returns with nothing sent from here; any later sending is up to the refresh
                    // callback.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = api.getFeed();
            // A configured feed whose dePent result differs from the sign aborts the call. With a
            // null feed the second condition is false, so the check passes.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            // Persian is the default, and only the header values en and ar change it, so a value
            // such as fr still yields Persian.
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
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Identity identity = null;
            if (api.getGetUserToken() != null) {
                Function0<String> identityTokenGetter = api.getGetUserToken();
                identity = new Identity(identityTokenGetter != null ? identityTokenGetter.invoke() : null);
            }
            // No input is sent. Parameters are null unless the api asks for string parameters, in
            // which case Gson's output for null is wrapped with the endpoint name.
            AyanRequest request = new AyanRequest<>(identity,
                    api.getStringParameters()
                    ? new EscapedParameters(new Gson().toJson(null),
                    "AccountFinancialInfo") : null);
            StringBuilder builder = p.UrlBuilder.b(defaultBaseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // A forced endpoint replaces the endpoint name, so the URL is the default base URL
            // followed by either that value or AccountFinancialInfo.
            String url = builder.append(forceEndPoint != null ? forceEndPoint : "AccountFinancialInfo").toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(request);
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
                // logging failures are ignored
            }
            // Sending uses the api's default base URL, timeout, host name, log items and feed, and
            // invoke returns Unit right after enqueueing.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, languageRef, status, api, AccountFinancialInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both fields are read only when invoke runs, so the bill amount is taken at that moment, not
     * at construction.
     */
    public AccountFinancialInfoCall(EstateBillDetailsFragment estateBillDetailsFragment, Bill bill) {
        super(0);
        this.fragment = estateBillDetailsFragment;
        this.bill = bill;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
