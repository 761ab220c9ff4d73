/*
 * Sends one CityAlertsLocationAdd request through an AyanApi when invoked. invoke() validates the
 * api's feed against its sign and picks a response language from the Accept-Language header. It
 * copies the api's common call status onto the given status, wraps the user token in an Identity,
 * and may turn the input into escaped JSON. It then builds the URL from baseUrl plus the endpoint
 * or a forced override. doCall wraps the request with the status, logs it under LOG_ALL and
 * enqueues it, so an AyanCallback reports the outcome through the status. The send is
 * asynchronous: invoke() returns Unit as soon as the call is queued.
 */
package app.city.callbacks;

import android.util.Log;

import com.beldenia.model.api.CityAlertsLocationAddInput;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class AddLocationRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final String baseUrl;
    public final Object input;
    public final AyanCallStatus status;

    /**
     * The base URL is joined to the endpoint name with no separator added, so it must already end
     * where the endpoint name should start.
     */
    public AddLocationRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, CityAlertsLocationAddInput cityAlertsLocationAddInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = cityAlertsLocationAddInput;
        this.baseUrl = str;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.api;
            // One name serves several roles: URL suffix (unless forceEndPoint is set), label for
            // escaped parameters, log prefix and the name handed to the callback.
            String endPoint = "CityAlertsLocationAdd";
            Integer[] feed = ayanApi.getFeed();
            // The exception is thrown only when a feed is present and its dePent result differs
            // from getSign(). A null feed skips the check and the request goes ahead.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // The language defaults to Persian. It is kept in an ObjectRef holder, and that same
            // holder is what the callback receives.
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            objectRef.element = Language.PERSIAN;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    int hashCode = acceptLanguage.hashCode();
                    // The hashCode is checked first, then equals. "ar".hashCode() is 97*31+114 =
                    // 3121 and "en".hashCode() is 101*31+110 = 3241. Any other header value, such
                    // as "fa" or "en-US", keeps Persian.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && acceptLanguage.equals("en")) {
                            objectRef.element = Language.ENGLISH;
                        }
                    } else if (acceptLanguage.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                }
            }
            // The api-wide status is attached only when one is configured. Otherwise the passed
            // status keeps whatever handlers it already has.
            if (ayanApi.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            Identity identity = null;
            // With no token supplier, identity stays null. A supplier that returns null still
            // produces an Identity holding a null token.
            if (ayanApi.getGetUserToken() != null) {
                String token = null;
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                }
                identity = new Identity(token);
            }
            Object parameters = this.input;
            // With string parameters enabled, the input is serialized by Gson and sent as an
            // EscapedParameters labelled with the endpoint, not as the raw object.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, endPoint);
            }
            AyanRequest ayanRequest = new AyanRequest<>(identity, parameters);
            StringBuilder stringBuilder = new StringBuilder().append(this.baseUrl);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // Example: baseUrl "base/" gives "base/CityAlertsLocationAdd"; with forceEndPoint "X"
            // set it gives "base/X".
            String url = stringBuilder.append(forceEndPoint == null ? endPoint : forceEndPoint).toString();
            return doCall(url, endPoint, ayanRequest, objectRef);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private Object doCall(String url, String endPoint, AyanRequest ayanRequest, Ref.ObjectRef objectRef) {
        // The package is built before logging and sending, and the same package goes to the
        // callback along with the status.
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, status);
        try {
            // Logging can never stop the send. A pretty-print failure falls back to raw JSON, and
            // any further exception is ignored.
            if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String requestJson = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", endPoint + ":\n" + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception e) {
                    Log.d("AyanReq", endPoint + ":\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // aaa receives the api's base URL, timeout, host name, log items and feed. callApi targets
        // the computed url with the api headers. The callback gets the package, language holder,
        // status, api, endpoint name and Object.class as the response type.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(),
                api.getHostName(), api.getLogItems(), api.getFeed())
                .callApi(url, ayanRequest, api.getHeaders())
                .enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, status, api, endPoint, Object.class));
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
