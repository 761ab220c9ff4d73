/*
 * A deferred sender for the StateWelfarePeopleDisabilityCheck request, holding an AyanApi, a
 * call-status object, the request input and a base URL. DisabilityCheckSubmitHandler hands an
 * instance to the API's refresh-token function, so the same input and status prepared before the
 * refresh are reused here. On invoke it checks the feed signature and picks the response language.
 * It then attaches the user token, optionally wraps the input as an escaped JSON string, logs the
 * request at LOG_ALL, and enqueues it with an AyanCallback typed to the output class.
 */
package app.profile.actions;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.StateWelfarePeopleDisabilityCheckInput;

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

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.StateWelfarePeopleDisabilityCheckOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class DisabilityCheckApiCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final String baseUrl;
    /**
     * Typed as Object because invoke may swap in an EscapedParameters wrapper locally; the field
     * itself keeps the original input.
     */
    public final Object input;
    /**
     * Receives the API's common call status, if there is one, before sending, and is handed to
     * both the wrapped package and the callback.
     */
    public final AyanCallStatus status;

    @Override
    public final Object invoke() {
        try {
            Object identity;
            Object escapedParameters = this.input;
            String str;
            AyanApi ayanApi = this.api;
            String str2 = null;
            Integer[] feed = ayanApi.getFeed();
            // A configured feed must decode to the API's sign, or the call aborts. When getFeed()
            // is null the second condition is false, so nothing is thrown whatever the sign is.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // A mutable holder for the response language, passed to the callback; it stays PERSIAN
            // unless the header says otherwise.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str3 = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str3 != null) {
                    // A hash match plus equals selects ENGLISH for en and ARABIC for ar; any other
                    // value, or a null header value, keeps PERSIAN.
                    int hashCode = str3.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str3.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (str3.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                objectRef.element = language;
            }
            AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
            AyanCallStatus ayanCallStatus = this.status;
            if (commonCallStatus != null) {
                ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // An Identity is created whenever a token getter exists, even if that getter returns
            // null; with no getter, the request carries a null identity.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    str2 = getUserToken.invoke();
                }
                identity = new Identity(str2);
            } else {
                identity = null;
            }
            // With string parameters enabled, the input is sent as a JSON string tagged with the
            // endpoint name instead of as an object.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(escapedParameters);
                escapedParameters = new EscapedParameters(json, "StateWelfarePeopleDisabilityCheck");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, escapedParameters);
            // A forced endpoint overrides the default name. The URL is the stored base URL with
            // the endpoint appended directly, so any separator must already end the base URL.
            String forceEndPoint = ayanApi.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "StateWelfarePeopleDisabilityCheck";
            }
            String url = new StringBuilder().append(this.baseUrl).append(forceEndPoint).toString();
            WrappedPackage sendRequest = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);
            LogLevel logLevel = LogLevel.LOG_ALL;
            // Any Exception raised while logging is swallowed, so a formatting or serialization
            // error does not stop the request from being sent.
            try {
                if (ayanApi.getLogLevel() == logLevel) {
                    try {
                        String json2 = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(request)");
                        str = StringExtentionKt.toPrettyFormat(json2);
                    } catch (Exception unused) {
                        str = new Gson().toJson(ayanRequest);
                    }
                    Log.d("AyanReq", "StateWelfarePeopleDisabilityCheck".concat(":\n") + str);
                }
            } catch (Exception ignored) {
            }
            // The client is built from the API's default base URL, timeout, host name, log items
            // and feed. Its result is reported through a callback that gets the wrapped package,
            // the language holder, the status, the API and the endpoint name.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<StateWelfarePeopleDisabilityCheckOutput>(sendRequest, objectRef, ayanCallStatus, ayanApi, "StateWelfarePeopleDisabilityCheck", StateWelfarePeopleDisabilityCheckOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public DisabilityCheckApiCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, StateWelfarePeopleDisabilityCheckInput stateWelfarePeopleDisabilityCheckInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = stateWelfarePeopleDisabilityCheckInput;
        this.baseUrl = str;
    }

    // Rethrows checked exceptions from invoke(), which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
