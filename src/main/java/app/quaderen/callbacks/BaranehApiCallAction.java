/*
 * Loads the voucher history for BaranehHistoryFragment when applied to that fragment's view
 * binding. It creates one call status whose handlers come from VoucherHistoryStatusHandler. If the
 * token is invalid, non-empty and a refresh function exists, it hands that status and the default
 * base URL to an ApiCallAction given to the refresh function, then returns. Otherwise it builds
 * and enqueues the same request inline: configuration check, language choice, identity, URL,
 * logging. Any failure is rethrown unchecked.
 */
package app.quaderen.callbacks;

import android.util.Log;

import com.beldenia.ui.fragment.barnemeh.BaranehHistoryFragment;

import app.ui.binding.BaranehHistoryBinding;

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

import p.UrlBuilder;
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
import com.beldenia.model.api.BaranehVochersOutput;

public final class BaranehApiCallAction extends Lambda implements Function1 {
    /**
     * Supplies the AyanApi and is passed to the status handler.
     */
    public final BaranehHistoryFragment fragment;

    public BaranehApiCallAction(BaranehHistoryFragment baranehHistoryFragment) {
        super(1);
        this.fragment = baranehHistoryFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        try {
            // The argument is the fragment's view binding; the status handler keeps it so it can
            // update the views when the call resolves.
            BaranehHistoryBinding baranehHistoryBinding = (BaranehHistoryBinding) obj;
            Intrinsics.checkNotNullParameter(baranehHistoryBinding, "$this$accessViews");
            BaranehHistoryFragment baranehHistoryFragment = this.fragment;
            AyanApi appApi = baranehHistoryFragment.getAppApi();
            // Built once and used by both the deferred and the immediate path.
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new VoucherHistoryStatusHandler(baranehHistoryBinding, baranehHistoryFragment));
            String defaultBaseUrl = appApi.getDefaultBaseUrl();
            Function1 checkTokenValidation = appApi.getCheckTokenValidation();
            Function0 getUserToken = appApi.getGetUserToken();
            // Deferral is considered only when validation fails and a refresh function exists; the
            // validator gets null when there is no token supplier. If the validator returns true,
            // or getRefreshToken() is null, the request is sent directly below.
            if (!((Boolean) checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null)).booleanValue() && appApi.getRefreshToken() != null) {
                Function0 getUserToken1 = appApi.getGetUserToken();
                String token = getUserToken1 != null ? (String) getUserToken1.invoke() : null;
                // An existing but invalid token is refreshed first; the call runs after the refresh.
                if (token != null && token.length() != 0) {
                    Function2 refreshToken = appApi.getRefreshToken();
                    if (refreshToken != null) {
                        Function0 getUserToken2 = appApi.getGetUserToken();
                        refreshToken.invoke(getUserToken2 != null ? (String) getUserToken2.invoke() : null, new ApiCallAction(appApi, status, defaultBaseUrl));
                    }
                    // Returns in this branch even when the second read of getRefreshToken() is
                    // null, so no direct request follows.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = appApi.getFeed();
            // Same rule as the deferred path: a present feed whose dePent result differs from the
            // sign aborts the call.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (appApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) appApi.getHeaders().get("Accept-Language");
                Language language2 = language;
                if (str != null) {
                    // 3121 and 3241 are the String hash codes of "ar" and "en"; any other value,
                    // e.g. "de", or a null value keeps PERSIAN.
                    int hashCode = str.hashCode();
                    if (hashCode == 3121) {
                        if (str.equals("ar")) {
                            language2 = Language.ARABIC;
                        }
                    } else if (hashCode == 3241 && str.equals("en")) {
                        language2 = Language.ENGLISH;
                    }
                }
                objectRef.element = language2;
            }
            // Lets the API-wide calling status also observe this call.
            if (appApi.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            Identity identity = null;
            // A null token supplier leaves the identity null in the request.
            if (appApi.getGetUserToken() != null) {
                Function0 getUserToken3 = appApi.getGetUserToken();
                identity = new Identity(getUserToken3 != null ? (String) getUserToken3.invoke() : null);
            }
            // With string parameters on, the body is Gson's JSON for null tagged with the method
            // name; otherwise no parameters are sent.
            AyanRequest ayanRequest = new AyanRequest(identity, appApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "BaranehVochers") : null);
            // UrlBuilder.create starts a StringBuilder from the default base URL; a non-null
            // forced endpoint replaces the method name.
            StringBuilder create = UrlBuilder.create(defaultBaseUrl);
            create.append(appApi.getForceEndPoint() != null ? appApi.getForceEndPoint() : "BaranehVochers");
            String sb = create.toString();
            // The package must exist before enqueueing because the callback is built with it.
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequest, status);
            // A logging failure is caught so it never stops the request; a pretty-print failure
            // falls back to the raw JSON.
            try {
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "BaranehVochers:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "BaranehVochers:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception unused2) {
            }
            // Enqueues on a client built from the API's settings and feed; unlike the deferred
            // path, this AyanCallback is built without the method-name argument.
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(sb, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<BaranehVochersOutput>(wrappedPackage, objectRef, status, appApi, BaranehVochersOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
