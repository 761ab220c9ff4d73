/*
 * Sends a BookingTrafficPlansNotification request through the captured AyanApi each time it is
 * invoked, and returns Unit once the request is queued, before any reply arrives. Invoke checks
 * the feed against the signature and picks the response language from the Accept-Language header.
 * It then attaches the common call status and the user identity and can escape the input as JSON.
 * Last, it builds the URL from the captured base URL, logs the request at LOG_ALL and enqueues it
 * with an AyanCallback that reports to the captured status.
 */
package app.booking;

import android.util.Log;

import com.beldenia.model.api.BookingTrafficPlansNotificationInput;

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
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class BookingTrafficPlansNotificationCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    public final Object input;
    /**
     * Used only as the prefix of the request URL; the client that performs the call is built from
     * the api's own default base URL.
     */
    public final String baseUrl;

    public BookingTrafficPlansNotificationCall(AyanApi api, AyanCallStatus status, BookingTrafficPlansNotificationInput input, String baseUrl) {
        super(0);
        this.api = api;
        this.status = status;
        this.input = input;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi api = this.api;
            Integer[] feed = api.getFeed();
            String token = null;
            Object identity = null;
            // Refuses to call when the feed does not match the configured signature.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                // Reached only when a feed is set; a null feed skips the signature check and the
                // call goes ahead.
                throw new Exception("No configuration found.");
            }
            ObjectRef languageRef = new ObjectRef<>();
            // Persian is the fallback whenever the header is absent or holds anything but en or
            // ar.
            Language language = Language.PERSIAN;
            languageRef.element = language;
            // Maps the Accept-Language header to the response language.
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // The hash only picks a branch; equals then confirms the exact text, so
                    // another string whose hash collides still stays Persian.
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
            AyanCallStatus status = this.status;
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // With a token provider the identity is an Identity around the provider's result,
            // which may be null; without a provider the request carries no identity.
            if (api.getGetUserToken() != null) {
                Function0<String> getUserToken = api.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                    identity = token;
                }
                identity = new Identity(token);
            }
            boolean stringParameters = api.getStringParameters();
            Object parameters = this.input;
            // In string-parameter mode the input is sent as its Gson JSON, inside
            // EscapedParameters tagged with the endpoint name.
            if (stringParameters) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "BookingTrafficPlansNotification");
            }
            AyanRequest request = new AyanRequest<>(identity, parameters);
            StringBuilder builder = new StringBuilder().append(baseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // No separator is inserted: with no forced endpoint, the URL is the base URL
            // immediately followed by BookingTrafficPlansNotification.
            String url = builder.append(forceEndPoint == null ? "BookingTrafficPlansNotification" : forceEndPoint)
                    .toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    // If pretty formatting fails, the raw JSON is logged instead; the outer catch
                    // keeps any logging failure from stopping the request.
                    try {
                        String requestJson = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "BookingTrafficPlansNotification:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception exception) {
                        Log.d("AyanReq", "BookingTrafficPlansNotification:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception exception) {}
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<Object>(wrappedPackage, languageRef, status, api, "BookingTrafficPlansNotification", Object.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Failures before enqueue, such as the missing-configuration exception, reach the
            // caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
