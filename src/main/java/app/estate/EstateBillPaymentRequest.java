/*
 * Sends the payment of one bill from the bill-details screen through the fragment's AyanApi.
 * invoke() builds an EstateBillPaymentInput from the bill and the fragment's billId and ties the
 * call's outcome to EstateBillDetailsCallStatusHandler. It then either hands the whole call to the
 * token refresher through EstateBillPaymentCall or sends the call itself. On the direct path it
 * checks the API configuration, picks the response language, builds the request with the user's
 * identity, logs it when asked and enqueues it. Nothing is sent when the fragment has no billId.
 */
package app.estate;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.Bill;
import com.beldenia.model.api.EstateBillPaymentInput;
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

import p.UrlBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class EstateBillPaymentRequest extends Lambda implements Function0 {
    public final EstateBillDetailsFragment fragment;
    /**
     * The bill to pay; its billID and paymentID must be non-null when invoke() runs.
     */
    public final Bill bill;

    public EstateBillPaymentRequest(EstateBillDetailsFragment estateBillDetailsFragment, Bill bill) {
        super(0);
        this.fragment = estateBillDetailsFragment;
        this.bill = bill;
    }

    @Override
    public final Object invoke() {
        Function0<String> userTokenProvider;
        EstateBillDetailsFragment estateBillDetailsFragment = this.fragment;
        Number number = estateBillDetailsFragment.billId;
        // A null billId skips the whole request, and invoke() just returns Unit.
        if (number != null) {
            long longValue = number.longValue();
            AyanApi appApi = estateBillDetailsFragment.getAppApi();
            Bill bill = this.bill;
            String billID = bill.getBillID();
            // Intrinsics.checkNotNull throws a NullPointerException here, and for the paymentID
            // below, before any network work starts.
            Intrinsics.checkNotNull(billID);
            long billTypeID = bill.getBillTypeID();
            // The billId is read a second time from the same fragment field rather than reusing
            // longValue.
            Long fragmentBillId = estateBillDetailsFragment.billId;
            Intrinsics.checkNotNull(fragmentBillId);
            long longValue2 = fragmentBillId.longValue();
            String paymentID = bill.getPaymentID();
            Intrinsics.checkNotNull(paymentID);
            EstateBillPaymentInput estateBillPaymentInput = new EstateBillPaymentInput(billID, billTypeID, longValue2, paymentID);
            EstateBillDetailsCallStatusHandler estateBillDetailsCallStatusHandler = new EstateBillDetailsCallStatusHandler(estateBillDetailsFragment);
            // Both the refresh path and the direct path report to this one call status, so either
            // way the same success handler runs.
            AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(estateBillDetailsCallStatusHandler);
            // The base URL is captured now and passed to the refresh path, while the direct path
            // builds its client later from a fresh getDefaultBaseUrl() read.
            String defaultBaseUrl = appApi.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = appApi.getCheckTokenValidation();
            Function0<String> getUserToken = appApi.getGetUserToken();
            // An invalid but non-empty token is refreshed first; the call is then made by the refresh callback.
            if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
                String userToken = (userTokenProvider = appApi.getGetUserToken()) != null ? userTokenProvider.invoke() : null;
                // A null or empty token leaves this branch, and the request is then sent directly
                // with whatever the token provider returns.
                if (userToken != null && userToken.length() != 0) {
                    Function2 refreshToken = appApi.getRefreshToken();
                    if (refreshToken != null) {
                        refreshToken.invoke((userTokenProvider = appApi.getGetUserToken()) != null ? userTokenProvider.invoke() : null, new EstateBillPaymentCall(appApi, AyanCallStatus, estateBillPaymentInput, defaultBaseUrl));
                    }
                    // On this path the request is not sent by this method; sending is left to
                    // EstateBillPaymentCall, which the refresh function receives as its callback.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = appApi.getFeed();
            // When a feed is set, its dePent value must equal the API's sign, or the call stops
            // with an Exception reading "No configuration found."; a null feed skips the check.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign())) {
                if (appApi.getFeed() != null) {
                    throw sneakyThrow(new Exception("No configuration found."));
                }
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            // Persian is the default, and only an Accept-Language value of "en" or "ar" changes
            // it. So "fa", "EN" or a null header value all stay Persian.
            if (appApi.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) appApi.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    int hashCode = acceptLanguage.hashCode();
                    // The hash comparison only picks which equals() check runs; equals() decides,
                    // so another string with a matching hash still stays Persian.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && acceptLanguage.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (acceptLanguage.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                objectRef.element = language;
            }
            // A common call status from the API is attached only when one exists; otherwise the
            // call status is left as it was.
            if (appApi.getCommonCallStatus() != null) {
                AyanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            // Identity is null when the API has no token provider; otherwise it wraps the
            // provider's current token, which may itself be null.
            Identity identity = appApi.getGetUserToken() != null ? new Identity((userTokenProvider = appApi.getGetUserToken()) != null ? userTokenProvider.invoke() : null) : null;
            String endPointName = "EstateBillPayment";
            Object parameters = estateBillPaymentInput;
            // With string parameters enabled, the input is sent as Gson JSON inside
            // EscapedParameters labelled with the endpoint name instead of as an object.
            if (appApi.getStringParameters()) {
                Gson gson = new Gson();
                parameters = new EscapedParameters(gson.toJson(estateBillPaymentInput), "EstateBillPayment");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            // The URL is the base URL followed by forceEndPoint when that is set, otherwise by
            // "EstateBillPayment". For example, a base B gives B + "EstateBillPayment".
            StringBuilder forBaseUrl = UrlBuilder.forBaseUrl(defaultBaseUrl);
            String forceEndPoint = appApi.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = endPointName;
            }
            forBaseUrl.append(forceEndPoint);
            String url = forBaseUrl.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, AyanCallStatus);
            // Logging happens only at LOG_ALL: pretty JSON first, then plain JSON if
            // pretty-printing throws. Any exception from that fallback is swallowed, so logging
            // never stops the request.
            try {
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        Gson gson2 = new Gson();
                        String json = gson2.toJson(ayanRequest);
                        Log.d("AyanReq", endPointName + ":\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Gson gson3 = new Gson();
                        Log.d("AyanReq", endPointName + ":\n" + gson3.toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // A client is built from the API's current settings and the call is enqueued.
            // AyanCallback gets the wrapped package, language holder, call status and API, and the
            // response is typed only as Object, with no endpoint name passed.
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(url, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, AyanCallStatus, appApi, Object.class));
        }
        return Unit.INSTANCE;
    }

    // Throws a checked exception from invoke(), which cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T has no runtime effect, so the original Exception is thrown unchanged. The
        // method never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) throwable;
    }
}
