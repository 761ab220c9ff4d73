/*
 * Deferred estate-removal send. It holds the api, call status, input and base URL that
 * EstateRemoveAction captured when it handed the work to the refresh-token callback. invoke
 * repeats the direct send with no token-validity check: feed check, language choice, identity,
 * optional escaping, URL building, logging and enqueueing.
 */
package app.estate;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.EstateRemoveInput;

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

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class EstateRemoveRequest extends Lambda implements Function0 {
    public final AyanApi ayanApi;
    public final AyanCallStatus callStatus;
    public final Object removeInput;
    /**
     * The URL is built from this captured base rather than from the API's current default.
     */
    public final String baseUrl;

    @Override
    public final Object invoke() {
        AyanApi api = this.ayanApi;
        Integer[] feed = api.getFeed();
        String token = null;
        Object userToken = null;
        // When a feed exists, a dePent result that differs from the sign throws before any request
        // is built.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        ObjectRef languageRef = new ObjectRef<>();
        Language language = Language.PERSIAN;
        languageRef.element = language;
        // Persian unless the header is exactly en or ar; the hash only preselects the candidate
        // compared with equals.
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
        AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
        AyanCallStatus callStatus = this.callStatus;
        if (commonCallStatus != null) {
            callStatus.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        // If a token getter exists the identity is an Identity around its result, which may be
        // null; otherwise it stays null.
        if (api.getGetUserToken() != null) {
            Function0<String> tokenGetter = api.getGetUserToken();
            if (tokenGetter != null) {
                token = tokenGetter.invoke();
                userToken = token;
            }
            userToken = new Identity(token);
        }

        boolean stringParameters = api.getStringParameters();
        Object removeInput = this.removeInput;
        // Only the local copy is replaced by the escaped form; the final field keeps the original
        // input, so each invoke escapes it afresh.
        if (stringParameters) {
            String json = new Gson().toJson(removeInput);
            removeInput = new EscapedParameters(json, "EstateRemove");
        }

        AyanRequest request = new AyanRequest<>(userToken, removeInput);

        // The captured base is appended to a fresh StringBuilder, then the forced endpoint or
        // EstateRemove.
        StringBuilder builder = new StringBuilder().append(baseUrl);
        String endPoint = api.getForceEndPoint();
        String url = builder.append(endPoint == null ? "EstateRemove" : endPoint).toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, callStatus);
        // Logging is best-effort and any failure in it is swallowed so the call is still enqueued.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String requestJson = new Gson().toJson(request);
                    Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                    Log.d("AyanReq", "EstateRemove:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception e) {
                    Log.d("AyanReq", "EstateRemove:\n" + new Gson().toJson(request));
                }
            }
        } catch (Exception e32) {
        }

        // This callback also receives the endpoint name EstateRemove alongside the wrapped
        // package, language holder and status.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                .callApi(url, request, api.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, languageRef, callStatus, api, "EstateRemove", Object.class));
        return Unit.INSTANCE;
    }

    public EstateRemoveRequest(AyanApi api, AyanCallStatus status, EstateRemoveInput input, String baseUrl) {
        super(0);
        this.ayanApi = api;
        this.callStatus = status;
        this.removeInput = input;
        this.baseUrl = baseUrl;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T makes the compiler treat the throw as unchecked, so invoke needs no throws
        // clause.
        throw (T) thrown;
    }
}
