/*
 * Sends one asynchronous AccountFinancialInfo request each time this no-argument Kotlin function
 * is invoked. invoke checks the api's feed against its sign, picks a response language from the
 * Accept-Language header and copies the api's common call status into this call's status. It then
 * builds an AyanRequest, wraps and optionally logs it, and enqueues it on the client from aaa with
 * an AyanCallback that parses an AccountFinancialInfoOutput. Any throwable leaves through rethrow
 * unwrapped.
 */
package app.ui.sheet;

import android.util.Log;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class AccountFinancialInfoRequest extends Lambda implements Function0 {
	public final AyanApi $ayanApi;
	public final AyanCallStatus $callStatus;
	public final String $basUrl;

	public AccountFinancialInfoRequest(AyanApi ayanApi, AyanCallStatus request, String basUrl) {
		super(0);
		this.$ayanApi = ayanApi;
		this.$callStatus = request;
		this.$basUrl = basUrl;
	}

	@Override public final Object invoke() {
		AyanApi $ayanApi = this.$ayanApi;
		AyanCallStatus $callStatus = this.$callStatus;
		String $basUrl = this.$basUrl;
		try {
			Integer[] feed = $ayanApi.getFeed();
			// Throws only when a feed is set and its dePent result differs from getSign(); with a
			// null feed the comparison can fail, but the inner check then skips the throw.
			if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, $ayanApi.getSign())) {
				if ($ayanApi.getFeed() != null) {
					throw new Exception("No configuration found.");
				}
			}
			ObjectRef objectRef = new ObjectRef();
			objectRef.element = Language.PERSIAN;
			// Language stays Persian unless the header is exactly "en" or "ar"; the hash test only
			// pre-filters, and equals decides, so a colliding value such as "EN" keeps Persian.
			if ($ayanApi.getHeaders().containsKey("Accept-Language")) {
				String acceptLanguage = (String) $ayanApi.getHeaders().get("Accept-Language");
				if (acceptLanguage != null) {
					int hashCode = acceptLanguage.hashCode();
					if (hashCode != 3121) {
						if (hashCode == 3241 && acceptLanguage.equals("en")) {
							objectRef.element = Language.ENGLISH;
						}
					} else if (acceptLanguage.equals("ar")) {
						objectRef.element = Language.ARABIC;
					}
				}
			}
			// Copied only when the api has a common status; otherwise callStatus keeps whatever it
			// already held.
			if ($ayanApi.getCommonCallStatus() != null) {
				$callStatus.setAyanCommonCallingStatus($ayanApi.getCommonCallStatus());
			}
			Function0<String> getUserToken = $ayanApi.getGetUserToken();
			// The token supplier is called once per invoke, so each request carries the current
			// token; with no supplier the identity is null.
			AyanRequest ayanRequest = new AyanRequest(getUserToken != null ? new Identity(getUserToken.invoke()) : null, $ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo") : null);
			String forceEndPoint = $ayanApi.getForceEndPoint();
			if (forceEndPoint == null) {
				forceEndPoint = "AccountFinancialInfo";
			}
			// No separator is inserted, so basUrl must end where the endpoint begins; a forced
			// endpoint replaces only the path part.
			String url = $basUrl + forceEndPoint;
			WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, $callStatus);
			try {
				if ($ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
					// If pretty-printing fails the request is logged as compact JSON, and the
					// outer catch keeps any logging exception from stopping the call.
					try {
						String json = new Gson().toJson(ayanRequest);
						Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
						Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
					} catch (Exception e) {
						Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(ayanRequest));
					}
				}
			} catch (Exception ignored) {
			}
			$ayanApi.aaa($ayanApi.getDefaultBaseUrl(), $ayanApi.getTimeout(), $ayanApi.getHostName(), $ayanApi.getLogItems(), $ayanApi.getFeed()).callApi(url, ayanRequest, $ayanApi.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, objectRef, $callStatus, $ayanApi, "AccountFinancialInfo", AccountFinancialInfoOutput.class));
			return Unit.INSTANCE;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
