/*
 * Sends the AccountFinancialPaymentHistory request when invoked, using the api, call status, input
 * and base URL captured at construction. It performs no token check of its own. It checks the feed
 * against the sign, picks the response language from Accept-Language, and attaches the user token
 * as identity. It then optionally sends the input as escaped JSON, logs the request at LOG_ALL,
 * and enqueues a callback typed to AccountFinancialPaymentHistoryOutput.
 */
package app.profile.actions;

import android.util.Log;

import com.beldenia.model.api.AccountFinancialPaymentHistoryInput;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialPaymentHistoryOutput;

	public final class PaymentHistoryRequest extends Lambda implements Function0 {
	    /**
	     * Client that supplies headers, token, feed and sign, and creates the call.
	     */
	    public final AyanApi api;

	    /**
	     * Status handed to the callback; it also receives the api's common status when one is set.
	     */
	    public final AyanCallStatus status;

	    /**
	     * The input as given; it is sent as an object or as JSON, depending on
	     * getStringParameters.
	     */
	    public final Object input;

	    /**
	     * Base URL captured at construction and used for the request URL, rather than re-reading
	     * the api's default.
	     */
	    public final String baseUrl;

	    public PaymentHistoryRequest(AyanApi api,
                              AyanCallStatus status, AccountFinancialPaymentHistoryInput accountFinancialPaymentHistoryInput, String str) {
	        super(0);
	        this.api = api;
	        this.status = status;
	        this.input = accountFinancialPaymentHistoryInput;
	        this.baseUrl = str;
	    }

	    @Override
	    public final Object invoke() {
	        // When a feed exists, dePent of it must match getSign(); otherwise "No configuration
	        // found." is thrown and nothing is sent.
	        Integer[] feed = api.getFeed();
	        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
	                && api.getFeed() != null) {
	            throw sneakyThrow(new Exception("No configuration found."));
	        }
	        // The language defaults to PERSIAN, and only an Accept-Language value of exactly ar or
	        // en changes it. A header of ar-SA, for example, has a different hash and stays
	        // PERSIAN.
	        Ref.ObjectRef acceptLanguage = new Ref.ObjectRef();
	        Language language = Language.PERSIAN;
	        acceptLanguage.element = language;
	        if (api.getHeaders().containsKey("Accept-Language")) {
	            String header = (String) api.getHeaders().get("Accept-Language");
	            if (header != null) {
	                // 3121 and 3241 are the String hash codes of ar and en; the equals calls rule
	                // out collisions.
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
	        AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
	        if (commonCallStatus != null) {
	            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
	        }
	        Object identity = null;
	        // With no token provider the identity stays null; a provider returning null still
	        // produces an Identity.
	        if (api.getGetUserToken() != null) {
	            Function0<String> tokenProvider = api.getGetUserToken();
	            String token = null;
	            if (tokenProvider != null) {
	                token = tokenProvider.invoke();
	            }
	            identity = new Identity(token);
	        }
	        Object parameters = this.input;
	        // When string parameters are on, the input becomes JSON text wrapped with the method
	        // name.
	        if (api.getStringParameters()) {
	            String i = new Gson().toJson(parameters);
	            parameters = new EscapedParameters(i, "AccountFinancialPaymentHistory");
	        }
	        AyanRequest request = new AyanRequest(identity, parameters);
	        String forceEndPoint = api.getForceEndPoint();
	        // The URL is plain concatenation: a base of B with no forced endpoint gives B followed
	        // directly by AccountFinancialPaymentHistory, with no separator inserted.
	        String url = new StringBuilder().append(this.baseUrl).append(forceEndPoint == null ? "AccountFinancialPaymentHistory" : forceEndPoint).toString();
	        WrappedPackage wrappedRequest = AyanRequestUtils.wrap(url, request, this.status);
	        // The request is logged only at LOG_ALL, with raw JSON if pretty printing throws; the
	        // outer catch keeps logging errors from stopping the send.
	        try {
	            if (api.getLogLevel() == LogLevel.LOG_ALL) {
	                try {
	                    String json = new Gson().toJson(request);
	                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
	                    Log.d("AyanReq", "AccountFinancialPaymentHistory:\n" + StringExtentionKt.toPrettyFormat(json));
	                } catch (Exception e) {
	                    Log.d("AyanReq", "AccountFinancialPaymentHistory:\n" + new Gson().toJson(request));
	                }
	            }
	        } catch (Exception e) {}
	        // This callback also receives the method name alongside the output class. The call is
	        // enqueued, and invoke returns at once.
	        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
	                .callApi(url, request, api.getHeaders()).enqueue(new AyanCallback<AccountFinancialPaymentHistoryOutput>(wrappedRequest, acceptLanguage, this.status, api, "AccountFinancialPaymentHistory", AccountFinancialPaymentHistoryOutput.class));
	        return Unit.INSTANCE;
	    }

	    // rethrows a checked exception without declaring it
	    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	        throw (T) thrown;
	    }
	}
