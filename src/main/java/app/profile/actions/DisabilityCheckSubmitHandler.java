/*
 * Submits a disability check from the profile screen. Applied to a ProfileBinding, it reads the
 * birth date and national code, builds a StateWelfarePeopleDisabilityCheckInput and sends it
 * through the fragment's AyanApi. Results go to a WelfareDisabilityCheckStatusHandler built from
 * the same binding and fragment. If the current token fails validation and a refresh function
 * exists, it passes that function a DisabilityCheckApiCall with the same status, input and default
 * base URL, then returns. Otherwise it builds and enqueues the request itself, following the same
 * steps as DisabilityCheckApiCall.
 */
package app.profile.actions;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.StateWelfarePeopleDisabilityCheckInput;
import com.beldenia.ui.fragment.profile.ProfileFragment;

import app.ui.binding.ProfileBinding;
import app.util.AppUtils;
import p.UrlBuilder;
import unnamed.ViewUtils;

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

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.StateWelfarePeopleDisabilityCheckOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class DisabilityCheckSubmitHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public DisabilityCheckSubmitHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ProfileBinding profileBinding = (ProfileBinding) obj;
            Intrinsics.checkNotNullParameter(profileBinding, "$this$accessViews");
            ProfileFragment profileFragment = this.fragment;
            AyanApi ayanApi = profileFragment.getAppApi();
            // One status object serves both paths, so results reach the same handler whether the
            // request is sent now or handed to the refresh.
            AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new WelfareDisabilityCheckStatusHandler(profileBinding, profileFragment));
            // Accounts listed by getTestUserKeys() send fixed sample inputs.
            String birthDate = AppUtils.getTestUserKeys().contains(ViewUtils.getUserKey(profileFragment.getMainActivity())) ? "1370/01/01" : profileBinding.birthDateEdt.getText().toString();
            String nationalCode = AppUtils.getTestUserKeys().contains(ViewUtils.getUserKey(profileFragment.getMainActivity())) ? "0123456789" : profileBinding.nationalCodeEdt.getText().toString();
            String token = null;
            Object identity = null;
            // The input is built before the token check, so the deferred sender and the direct
            // send carry identical values.
            StateWelfarePeopleDisabilityCheckInput input = new StateWelfarePeopleDisabilityCheckInput(birthDate, null, nationalCode);
            Object escapedParameters = input;
            // Read once here: the deferred sender receives it as its base URL, and the direct path
            // builds its URL from it.
            String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
            Function0 getUserToken = ayanApi.getGetUserToken();
            // Validation is asked about the current token, or about null when there is no getter.
            // A refresh is considered only when validation fails and a refresh function is
            // configured.
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue() && ayanApi.getRefreshToken() != null) {
                Function0<String> currentTokenGetter = ayanApi.getGetUserToken();
                String currentToken;
                if (currentTokenGetter != null) {
                    currentToken = currentTokenGetter.invoke();
                } else {
                    currentToken = null;
                }
                // A null or empty token skips the refresh and falls through to send directly, with
                // whatever identity the getter yields.
                if (currentToken != null && currentToken.length() != 0) {
                    Function2 refreshToken = ayanApi.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> refreshTokenGetter = ayanApi.getGetUserToken();
                        // The refresh function receives the current token and the deferred sender,
                        // and this handler then returns without sending anything itself.
                        refreshToken.invoke(refreshTokenGetter != null ? refreshTokenGetter.invoke() : null,
                                new DisabilityCheckApiCall(ayanApi, ayanCallStatus, input, defaultBaseUrl));
                    }
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = ayanApi.getFeed();
            // A present feed must decode to the API's sign, or the call aborts; a null feed never
            // triggers the exception.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // A hash match plus equals picks ENGLISH for en and ARABIC for ar; anything
                    // else, or a null value, keeps PERSIAN.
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
            if (ayanApi.getCommonCallStatus() != null) {
                ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // An Identity is attached whenever a token getter exists, even if the token it returns
            // is null.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> userTokenGetter = ayanApi.getGetUserToken();
                if (userTokenGetter != null) {
                    token = userTokenGetter.invoke();
                }
                identity = new Identity(token);
            }
            // With string parameters enabled, the input is sent as JSON text tagged with the
            // endpoint name.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(escapedParameters);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                escapedParameters = new EscapedParameters(json, "StateWelfarePeopleDisabilityCheck");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, escapedParameters);
            // The URL comes from UrlBuilder's builder seeded with the default base URL, with the
            // forced or default endpoint appended.
            StringBuilder builder = UrlBuilder.newBuilder(defaultBaseUrl);
            String forceEndPoint = ayanApi.getForceEndPoint();
            String url = builder.append(forceEndPoint != null ? forceEndPoint : "StateWelfarePeopleDisabilityCheck").toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);
            // A failure while logging is swallowed so it cannot block the request; if pretty
            // formatting throws, the raw JSON is logged instead.
            try {
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "StateWelfarePeopleDisabilityCheck:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "StateWelfarePeopleDisabilityCheck:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // Here the callback gets the wrapped package, the language holder, the status, the API
            // and the output class, without an endpoint name.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<StateWelfarePeopleDisabilityCheckOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, StateWelfarePeopleDisabilityCheckOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, the configuration exception included, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from invoke(), which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
