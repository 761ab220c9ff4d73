/*
 * Sends the user's email address to the AccountPersonEmail endpoint when invoked with that string.
 * It builds an AccountPersonEmailInput and a call status whose success hook comes from
 * ProfileStatusSetup. If the token check fails and a refresh is possible, it hands the request to
 * the refresh function as an AccountEmailRequestAction carrying the same api, status, input and
 * base URL. Otherwise it checks the feed against the sign, picks the response language, attaches
 * the user token, optionally turns the input into escaped JSON, logs it and enqueues the call.
 */
package app.profile.actions;

import android.util.Log;

import com.beldenia.model.api.AccountPersonEmailInput;
import com.beldenia.ui.fragment.profile.ProfileFragment;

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

	public final class AccountEmailUpdater extends Lambda implements Function1 {
		public AccountEmailUpdater(ProfileFragment profileFragment) {
	        // The arity of one given to the Kotlin Lambda base matches the single string argument
	        // that invoke receives.
	        super(1);
	        this.fragment = profileFragment;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        String it = (String) obj;
	        // A null string fails here, before any api state is read or any request is built.
	        Intrinsics.checkNotNullParameter(it, "it");
	        int i = ProfileFragment.DEFAULT_VALUE;
	        AyanApi api = fragment.getAppApi();
	        // This one status object is used by both the refresh path and the direct send, so the
	        // success handler from ProfileStatusSetup applies either way.
	        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new ProfileStatusSetup(fragment));
	        AccountPersonEmailInput input = new AccountPersonEmailInput(it);
	        // The base URL is read once here, and both the refresh continuation and the URL built
	        // below use this value.
	        String defaultBaseUrl = api.getDefaultBaseUrl();
	        Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
	        Function0<String> getUserToken = api.getGetUserToken();
	        // with an invalid token, refresh it first and send the request afterwards
	        if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue()
	                && api.getRefreshToken() != null) {
	            Function0<String> tokenProvider = api.getGetUserToken();
	            String token = tokenProvider != null ? tokenProvider.invoke() : null;
	            // Only a non-empty token is refreshed; a null or empty token falls through, and
	            // the request is sent directly with whatever identity can be built.
	            if (token != null && token.length() != 0) {
	                Function2 refreshToken = api.getRefreshToken();
	                if (refreshToken != null) {
	                    Function0<String> tokenProvider2 = api.getGetUserToken();
	                    refreshToken.invoke(tokenProvider2 != null ? tokenProvider2.invoke() : null,
	                            new AccountEmailRequestAction(api, status, input, defaultBaseUrl));
	                }
	                // Returns without sending anything here, so after a refresh the request
	                // depends wholly on the AccountEmailRequestAction. This also happens if the
	                // refresh function is null when read again.
	                return Unit.INSTANCE;
	            }
	        }
	        Integer[] feed = api.getFeed();
	        // When a feed exists, dePent of it must equal getSign(); otherwise "No configuration
	        // found." is thrown through sneakyThrow and nothing is sent. A null feed skips the
	        // check.
	        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
	                && api.getFeed() != null) {
	            throw sneakyThrow(new Exception("No configuration found."));
	        }
	        // The language is boxed in a Ref.ObjectRef so the callback can receive it. It defaults
	        // to PERSIAN and stays so when the header is absent or holds any value other than
	        // exactly ar or en.
	        Ref.ObjectRef acceptLanguage = new Ref.ObjectRef();
	        Language language = Language.PERSIAN;
	        acceptLanguage.element = language;
	        if (api.getHeaders().containsKey("Accept-Language")) {
	            String header = (String) api.getHeaders().get("Accept-Language");
	            if (header != null) {
	                // 3121 and 3241 are the String hash codes of ar (97*31+114) and en
	                // (101*31+110); the equals checks keep other strings with the same hash from
	                // matching.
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
	        // When the api has a common status, it is attached to this call's status before
	        // sending.
	        if (api.getCommonCallStatus() != null) {
	            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
	        }
	        // identity stays null when the api has no token provider; a provider that returns null
	        // still produces an Identity wrapping null.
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
	        // With string parameters on, the input is sent as its JSON text wrapped with the
	        // method name instead of as an object.
	        if (api.getStringParameters()) {
	            String json = new Gson().toJson(parameters);
	            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
	            java.lang.String str = "AccountPersonEmail";
	            parameters = new EscapedParameters(json, str);
	        }
	        AyanRequest request = new AyanRequest(identity, parameters);
	        String forceEndPoint = api.getForceEndPoint();
	        // With no forced endpoint, the URL is the base URL followed by AccountPersonEmail; a
	        // forced endpoint replaces only that last part.
	        String url = UrlBuilder.from(defaultBaseUrl).append(forceEndPoint != null ? forceEndPoint : "AccountPersonEmail").toString();
	        WrappedPackage wrappedRequest = AyanRequestUtils.wrap(url, request, status);
	        // Logging runs only at LOG_ALL. If pretty printing throws, the raw JSON is logged, and
	        // the outer catch stops any logging failure from blocking the call.
	        try {
	            if (api.getLogLevel() == LogLevel.LOG_ALL) {
	                try {
	                    String json = new Gson().toJson(request);
	                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
	                    Log.d("AyanReq", "AccountPersonEmail:\n" + StringExtentionKt.toPrettyFormat(json));
	                } catch (Exception e) {
	                    Log.d("AyanReq", "AccountPersonEmail:\n" + new Gson().toJson(request));
	                }
	            }
	        } catch (Exception e) {}
	        // The call is enqueued asynchronously with Object.class, so the response parameters
	        // are not mapped to a specific output type. The wrapped package, language ref, status
	        // and api all go to the callback.
	        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
	                .callApi(url, request, api.getHeaders()).enqueue(new AyanCallback<Object>(wrappedRequest, acceptLanguage, status, api, Object.class));
	        return Unit.INSTANCE;
	    }

	    /**
	     * Profile screen that supplies the api and the success handler; set once in the
	     * constructor.
	     */
	    public final ProfileFragment fragment;

	    // rethrows a checked exception without declaring it
	    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	        throw (T) thrown;
	    }
	}
