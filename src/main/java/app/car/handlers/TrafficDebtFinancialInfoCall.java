/*
 * Starts the AccountFinancialInfo request for one traffic debt. invoke builds a call status whose
 * handler gets the debt amount, the fragment and a VehiclePayCall for the item. If the stored
 * token fails validation, a refresh function exists and the token is non-empty, invoke hands the
 * refresh an AccountFinancialInfoRequest on the same status and stops. Otherwise it sends the
 * request itself in the same steps: feed check, language, identity, URL, optional logging, then an
 * enqueued AyanCallback that reports to that status.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.DebtItem;
import com.beldenia.ui.fragment.car.TrafficListFragment;

import p.UrlBuilder;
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
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class TrafficDebtFinancialInfoCall extends Lambda implements Function0 {

    /**
     * Provides the API, and is the context for both the result handler and the pay callback.
     */
    public final TrafficListFragment fragment;

    /**
     * The debt to pay; its amount and the item itself go to the result handler and to
     * VehiclePayCall, so it must not be null.
     */
    public final DebtItem debt;

    public TrafficDebtFinancialInfoCall(TrafficListFragment trafficListFragment, DebtItem debtItem) {
        super(0);
        this.fragment = trafficListFragment;
        this.debt = debtItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            DebtItem item = this.debt;
            long amount = item.getAmount();
            TrafficListFragment fragment = this.fragment;
            VehiclePayCall callback = new VehiclePayCall(fragment, item);
            int mode = TrafficListFragment.mode;
            AyanApi ayanApi = fragment.getAppApi();
            // The single status for this debt; both the direct call and the refreshed retry report
            // to it, so TrafficListCallHandler sees the result either way.
            AyanCallStatus currentStatus = AyanCallStatusKt.AyanCallStatus(new TrafficListCallHandler(amount, fragment, callback));
            String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
            Function0<String> getUserToken = ayanApi.getGetUserToken();
            // A valid token, or no refresh function, means the request is sent now. With an
            // invalid token and a refresh function, a refresh happens only when the token is
            // non-null and non-empty; a null or empty token falls through and the request is sent
            // as is.
            if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue()
                    && ayanApi.getRefreshToken() != null) {
                Function0<String> getUserToken1 = ayanApi.getGetUserToken();
                String token;
                if (getUserToken1 != null) {
                    token = getUserToken1.invoke();
                } else {
                    token = null;
                }
                // An invalid but present token is refreshed first; the call runs again afterwards
                if (token != null && token.length() != 0) {
                    Function2 refreshToken = ayanApi.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> getUserToken2 = ayanApi.getGetUserToken();
                        // The refresh receives the current token and the deferred request, which
                        // is built with defaultBaseUrl as its URL prefix.
                        refreshToken.invoke(getUserToken2 != null ? getUserToken2.invoke() : null,
                                new AccountFinancialInfoRequest(ayanApi, currentStatus, defaultBaseUrl));
                    }
                    // Nothing is sent here; the request runs only if the refresh invokes it.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = ayanApi.getFeed();
            // A configured feed must de-pent to the sign, or an Exception ends the call; with a
            // null feed the check passes.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())
                    && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef lng = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            lng.element = language;
            // Only the header values ar and en change the default PERSIAN; any other or null value
            // keeps it.
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String header = (String) ayanApi.getHeaders().get("Accept-Language");
                if (header != null) {
                    switch (header.hashCode()) {
                        case 3121:
                            if (header.equals("ar")) {
                                language = Language.ARABIC;
                            }
                            break;
                        case 3241:
                            if (header.equals("en")) {
                                language = Language.ENGLISH;
                            }
                            break;
                    }
                }
                lng.element = language;
            }
            if (ayanApi.getCommonCallStatus() != null) {
                currentStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            Function0<String> getUserToken3;
            // The identity is null when there is no token supplier; otherwise it carries the
            // current token, which may be null.
            Identity identity = ayanApi.getGetUserToken() != null
                    ? new Identity((getUserToken3 = ayanApi.getGetUserToken()) != null ? getUserToken3.invoke() : null)
                    : null;
            // No input object is sent: the body is either the escaped serialisation of null or
            // null.
            Object requestBody = ayanApi.getStringParameters()
                    ? new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo")
                    : null;
            AyanRequest ayanRequest = new AyanRequest<>(identity, requestBody);
            StringBuilder urlBuilder = UrlBuilder.create(defaultBaseUrl);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // The operation name, or a forced endpoint in its place, is appended to the builder
            // made from defaultBaseUrl.
            String str4 = urlBuilder.append(forceEndPoint != null ? forceEndPoint : "AccountFinancialInfo").toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(str4, ayanRequest, currentStatus);
            try {
                // Logging failures are caught at two levels, so they never stop the request.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception e2) {
            }
            // The call is enqueued asynchronously, so invoke returns before the result reaches
            // currentStatus; failures thrown before this point are rethrown unchecked through
            // sneakyThrow.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(str4, ayanRequest, ayanApi.getHeaders())
                    .enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, lng, currentStatus, ayanApi, AccountFinancialInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
