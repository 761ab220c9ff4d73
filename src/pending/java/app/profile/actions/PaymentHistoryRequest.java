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

	/**
	 * Sends AccountFinancialPaymentHistory with fields fixed at construction, so it can run later,
	 * such as after a token refresh.
	 */
	public final class PaymentHistoryRequest extends ka.j_2 implements ja.a_2 {
	    public final AyanApi api;

	    public final AyanCallStatus status;

	    public final Object input;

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
	        // Throws only when a feed is set and its dePent result differs from the sign; a null
	        // feed passes.
	        Integer[] feed = api.getFeed();
	        if (!ka.i_2.a(feed != null ? PentKt.dePent(z9.i_2.o1(feed), null) : null, api.getSign())
	                && api.getFeed() != null) {
	            throw sneakyThrow(new Exception("No configuration found."));
	        }
	        // The language defaults to Persian and switches only for the exact headers "ar" or
	        // "en".
	        ka.r_2 acceptLanguage = new ka.r_2();
	        Language language = Language.PERSIAN;
	        acceptLanguage.c = language;
	        if (api.getHeaders().containsKey("Accept-Language")) {
	            String header = (String) api.getHeaders().get("Accept-Language");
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
	            acceptLanguage.c = language;
	        }
	        AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
	        if (commonCallStatus != null) {
	            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
	        }
	        // Without a token provider the identity is null; with one, it wraps whatever token the
	        // provider returns.
	        Object identity = null;
	        if (api.getGetUserToken() != null) {
	            ja.a_2<String> tokenProvider = api.getGetUserToken();
	            String token = null;
	            if (tokenProvider != null) {
	                token = tokenProvider.invoke();
	            }
	            identity = new Identity(token);
	        }
	        Object parameters = this.input;
	        // In string mode the input is sent as JSON text labelled with the endpoint name.
	        if (api.getStringParameters()) {
	            String i = androidx.fragment.app.o_2.i(parameters, "Gson().toJson(input)");
	            parameters = new EscapedParameters(i, "AccountFinancialPaymentHistory");
	        }
	        AyanRequest request = new AyanRequest(identity, parameters);
	        String forceEndPoint = api.getForceEndPoint();
	        // The endpoint is appended with no separator, so baseUrl must already end with one.
	        String url = new StringBuilder().append(this.baseUrl).append(forceEndPoint == null ? "AccountFinancialPaymentHistory" : forceEndPoint).toString();
	        WrappedPackage wrappedRequest = androidx.fragment.app.a_2.f(url, request, this.status);
	        // Logging failures are swallowed and never stop the request.
	        try {
	            if (api.getLogLevel() == LogLevel.LOG_ALL) {
	                try {
	                    String json = new u6.i_2().j(request);
	                    ka.i_2.e("Gson().toJson(request)", json);
	                    Log.d("AyanReq", "AccountFinancialPaymentHistory:\n" + StringExtentionKt.toPrettyFormat(json));
	                } catch (Exception e) {
	                    Log.d("AyanReq", "AccountFinancialPaymentHistory:\n" + new u6.i_2().j(request));
	                }
	            }
	        } catch (Exception e) {}
	        // The callback receives the endpoint name along with the language, status and api.
	        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
	                .callApi(url, request, api.getHeaders()).u(new PaymentHistoryCallback(wrappedRequest, acceptLanguage, this.status, api, "AccountFinancialPaymentHistory"));
	        return y9.k_2.a;
	    }

	    // rethrows a checked exception without declaring it
	    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	        throw (T) thrown;
	    }
	}
