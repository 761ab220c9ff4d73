/*
 * Builds and sends the EstateBillRemove request. invoke checks the API's feed against its sign and
 * picks a response language from the Accept-Language header. It attaches the common call status
 * and a user identity, and wraps the input as request parameters. It then joins the endpoint URL,
 * logs the request if asked, and enqueues it with an AyanCallback that gets the language, the
 * status and the expected type. It returns as soon as the call is queued.
 */
package app.estate;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.EstateBillRemoveInput;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class EstateBillRemoveCall extends Lambda implements Function0 {
	public final AyanApi api;
	public final AyanCallStatus status;
	public final Object input;
	public final String endPoint;
	public EstateBillRemoveCall(
			final AyanApi api,
			final AyanCallStatus ayanCallStatus,
			final EstateBillRemoveInput estateBillRemoveInput,
			final String ws) {
		super(0);
		this.api = api;
		this.status = ayanCallStatus;
		this.input = estateBillRemoveInput;
		this.endPoint = ws;
	}
	@Override
	public final Object invoke() {
		String s = "EstateBillRemove";
		Identity identity = null;
		AyanApi api = this.api;
		if (!Intrinsics.areEqual(
				api.getFeed() != null ? PentKt.dePent(ArraysKt.toList(api.getFeed()), null) : null,
				api.getSign()) && api.getFeed() != null) {
			// This throws only when a feed is set and dePent of it differs from the sign. With no
			// feed, the check is skipped and the call goes ahead.
			throw sneakyThrow(new Exception("No configuration found."));
		}
		// The language is held in a Ref so the callback can read the choice. A header of "ar"
		// gives ARABIC and "en" gives ENGLISH; any other value, such as "fr", stays PERSIAN.
		final Ref.ObjectRef<Language> languageRef = new Ref.ObjectRef<>();
		Language language = Language.PERSIAN;
		languageRef.element = language;
		if (api.getHeaders().containsKey("Accept-Language")) {
			String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
			if ("ar".equals(acceptLanguage)) {
				language = Language.ARABIC;
			}
			else if ("en".equals(acceptLanguage)) {
				language = Language.ENGLISH;
			}
			languageRef.element = language;
		}
		if (api.getCommonCallStatus() != null) {
			status.setAyanCommonCallingStatus(api.getCommonCallStatus());
		}

		// Without a token getter, the request carries a null identity. With one, the getter runs
		// on every invoke, so each call sends the token it returns at that moment.
		if (api.getGetUserToken() != null) {
			identity = new Identity(
					api.getGetUserToken() == null ?
					null :
					api.getGetUserToken().invoke());
		}
		Object encodedP;
		Object i = this.input;
		// When string parameters are on, the input is sent as JSON text tagged with the endpoint
		// name. Otherwise the input object itself is the parameter.
		if (api.getStringParameters()) {
			encodedP = new EscapedParameters(
					new Gson().toJson(this.input), "EstateBillRemove");
		}
		else {
			encodedP = i;
		}
		AyanRequest request = new AyanRequest(
				identity,
				encodedP
		);
		StringBuilder append = new StringBuilder().append(this.endPoint);
		// With endPoint "base/" and no forced endpoint, this gives "base/EstateBillRemove". A
		// forced endpoint takes the place of the method name entirely.
		String r = append
				.append( api
						.getForceEndPoint() != null ? api.getForceEndPoint() : s)
				.toString();
		WrappedPackage wp = AyanRequestUtils.wrap(r, request, status);
		try {
			// Logging runs only at LOG_ALL. If pretty formatting fails it falls back to raw JSON,
			// and the outer catch keeps any logging error from stopping the call.
			if (api.getLogLevel() == LogLevel.LOG_ALL) {
				try {
					String logInVal = new Gson().toJson(request);
					Log.d("AyanReq",
							s + ":\n" +
									StringExtentionKt.toPrettyFormat(logInVal));
				}
				catch (Exception e) {
					Log.d("AyanReq"
							, s + ":\n" +
									new Gson().toJson(request));
				}
			}
		}
		catch (Exception ignored) {
		}
		api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(),
				api.getLogItems(), api.getFeed())
				.callApi(r, request, api.getHeaders())
				.enqueue(new AyanCallback<Object>(wp, languageRef, status, api, s, Object.class));
		return Unit.INSTANCE;
	}

	// Throws a checked exception from invoke(), which does not declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked because of erasure, so the checked Exception passes through.
		// The RuntimeException return type only lets callers write throw in front of the call.
		throw (T) thrown;
	}
}
