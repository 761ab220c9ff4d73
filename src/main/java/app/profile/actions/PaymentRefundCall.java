/*
 * Sends a PaymentRefund request for the amount typed in a RefundCreditFragment's form. invoke
 * builds its own AyanCallStatus from RefundCreditCallConfig and parses the amount from the
 * binding's amount field. It then checks the user's token. An invalid but non-empty token goes to
 * the api's refreshToken together with a PaymentRefundRequest, and nothing is sent here. Otherwise
 * it repeats the configuration, language, identity and parameter steps of the other call actions,
 * builds the URL from the api's default base URL and enqueues the request.
 */
package app.profile.actions;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.PaymentRefundInput;
import com.beldenia.ui.fragment.profile.RefundCreditFragment;

import p.UrlBuilder;
import app.ui.binding.PaymentIbanFormBinding;
import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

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
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.PaymentRefundOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class PaymentRefundCall extends Lambda implements Function0 {
    /**
     * The only state kept. The api, the status and the form values are all read from it each time
     * invoke runs.
     */
    public final RefundCreditFragment fragment;

    public PaymentRefundCall(RefundCreditFragment refundCreditFragment) {
        super(0);
        this.fragment = refundCreditFragment;
    }

    @Override
    public final Object invoke() {
        try {
            RefundCreditFragment refundCreditFragment = this.fragment;
            AyanApi appApi = refundCreditFragment.getAppApi();
            // A fresh status is made on every invoke, so each refund attempt gets its own
            // callbacks from RefundCreditCallConfig.
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new RefundCreditCallConfig(refundCreditFragment));
            // The edit text's content goes through String.valueOf before AppUtils.parseAmount, so
            // a null text reaches the parser as the string null.
            long amount = AppUtils.parseAmount(String.valueOf(((PaymentIbanFormBinding) refundCreditFragment.getMainBinding()).amountEdt.getText()));
            PaymentRefundInput paymentRefundInput = new PaymentRefundInput(amount);
            Object input = paymentRefundInput;
            String defaultBaseUrl = appApi.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = appApi.getCheckTokenValidation();
            Function0 getUserToken = appApi.getGetUserToken();
            String token = null;
            Object identity = null;
            // An expired but present token is refreshed first and the call is retried afterwards.
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue()
                    && appApi.getRefreshToken() != null) {
                Function0<String> currentTokenGetter = appApi.getGetUserToken();
                String currentToken = currentTokenGetter != null ? currentTokenGetter.invoke() : null;
                // Only a non-empty current token takes the refresh path. A null or empty token
                // falls through, and the request is sent below with whatever identity the supplier
                // yields.
                if (currentToken != null && currentToken.length() != 0) {
                    Function2 refreshToken = appApi.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> refreshTokenGetter = appApi.getGetUserToken();
                        refreshToken.invoke(refreshTokenGetter != null ? refreshTokenGetter.invoke() : null,
                                new PaymentRefundRequest(appApi, status, paymentRefundInput, defaultBaseUrl));
                    }
                    // On this path invoke sends nothing itself. refreshToken gets the current
                    // token and a PaymentRefundRequest built from the same api, status, input and
                    // base URL.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = appApi.getFeed();
            String str22;
            if (feed != null) {
                str22 = PentKt.dePent(ArraysKt.toList(feed), null);
            } else {
                str22 = null;
            }
            // When a feed is present, its dePent value must equal getSign(), or the configuration
            // exception ends invoke. A null feed skips the check in effect.
            if (!Intrinsics.areEqual(str22, appApi.getSign())) {
                if (appApi.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            // Defaults to PERSIAN, and the header is matched by hash then equals: 3121 is "ar"
            // (97*31+114) and 3241 is "en" (101*31+110). Any other value keeps PERSIAN.
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (appApi.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) appApi.getHeaders().get("Accept-Language");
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
                objectRef.element = language;
            }
            // Set before building the request, so the status carries the api's common handlers
            // when the callback fires.
            if (appApi.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            if (appApi.getGetUserToken() != null) {
                Function0<String> userTokenGetter = appApi.getGetUserToken();
                if (userTokenGetter != null) {
                    token = userTokenGetter.invoke();
                }
                identity = new Identity(token);
            }
            // Unlike the other actions here, the JSON is checked for null before it is wrapped as
            // EscapedParameters under PaymentRefund.
            if (appApi.getStringParameters()) {
                String q = new Gson().toJson(input);
                Intrinsics.checkNotNullExpressionValue(q, "Gson().toJson(input)");
                input = new EscapedParameters(q, "PaymentRefund");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, input);
            // The URL comes from the api's default base URL rather than a passed-in endpoint. The
            // forced endpoint, if set, replaces PaymentRefund after it.
            StringBuilder stringBuilder = UrlBuilder.builderOf(defaultBaseUrl);
            String forceEndPoint = appApi.getForceEndPoint();
            stringBuilder.append(forceEndPoint != null ? forceEndPoint : "PaymentRefund");
            String url = stringBuilder.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, status);
            // Logging failures never stop the call.
            try {
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append("PaymentRefund");
                        stringBuilder2.append(":\n");
                        stringBuilder2.append(StringExtentionKt.toPrettyFormat(json));
                        Log.d("AyanReq", stringBuilder2.toString());
                    } catch (Exception unused) {
                        Log.d("AyanReq", "PaymentRefund" + ":\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // Enqueued asynchronously with PaymentRefundOutput.class as the reply type. Unlike the
            // other actions, no method name is passed to this callback's constructor.
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(url, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<PaymentRefundOutput>(wrappedPackage, objectRef, status, appApi, PaymentRefundOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
