/*
 * Runs the increase-credit action: it logs an analytics event, validates the amount typed into the
 * binding's amount field, and sends a PaymentSendToBank request for amounts of at least 10000. The
 * request follows the same flow as the other calls here. When the token check fails it refreshes
 * the token with a PaymentSendToBankCall continuation; otherwise it checks the feed and sign,
 * selects the Accept-Language value, builds the identity and optional escaped JSON, logs, and
 * enqueues a callback typed to PaymentSendToBankOutput. Empty or too-small amounts only show a
 * message.
 */
package app.profile.actions;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.api.PaymentSendToBankInput;
import com.beldenia.ui.fragment.profile.IncreaseCreditFragment;

import p.UrlBuilder;
import app.ui.binding.AmountViewBinding;
import app.util.AppUtils;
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

import kotlin.jvm.functions.Function1;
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
import com.beldenia.model.api.PaymentSendToBankOutput;

	public final class IncreaseCreditAction extends Lambda implements Function0 {
	    /**
	     * Views of the amount form; its amountEdt is checked before any request is built.
	     */
	    public final AmountViewBinding binding;

	    /**
	     * Screen that shows messages, supplies the api, and holds the stored amount sent as the
	     * second input value.
	     */
	    public final IncreaseCreditFragment fragment;

	    public IncreaseCreditAction(AmountViewBinding binding, IncreaseCreditFragment fragment) {
	        super(0);
	        this.binding = binding;
	        this.fragment = fragment;
	    }

	    @Override
	    public final Object invoke() {
	        // analytics event name with spaces and dashes turned into underscores
	        String eventName = StringsKt.replace(StringsKt.replace("increase_credit_btn", " ", "_", false), "-", "_", false);
	        // The analytics instance comes from a static field and may be null, in which case no
	        // event is logged. The name increase_credit_btn has no spaces or dashes, so the
	        // replacements leave it unchanged.
	        FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
	        if (firebaseAnalytics != null) {
	            firebaseAnalytics.logEvent(eventName, null);
	        }
	        // An empty field shows the enter-amount message and sends nothing. String.valueOf
	        // turns a null text into the string null, which is not empty and goes on to
	        // parseAmount.
	        if (String.valueOf(binding.amountEdt.getText()).length() == 0) {
	            String string = "لطفا مبلغ مورد نظر خود را وارد کنید";
	            fragment.showMessage(string);
	        } else {
	            long amount = AppUtils.parseAmount(String.valueOf(binding.amountEdt.getText()));
	            // The minimum is inclusive: a parsed 10000 is sent, while 9999 shows the
	            // minimum-amount message instead.
	            if (amount >= 10000L) {
	                // The input pairs the fragment's stored amount with a fresh parse of the main
	                // binding's amount field, not with the value checked above.
	                long amount2 = fragment.amount;
	                AyanApi api = fragment.getAppApi();
	                // One status, configured by PaymentSendToBankStatusHandler, serves both the
	                // refresh path and the direct send.
	                AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new PaymentSendToBankStatusHandler(fragment));
	                long amount3 = AppUtils.parseAmount(String.valueOf(((AmountViewBinding) fragment.getMainBinding()).amountEdt.getText()));
	                PaymentSendToBankInput input = new PaymentSendToBankInput(amount3, amount2);
	                String defaultBaseUrl = api.getDefaultBaseUrl();
	                Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
	                Function0<String> getUserToken = api.getGetUserToken();
	                // with an invalid token, refresh it first and send the request afterwards
	                if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue()
	                        && api.getRefreshToken() != null) {
	                    Function0<String> tokenProvider = api.getGetUserToken();
	                    String token = tokenProvider != null ? tokenProvider.invoke() : null;
	                    // A null or empty token skips the refresh, and the request is sent
	                    // directly below.
	                    if (token != null && token.length() != 0) {
	                        Function2 refreshToken = api.getRefreshToken();
	                        if (refreshToken != null) {
	                            Function0<String> tokenProvider2 = api.getGetUserToken();
	                            refreshToken.invoke(tokenProvider2 != null ? tokenProvider2.invoke() : null,
	                                    new PaymentSendToBankCall(api, status, input, defaultBaseUrl));
	                        }
	                        // Once a refresh is started, sending is left to the
	                        // PaymentSendToBankCall continuation, and nothing is sent here.
	                        return Unit.INSTANCE;
	                    }
	                }
	                Integer[] feed = api.getFeed();
	                // With a feed present, dePent of it must equal getSign(); otherwise "No
	                // configuration found." is thrown and nothing is sent. A null feed skips the
	                // check.
	                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
	                        && api.getFeed() != null) {
	                    throw sneakyThrow(new Exception("No configuration found."));
	                }
	                // The response language defaults to PERSIAN and changes only for an
	                // Accept-Language header of exactly ar or en; it is boxed so the callback can
	                // receive it.
	                Ref.ObjectRef acceptLanguage = new Ref.ObjectRef();
	                Language language = Language.PERSIAN;
	                acceptLanguage.element = language;
	                if (api.getHeaders().containsKey("Accept-Language")) {
	                    String header = (String) api.getHeaders().get("Accept-Language");
	                    if (header != null) {
	                        // 3121 and 3241 are the String hash codes of ar and en; equals
	                        // confirms the match.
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
	                    acceptLanguage.element = language;
	                }
	                if (api.getCommonCallStatus() != null) {
	                    status.setAyanCommonCallingStatus(api.getCommonCallStatus());
	                }
	                // With no token provider the identity is null; a provider returning null still
	                // yields an Identity.
	                Object identity = null;
	                if (api.getGetUserToken() != null) {
	                    Function0<String> tokenProvider = api.getGetUserToken();
	                    String token = null;
	                    if (tokenProvider != null) {
	                        token = tokenProvider.invoke();
	                    }
	                    identity = new Identity(token);
	                }
	                Object parameters = input;
	                // String parameters send the input as JSON text tagged with PaymentSendToBank.
	                if (api.getStringParameters()) {
	                    String json = new Gson().toJson(parameters);
	                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
	                    parameters = new EscapedParameters(json, "PaymentSendToBank");
	                }
	                AyanRequest request = new AyanRequest(identity, parameters);
	                String forceEndPoint = api.getForceEndPoint();
	                // The URL is the base URL plus PaymentSendToBank, or plus the forced endpoint
	                // when the api sets one.
	                String url = UrlBuilder.from(defaultBaseUrl).append(forceEndPoint != null ? forceEndPoint : "PaymentSendToBank").toString();
	                WrappedPackage wrappedRequest = AyanRequestUtils.wrap(url, request, status);
	                // The request is logged only at LOG_ALL, falling back to unformatted JSON if
	                // formatting throws. Any logging error is swallowed so the call still goes
	                // out.
	                try {
	                    if (api.getLogLevel() == LogLevel.LOG_ALL) {
	                        try {
	                            String json = new Gson().toJson(request);
	                            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
	                            Log.d("AyanReq", "PaymentSendToBank:\n" + StringExtentionKt.toPrettyFormat(json));
	                        } catch (Exception e) {
	                            Log.d("AyanReq", "PaymentSendToBank:\n" + new Gson().toJson(request));
	                        }
	                    }
	                } catch (Exception e) {}
	                // The call runs asynchronously; the callback parses the response as
	                // PaymentSendToBankOutput and reports through the shared status.
	                api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
	                        .callApi(url, request, api.getHeaders()).enqueue(new AyanCallback<PaymentSendToBankOutput>(wrappedRequest, acceptLanguage, status, api, PaymentSendToBankOutput.class));
	            } else {
	                // Shown for any parsed amount under 10000, zero included.
	                String string2 = "حداقل مبلغ برای افزایش اعتبار 10000ریال است";
	                fragment.showMessage(string2);
	            }
	        }
	        return Unit.INSTANCE;
	    }

	    // rethrows a checked exception without declaring it
	    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	        throw (T) thrown;
	    }
	}
