/*
 * Builds and sends the BeheshtZahraBurialPlaceLocation request when invoked as a no-argument
 * function. invoke checks the API configuration, picks the response language from the
 * Accept-Language header, attaches the common call status and the user identity, optionally wraps
 * the input as escaped JSON, builds the endpoint, logs the request at full log level, and enqueues
 * the call with an AyanCallback. The callback receives the wrapped package and the call status, so
 * results reach the handlers registered on that status.
 */
package cemetery;

import android.util.Log;


import com.beldenia.model.api.BeheshtZahraBurialPlaceLocationInput;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.BeheshtZahraBurialPlaceLocationOutput;

public final class BurialPlaceLocationRequest extends Lambda<Unit> implements Function0<Unit> {
    public final AyanApi $api;
    public final AyanCallStatus $callStatus;
    public final Object $input;
    public final String $urlPrefix;

    public BurialPlaceLocationRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, BeheshtZahraBurialPlaceLocationInput input, String str) {
        super(0);
        this.$api = ayanApi;
        this.$callStatus = ayanCallStatus;
        this.$input = input;
        this.$urlPrefix = str;
    }

    @Override
    public final Unit invoke() {
        try {
            AyanApi api = this.$api;
            Integer[] feed = api.getFeed();
            String token = null;
            Object identity = null;
            // Throws when a feed is set and its decoded form differs from the sign; with no feed,
            // the check is skipped.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // The language is held in a Ref that is passed to the callback; it defaults to
            // Persian.
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // The hash code selects the case before equals confirms it: "ar".hashCode() is
                    // 97*31+114 = 3121 and "en".hashCode() is 101*31+110 = 3241. Any other value,
                    // or a null header value, keeps Persian.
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
            AyanCallStatus callStatus = this.$callStatus;
            if (commonCallStatus != null) {
                callStatus.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // When a token getter is set, identity becomes an Identity wrapping its result, even
            // if that result is null; with no getter, identity stays null.
            if (api.getGetUserToken() != null) {
                Function0<String> getUserToken = api.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                    identity = token;
                }
                identity = new Identity(token);
            }
            boolean stringParameters = api.getStringParameters();
            Object input = this.$input;
            // With string parameters on, the input is sent as its Gson JSON text, wrapped together
            // with the endpoint name.
            if (stringParameters) {
                String inputJson = new Gson().toJson(input);
                input = new EscapedParameters(inputJson, "BeheshtZahraBurialPlaceLocation");
            }
            AyanRequest request = new AyanRequest<>(identity, input);
            StringBuilder builder = new StringBuilder().append(this.$urlPrefix);
            String forceEndPoint = api.getForceEndPoint();
            // A forced endpoint replaces the default name; for a prefix "base/" with none forced,
            // the endpoint is "base/BeheshtZahraBurialPlaceLocation".
            String endPoint = builder.append(forceEndPoint == null ? "BeheshtZahraBurialPlaceLocation" : forceEndPoint)
                    .toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, callStatus);
            try {
                // Logging runs only at LOG_ALL. If pretty formatting fails, the raw JSON is logged
                // instead, and any other logging error is swallowed so the request is still sent.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "BeheshtZahraBurialPlaceLocation:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception formatError) {
                        Log.d("AyanReq", "BeheshtZahraBurialPlaceLocation:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception logError) {}
            // A client is built from the API's base URL, timeout, host name, log items and feed,
            // and the call is queued with the API headers attached.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(endPoint, request, api.getHeaders())
                    .enqueue(new AyanCallback<BeheshtZahraBurialPlaceLocationOutput>(wrappedPackage, languageRef, callStatus, api, "BeheshtZahraBurialPlaceLocation", BeheshtZahraBurialPlaceLocationOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
