/*
 * Sends the popular-subjects request later: it is passed as the callback to the API's
 * refresh-token function, so the call happens after a refresh. invoke repeats the dialog's direct
 * path: the configuration check, the language choice, the identity from the current token,
 * optional string parameters, URL building, optional logging and enqueueing with the captured
 * status. Because the token is read when invoke runs, the request carries the token current at
 * that moment.
 */
package app.dialog;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.GardaLorServicesPopularSubjectsInput;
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
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.GardaLorServicesPopularSubjectsOutput;

public final class PopularSubjectsRequest extends Lambda implements Function0 {
	public final AyanApi api;
	public final AyanCallStatus status;
	public final Object input;
	/**
	 * Base URL captured when the dialog built this object; the request URL is this value followed
	 * by the forced endpoint or the endpoint name.
	 */
	public final String baseUrl;

	@Override
	public final Object invoke() {
		try {
			final AyanApi api = this.api;
			final Integer[] feed = api.getFeed();
			String token = null;
			Object identity = null;
			// A configured feed whose PentKt.dePent value differs from api.getSign() aborts the
			// call with an exception, which sneakyThrow rethrows unchecked.
			if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(Arrays.asList(feed), null) : null, api.getSign())
					&& api.getFeed() != null) {
				throw new Exception("No configuration found.");
			}
			final Ref.ObjectRef<Language> languageRef = new Ref.ObjectRef<>();
			Language language = Language.PERSIAN;
			languageRef.element = language;
			// Only an exact "en" or "ar" header changes the default PERSIAN; anything else,
			// including "en-GB", keeps it.
			if (api.getHeaders().containsKey("Accept-Language")) {
				final String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
				if (acceptLanguage != null) {
					final int hashCode = acceptLanguage.hashCode();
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
			final AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
			final AyanCallStatus status = this.status;
			if (commonCallStatus != null) {
				status.setAyanCommonCallingStatus(api.getCommonCallStatus());
			}
			// The identity wraps the token read at this point, after any refresh, and stays null
			// when the API has no token getter.
			if (api.getGetUserToken() != null) {
				final Function0<String> getUserToken = api.getGetUserToken();
				if (getUserToken != null) {
					token = getUserToken.invoke();
					identity = token;
				}
				identity = new Identity(token);
			}
			final boolean stringParameters = api.getStringParameters();
			Object parameters = this.input;
			// String-parameter mode sends the input as Gson JSON wrapped in EscapedParameters with
			// the endpoint name.
			if (stringParameters) {
				final String json = new Gson().toJson(parameters);
				parameters = new EscapedParameters(json, "GardaLorServicesPopularSubjects");
			}
			final AyanRequest request = new AyanRequest<>(identity, parameters);
			final StringBuilder builder = new StringBuilder().append(baseUrl);
			final String forceEndPoint = api.getForceEndPoint();
			final String url = builder.append(forceEndPoint == null ? "GardaLorServicesPopularSubjects"
					: forceEndPoint).toString();
			final WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
			// Logging failures are swallowed so that they never stop the enqueue below.
			try {
				if (api.getLogLevel() == LogLevel.LOG_ALL) {
					try {
						final String requestJson = new Gson().toJson(request);
						Log.d("AyanReq",
								"GardaLorServicesPopularSubjects:\n" + StringExtentionKt.toPrettyFormat(requestJson));
					} catch (Exception e) {
						Log.d("AyanReq", "GardaLorServicesPopularSubjects:\n" + new Gson().toJson(request));
					}
				}
			} catch (Exception e) {
				// logging must not stop the request
			}
			// The enqueued callback also receives the endpoint name; responses reach the status
			// whose success handler the dialog registered.
			api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
					.callApi(url, request, api.getHeaders())
					.enqueue(new AyanCallback<GardaLorServicesPopularSubjectsOutput>(wrappedPackage, languageRef, status, api, "GardaLorServicesPopularSubjects", GardaLorServicesPopularSubjectsOutput.class));
			return Unit.INSTANCE;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	public PopularSubjectsRequest(final AyanApi api, final AyanCallStatus status,
			final GardaLorServicesPopularSubjectsInput input, final String baseUrl) {
		super(0);
		this.api = api;
		this.status = status;
		this.input = input;
		this.baseUrl = baseUrl;
	}

	/**
	 * Rethrows any Throwable as it is; the generic cast bypasses the checked-exception rules.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
