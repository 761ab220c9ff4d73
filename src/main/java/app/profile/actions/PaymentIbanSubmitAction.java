/*
 * Handles the refund button: it logs an analytics event, checks that an amount was typed, then
 * sends a "PaymentIban" request with the parsed amount. When the current user token fails
 * validation and a refresh function exists, a non-empty token is refreshed first and
 * PaymentIbanCall sends the request from the refresh callback, so this method returns early.
 * Otherwise it builds the request directly the same way: feed check, language from
 * Accept-Language, optional identity, optional string parameters, endpoint, LOG_ALL logging, then
 * enqueue. An empty amount only shows a message.
 */
package app.profile.actions;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.api.PaymentIbanInput;
import com.beldenia.ui.fragment.profile.RefundCreditFragment;

import p.UrlBuilder;
import app.ui.binding.PaymentIbanFormBinding;
import app.util.AppUtils;

import kotlin.jvm.functions.Function1;
import unnamed.ViewUtils;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.PaymentIbanOutput;

public final class PaymentIbanSubmitAction extends Lambda implements Function0 {
    public final PaymentIbanFormBinding $binding;
    public final RefundCreditFragment this$0;

    public PaymentIbanSubmitAction(PaymentIbanFormBinding binding, RefundCreditFragment refundCreditFragment) {
        super(0);
        this.$binding = binding;
        this.this$0 = refundCreditFragment;
    }

    @Override
    public final Object invoke() {
        try {
            // The space and hyphen replacements leave "refund_credit_btn" unchanged, since it has
            // neither, so the event name is exactly that.
            String widgetId = StringsKt.replace(StringsKt.replace("refund_credit_btn", " ", "_", false), "-", "_", false);
            FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
            // No event is logged when the shared analytics instance has not been set.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(widgetId, null);
            }
            boolean hasAmount = true;
            // The check only looks at the text length: any non-empty text, even a lone space,
            // counts as an amount.
            if (String.valueOf(this.$binding.amountEdt.getText()).length() <= 0) {
                hasAmount = false;
            }
            if (hasAmount) {
                RefundCreditFragment refundCreditFragment = this.this$0;
                AyanApi ayanApi = refundCreditFragment.getAyanApi();
                // Success is handled by RefundCreditSuccessHandler; the same call status is used
                // on both the refresh path and the direct path.
                AyanCallStatus callStatus = AyanCallStatusKt.AyanCallStatus(new RefundCreditSuccessHandler(refundCreditFragment));
                // The emptiness check reads $binding, but the amount itself is parsed from the
                // fragment's main binding.
                PaymentIbanInput input = new PaymentIbanInput(AppUtils.parseAmount(String.valueOf(((PaymentIbanFormBinding) refundCreditFragment.getMainBinding()).amountEdt.getText())));
                Object parameters = input;
                // The base URL is read once here, so both the refresh path and the direct path use
                // this value for the endpoint.
                String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
                Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                // checkTokenValidation gets the current token, or null when no getter exists; a
                // refresh is tried only when that fails and a refresh function is configured.
                if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue()
                        && ayanApi.getRefreshToken() != null) {
                    Function0<String> tokenGetter = ayanApi.getGetUserToken();
                    String currentToken = tokenGetter != null ? tokenGetter.invoke() : null;
                    // An invalid but present token is refreshed first; the request is then sent from the refresh callback.
                    if (currentToken != null && currentToken.length() != 0) {
                        Function2 refreshToken = ayanApi.getRefreshToken();
                        if (refreshToken != null) {
                            Function0<String> refreshTokenGetter = ayanApi.getGetUserToken();
                            refreshToken.invoke(refreshTokenGetter != null ? refreshTokenGetter.invoke() : null,
                                    new PaymentIbanCall(ayanApi, callStatus, input, defaultBaseUrl));
                        }
                        // Nothing else runs after the refresh is handed off; the request is sent
                        // only from that callback.
                        return Unit.INSTANCE;
                    }
                }
                Integer[] feed = ayanApi.getFeed();
                // A null feed skips the check; a non-null feed whose dePent result differs from
                // getSign() aborts before sending.
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())
                        && ayanApi.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
                Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
                Language language = Language.PERSIAN;
                languageRef.element = language;
                // PERSIAN stays the default unless the header is exactly "en" (ENGLISH) or "ar"
                // (ARABIC).
                if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                    String languageKey = (String) ayanApi.getHeaders().get("Accept-Language");
                    // 3121 is the hash of "ar", 3241 the hash of "en"
                    if (languageKey != null) {
                        int hashCode = languageKey.hashCode();
                        if (hashCode != 3121) {
                            if (hashCode == 3241 && languageKey.equals("en")) {
                                language = Language.ENGLISH;
                            }
                        } else if (languageKey.equals("ar")) {
                            language = Language.ARABIC;
                        }
                    }
                    languageRef.element = language;
                }
                // The API-wide common status is copied onto this call status only when one is
                // configured.
                if (ayanApi.getCommonCallStatus() != null) {
                    callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                }
                Object identity = null;
                // With no token getter the request has a null identity; with one, the Identity may
                // still wrap a null token.
                if (ayanApi.getGetUserToken() != null) {
                    String userToken = null;
                    Function0<String> userTokenGetter = ayanApi.getGetUserToken();
                    if (userTokenGetter != null) {
                        userToken = userTokenGetter.invoke();
                    }
                    identity = new Identity(userToken);
                }
                // With string parameters on, the PaymentIbanInput is sent as Gson JSON inside
                // EscapedParameters tagged "PaymentIban".
                if (ayanApi.getStringParameters()) {
                    String json = new Gson().toJson(parameters);
                    parameters = new EscapedParameters(json, "PaymentIban");
                }
                AyanRequest request = new AyanRequest<>(identity, parameters);
                StringBuilder builder = UrlBuilder.of(defaultBaseUrl);
                String forceEndPoint = ayanApi.getForceEndPoint();
                // The endpoint is the builder's text followed by the forced endpoint if set,
                // otherwise "PaymentIban".
                String endPoint = builder.append(forceEndPoint != null ? forceEndPoint : "PaymentIban").toString();
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, callStatus);
                // Logging errors are swallowed so they cannot block the call; a failed
                // pretty-print falls back to the raw JSON.
                try {
                    if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String json = new Gson().toJson(request);
                            Log.d("AyanReq", "PaymentIban:\n" + StringExtentionKt.toPrettyFormat(json));
                        } catch (Exception e) {
                            Log.d("AyanReq", "PaymentIban:\n" + new Gson().toJson(request));
                        }
                    }
                } catch (Exception e2) {
                }
                // The response is read into PaymentIbanOutput and delivered through the callback
                // to the success handler.
                ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                        .callApi(endPoint, request, ayanApi.getHeaders())
                        .enqueue(new AyanCallback<PaymentIbanOutput>(wrappedPackage, languageRef, callStatus, ayanApi, PaymentIbanOutput.class));
            } else {
                // No request is sent when the amount field is empty; the user only sees this
                // prompt.
                this.this$0.showMessage("لطفا مبلغ مورد نظر خود را وارد کنید");
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Exceptions, including the configuration exception, reach the caller unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
