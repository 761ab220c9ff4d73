/*
 * Starts the request for the account's saved addresses for the incident report's address form,
 * receiving the form binding as its argument. It builds a call status whose success path runs
 * AddressListResponseHandler. It then either defers the request behind a token refresh, with
 * ApiCallAction as the continuation, or sends it at once. The direct path checks the feed, picks
 * the response language, builds the request, URL and optional log, and enqueues an AyanCallback
 * typed to AccountExtraInfoOutput. Any failure is rethrown unchecked.
 */
package app.firestation;

import android.util.Log;

import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;

import app.ui.binding.AddressFormBinding2;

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

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Ref.ObjectRef;

import p.UrlBuilder;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountExtraInfoOutput;

public final class ApiCallStarter extends Lambda implements Function1 {
    public final ReportFireStationIncidentFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Language language;
        try {
            AddressFormBinding2 binding = (AddressFormBinding2) obj;
            Intrinsics.checkNotNullParameter(binding, "$this$accessViews");

            ReportFireStationIncidentFragment fragment = this.fragment;
            AyanApi api = fragment.getAyanApi();
            // Both paths share this status, so a deferred call reaches the same success handler as
            // a direct one.
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new AddressCallStatusHandler(fragment, binding));

            // The base URL is read now and captured by ApiCallAction, so a deferred call uses the
            // value present at this moment.
            String endPoint = api.getDefaultBaseUrl();
            // An invalid but non-empty token is refreshed first and the call is made afterwards
            if (!((Boolean) api.getCheckTokenValidation().invoke(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null)).booleanValue()) {
                // Without a refreshToken callback, or with a null or empty token, nothing is
                // refreshed and execution falls through to send the request directly.
                if (api.getRefreshToken() != null) {
                    String token = api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null;
                    if (token != null && token.length() != 0) {
                        Function2 refreshToken = api.getRefreshToken();
                        if (refreshToken != null) {
                            refreshToken.invoke(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null, new ApiCallAction(api, status, endPoint));
                        }
                        // This path sends nothing itself; the request is built only when
                        // refreshToken invokes the ApiCallAction it was given.
                        return Unit.INSTANCE;
                    }
                }
            }
            Integer[] feed2 = api.getFeed();
            // A configured feed whose dePent result differs from the sign aborts with an
            // exception; a null feed never does.
            if (!Intrinsics.areEqual(feed2 != null ? PentKt.dePent(ArraysKt.toList(feed2), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            ObjectRef objectRef = new ObjectRef<>();
            objectRef.element = Language.PERSIAN;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) api.getHeaders().get("Accept-Language");
                if (str != null) {
                    // Cases 3121 and 3241 are the String hash codes of "ar" and "en", and equals
                    // confirms each match. Any other header value leaves Persian.
                    switch (str.hashCode()) {
                        case 3121:
                            if (str.equals("ar")) {
                                language = Language.ARABIC;
                                objectRef.element = language;
                                break;
                            }
                            break;
                        case 3241:
                            if (str.equals("en")) {
                                language = Language.ENGLISH;
                                objectRef.element = language;
                                break;
                            }
                            break;
                    }
                }
            }
            if (api.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Identity identity = api.getGetUserToken() != null ? new Identity((String) api.getGetUserToken().invoke()) : null;
            // Parameters are the JSON of null under the action name only when string parameters
            // are on; otherwise the request has none.
            AyanRequest Request = new AyanRequest(identity, api.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "AccountExtraInfo") : null);
            // The URL is the builder returned by UrlBuilder.b for the base URL, with the forced
            // endpoint appended, or AccountExtraInfo when none is forced.
            StringBuilder b = UrlBuilder.b(endPoint);
            String forceEndPoint = api.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "AccountExtraInfo";
            }
            String url = b.append(forceEndPoint).toString();
            WrappedPackage WrappedPackage = AyanRequestUtils.wrap(url, Request, status);
            try {
                // Logging happens only at LOG_ALL, trying a pretty-printed form first and the raw
                // JSON second.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(Request);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "AccountExtraInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountExtraInfo:\n" + new Gson().toJson(Request));
                    }
                }
            } catch (Exception e2) {
                // Logging failures must not stop the call
            }
            // Unlike ApiCallAction, this callback is built without the action name argument. Both
            // pass the same wrapped package, language holder, status and API, plus the output
            // class that the success handler casts to.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(url, Request, api.getHeaders()).enqueue(new AyanCallback<AccountExtraInfoOutput>(WrappedPackage, objectRef, status, api, AccountExtraInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ApiCallStarter(ReportFireStationIncidentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
