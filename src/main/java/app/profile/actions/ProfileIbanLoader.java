/*
 * Loads the individual IBAN for the profile screen when invoked with its ProfileBinding, and a
 * call status bound to that binding receives the results. If the stored token fails validation and
 * a refresh function exists, a non-empty token goes to that function together with an
 * AccountIndividualIbanCall built from the same api, status and base URL. In that case invoke
 * returns without sending anything itself. Otherwise it checks the feed, chooses a language,
 * builds the request and can log it, then enqueues it asynchronously with the response typed as
 * AccountIndividualIbanOutput.
 */
package app.profile.actions;

import android.util.Log;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import p.UrlBuilder;
import app.ui.binding.ProfileBinding;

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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountIndividualIbanOutput;

final public class ProfileIbanLoader extends Lambda implements Function1 {
    /**
     * Source of the AyanApi used at every step of the call.
     */
    public final ProfileFragment fragment;

    @Override
    public Object invoke(Object obj) {
        try {
            ProfileBinding profileBinding = (ProfileBinding) obj;
            ProfileFragment profileFragment = fragment;
            AyanApi appApi = profileFragment.getAppApi();
            // Created once per invocation and shared by the refresh path and the direct path, so
            // either route reports to the same binding.
            AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new IbanStatusBinder(profileBinding));
            String defaultBaseUrl = appApi.getDefaultBaseUrl();
            String userToken = appApi.getGetUserToken() != null ? (String) appApi.getGetUserToken().invoke() : null;
            boolean tokenMissing = true;
            // The token may be null when it reaches validation. When validation fails but no
            // refresh function is set, the request is sent directly with the current token.
            if (!appApi.getCheckTokenValidation().invoke(userToken).booleanValue() && appApi.getRefreshToken() != null) {
                String currentToken = appApi.getGetUserToken() != null ? (String) appApi.getGetUserToken().invoke() : null;
                // A null or empty token leaves tokenMissing true, so no refresh is attempted and
                // the request goes ahead directly.
                if (currentToken != null && currentToken.length() != 0) {
                    tokenMissing = false;
                }
                // An invalid but present token is refreshed first; the call is made again afterwards
                if (!tokenMissing) {
                    Function2 refreshToken = appApi.getRefreshToken();
                    if (refreshToken != null) {
                        refreshToken.invoke(appApi.getGetUserToken() != null ? (String) appApi.getGetUserToken().invoke() : null, new AccountIndividualIbanCall(appApi, ayanCallStatus, defaultBaseUrl));
                    }
                    // Returns before the feed check and the enqueue below, so on this path the
                    // request is sent only through the call object given to the refresh function.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = appApi.getFeed();
            // A null feed skips this check; a present feed must reduce through dePent to the sign,
            // or the invocation throws.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && (appApi.getFeed() != null)) {
                throw new Exception("No configuration found.");
            }
            // Defaults to Persian, and only an Accept-Language of exactly ar or en changes it. The
            // holder is then passed to the callback.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (appApi.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) appApi.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // 3121 and 3241 are the hash codes of "ar" and "en"
                    int hashCode = acceptLanguage.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && acceptLanguage.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (acceptLanguage.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                objectRef.element = language;
            }
            if (appApi.getCommonCallStatus() != null) {
                ayanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            // The call takes no input, so the parameters are either Gson's serialization of null
            // wrapped with the call name or plain null.
            AyanRequest ayanRequest = new AyanRequest(appApi.getGetUserToken() != null ? new Identity(appApi.getGetUserToken().invoke()) : null, appApi.getStringParameters() ? 
                new EscapedParameters(new Gson().toJson(null), "AccountIndividualIban") : null);
            String forceEndPoint = appApi.getForceEndPoint();
            // Starts from the base URL read at the top of invoke, the same value given to the
            // refresh call object.
            String urlForCall = UrlBuilder.startWith(defaultBaseUrl).append(forceEndPoint == null ? "AccountIndividualIban" : forceEndPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(urlForCall, ayanRequest, ayanCallStatus);
            try {
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "AccountIndividualIban:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountIndividualIban:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // Unlike the avatar call, this callback gets no call name and parses the response as
            // AccountIndividualIbanOutput.
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(urlForCall, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<AccountIndividualIbanOutput>(wrappedPackage, objectRef, ayanCallStatus, appApi, AccountIndividualIbanOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ProfileIbanLoader(ProfileFragment profileFragment) {
        // Arity one, matching the single binding argument of invoke.
        super(1);
        fragment = profileFragment;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
