/*
 * Removes the estate shown by the info fragment, as a no-argument Kotlin function. If the fragment
 * has an estate id, invoke wraps it in a remove input and a call status handled by
 * EstateRemoveStatusHandler. It then either hands an EstateRemoveRequest to the API's
 * refresh-token callback or sends directly. A direct send checks the feed against the sign,
 * chooses a response language, attaches an identity, optionally escapes the input, logs when
 * asked, and enqueues with an untyped callback.
 */
package app.estate;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.EstateRemoveInput;
import com.beldenia.ui.fragment.estate.EstateInfoFragment;

import p.UrlBuilder;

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

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class EstateRemoveAction extends Lambda implements Function0 {
    public final EstateInfoFragment estateInfoFragment;

    @Override
    public final Object invoke() {
        Number estateId = estateInfoFragment.estateId;
        // With a null id nothing is built or sent and Unit is returned.
        if (estateId != null) {
            long longValue = estateId.longValue();
            EstateInfoFragment fragment = estateInfoFragment;
            AyanApi api = fragment.getAppApi();
            EstateRemoveInput input = new EstateRemoveInput(longValue);
            Object requestInput = input;
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new EstateRemoveStatusHandler(fragment));
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0 getUserToken = api.getGetUserToken();
            Object obj = null;
            // Token refresh is tried only when the validator rejects the current token and a
            // refresh callback is set.
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue() && api.getRefreshToken() != null) {
                Function0<String> tokenGetter = api.getGetUserToken();
                String userToken;
                if (tokenGetter != null) {
                    userToken = tokenGetter.invoke();
                } else {
                    userToken = null;
                }
                // 0 means the token is non-empty, and only then is the send deferred; a null or
                // empty token goes straight on to the direct send.
                if ((userToken != null && userToken.length() != 0 ? 0 : 1) == 0) {
                    Function2 refreshToken = api.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> tokenGetterForRefresh = api.getGetUserToken();
                        Object tokenString;
                        if (tokenGetterForRefresh != null) {
                            tokenString = tokenGetterForRefresh.invoke();
                        } else {
                            tokenString = null;
                        }
                        // EstateRemoveRequest repeats the send steps with the same api, status,
                        // input and base URL, so any change to request building here must be
                        // matched there.
                        refreshToken.invoke(tokenString,
                                new EstateRemoveRequest(api, status, input, defaultBaseUrl));
                    }
                    // Nothing is sent on this path; removal happens only if the refresh callback
                    // runs the supplied request.
                    return Unit.INSTANCE;
                }
            }

            Integer[] feed = api.getFeed();
            // With a feed configured, a dePent result that differs from the sign aborts with an
            // exception before any request exists.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
                throw sneakyThrow(new Exception("No configuration found."));
            }
            ObjectRef languageRef = new ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            // Persian remains when the header is missing, null, or neither en nor ar; the hash
            // test only preselects and equals confirms.
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    int hashCode = acceptLanguage.hashCode();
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
            if (api.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // obj ends as an Identity around the token, possibly null, whenever a getter exists;
            // otherwise the request identity is null.
            if (api.getGetUserToken() != null) {
                String userToken = null;
                Function0<String> tokenGetter = api.getGetUserToken();
                if (tokenGetter != null) {
                    userToken = tokenGetter.invoke();
                    obj = userToken;
                }
                obj = new Identity(userToken);
            }

            boolean stringParameters = api.getStringParameters();
            String uri = "EstateRemove";
            Object params;
            // String-parameter mode sends the input as escaped JSON tagged with the endpoint name
            // instead of the object itself.
            if (stringParameters) {
                String json = new Gson().toJson(requestInput);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                params = new EscapedParameters(json, uri);
            } else {
                params = requestInput;
            }
            AyanRequest request = new AyanRequest<>(obj, params);

            StringBuilder builder = UrlBuilder.of(defaultBaseUrl);
            String forceEndpoint = api.getForceEndPoint();
            // A forced endpoint overrides EstateRemove entirely.
            String url = builder.append(forceEndpoint != null ? forceEndpoint : uri).toString();

            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            // Logging is best-effort: pretty-printing errors fall back to raw JSON, other errors
            // are ignored, and the call still goes out.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", uri + ":\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", uri + ":\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception ignored) {
            }

            // Object.class means the response is not mapped to a specific output type.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, languageRef, status, api, Object.class));
        }
        return Unit.INSTANCE;
    }

    public EstateRemoveAction(EstateInfoFragment fragment) {
        // Arity 0 marks this for the Kotlin Lambda base as a no-argument function.
        super(0);
        this.estateInfoFragment = fragment;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets the checked Exception leave invoke without a throws clause.
        throw (T) thrown;
    }
}
