/*
 * Builds and sends the EstateBillTypes request, which has no input. invoke takes the same steps as
 * the bill removal call: the feed and sign check, the language from Accept-Language, the common
 * call status, an optional user identity, the endpoint URL, optional logging and then enqueue.
 * Here the AyanCallback expects EstateBillTypesOutput. The method itself returns only Unit; the
 * result reaches whatever handlers the status holds.
 */
package app.estate;

import android.util.Log;

import com.google.gson.Gson;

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
import com.beldenia.model.api.EstateBillTypesOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class EstateBillTypesCall extends Lambda implements Function0 {
	public final AyanApi api;
	public final AyanCallStatus status;
	public final String endPoint;
	@Override
	public final Object invoke() {
		String s = "EstateBillTypes";
		String r;
		WrappedPackage wp;
		Identity identity;
		AyanApi api = this.api;
		if (!Intrinsics.areEqual(
				api.getFeed() != null ? PentKt.dePent(ArraysKt.toList(api.getFeed()), null) : null,
				api.getSign()) && api.getFeed() != null) {
			// This throws only when a feed exists and dePent of it does not match the sign.
			throw sneakyThrow(new Exception("No configuration found."));
		}
		// The default is PERSIAN. Only the header values "ar" and "en" change it, and the callback
		// reads the choice from this Ref.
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
		identity = null;
		if (api.getGetUserToken() != null) {
			identity = new Identity(api.getGetUserToken() == null ? null :
					api.getGetUserToken().invoke());
		}
		// The parameters stay null unless string parameters are on. In that case Gson serializes
		// the null body and it is tagged with the endpoint name.
		EscapedParameters encodedP = null;
		if (api.getStringParameters()) {
			encodedP = new EscapedParameters(new Gson().toJson(null), s);
		}
		AyanRequest<EscapedParameters> request = new AyanRequest(
				identity,
				encodedP
		);
		StringBuilder append = new StringBuilder().append(this.endPoint);
		// A forced endpoint, when set, takes the place of "EstateBillTypes" after the base
		// endPoint.
		r = append
				.append(api
						.getForceEndPoint() != null ? api.getForceEndPoint() : s)
				.toString();
		// The request is wrapped before logging and sending, and this same wp is later handed to
		// the AyanCallback together with the status.
		wp = AyanRequestUtils.wrap(r, request, status);
		try {
			// Any logging error is swallowed, so logging can never block the request.
			if (api.getLogLevel() == LogLevel.LOG_ALL) {
				try {
					Log.d("AyanReq",
							s + ":\n" + StringExtentionKt
									.toPrettyFormat(new Gson().toJson(request)));
				}
				catch (Exception e) {
					Log.d("AyanReq", s + ":\n" + new Gson().toJson(request));
				}
			}
		}
		catch (Exception ignored) {
		}
		api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(),
				api.getLogItems(), api.getFeed())
				.callApi(r, request, api.getHeaders())
				.enqueue(new AyanCallback<EstateBillTypesOutput>(wp, languageRef, status, api, s, EstateBillTypesOutput.class));
		return Unit.INSTANCE;
	}
	/**
	 * endPoint is used as a plain prefix, so it must already end where the method name should
	 * begin.
	 */
	public EstateBillTypesCall(final AyanApi api, final AyanCallStatus ayanCallStatus, final String ws) {
		super(0);
		this.api = api;
		this.status = ayanCallStatus;
		this.endPoint = ws;
	}

	// Throws a checked exception from invoke(), which does not declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
