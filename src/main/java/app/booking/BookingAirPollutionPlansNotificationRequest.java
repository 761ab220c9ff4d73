/*
 * Sends a BookingAirPollutionPlansNotification request built from a caller-supplied input. It
 * checks the feed against the signature, chooses the response language from the Accept-Language
 * header and attaches the api's common call status and the user identity. The input goes out as
 * is, or as escaped JSON when the api wants string parameters. The request is then wrapped with
 * the call status, optionally logged and enqueued. Its AyanCallback reads the response as a plain
 * Object, and invoke returns Unit without waiting for it.
 */
package app.booking;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.BookingAirPollutionPlansNotificationInput;

import java.util.Objects;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class BookingAirPollutionPlansNotificationRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Held as Object so it can be replaced by its EscapedParameters form before sending.
     */
    public final Object input;
    /**
     * Prefix of the endpoint path; the client is built from api.getDefaultBaseUrl() instead.
     */
    public final String baseUrl;

    public BookingAirPollutionPlansNotificationRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, BookingAirPollutionPlansNotificationInput bookingAirPollutionPlansNotificationInput, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = bookingAirPollutionPlansNotificationInput;
        this.baseUrl = str;
    }

    @Override
    public final Object invoke() {
        AyanApi api = this.api;
        Integer[] feed = api.getFeed();
        // Refuse to call when the signed configuration does not match.
        if (!Objects.equals(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                && api.getFeed() != null) {
            // sneakyThrow never returns, so this throw only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef languageRef = new Ref.ObjectRef();
        // Persian unless Accept-Language is exactly "en" (English) or "ar" (Arabic); any other
        // header value or no header keeps Persian.
        Language language = Language.PERSIAN;
        languageRef.element = language;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
            if ("en".equals(acceptLanguage)) {
                language = Language.ENGLISH;
            } else if ("ar".equals(acceptLanguage)) {
                language = Language.ARABIC;
            }
            languageRef.element = language;
        }
        AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
        AyanCallStatus callStatus = this.callStatus;
        if (commonCallStatus != null) {
            // The call status passed in picks up the api's common status, so the callback reports
            // through both.
            callStatus.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        Identity identity = null;
        if (api.getGetUserToken() != null) {
            Function0<String> getUserToken = api.getGetUserToken();
            // The token supplier is invoked at send time; with no supplier the request carries a
            // null identity.
            identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
        }
        Object parameters = this.input;
        if (api.getStringParameters()) {
            // Gson serialises the input, and the JSON is tagged with the endpoint name; with
            // string parameters off the input object itself is sent.
            parameters = new EscapedParameters(new Gson().toJson(parameters), "BookingAirPollutionPlansNotification");
        }
        AyanRequest request = new AyanRequest<>(identity, parameters);
        StringBuilder builder = new StringBuilder().append(this.baseUrl);
        String forceEndPoint = api.getForceEndPoint();
        // For example, base "srv/" becomes "srv/BookingAirPollutionPlansNotification", or "srv/X"
        // when forceEndPoint is "X".
        String endPoint = builder.append(forceEndPoint == null ? "BookingAirPollutionPlansNotification" : forceEndPoint)
                .toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, callStatus);
        // Logging must never break the call itself.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    // If pretty printing throws, the catch logs the unformatted JSON instead.
                    String json = new Gson().toJson(request);
                    Log.d("AyanReq",
                            "BookingAirPollutionPlansNotification:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "BookingAirPollutionPlansNotification:\n" + new Gson().toJson(request));
                }
            }
        } catch (Exception e) {
        }
        // The client comes from the api's base URL, timeout, host name, log items and feed;
        // callApi receives the endpoint, request and headers.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                .callApi(endPoint, request, api.getHeaders())
                .enqueue(new AyanCallback<Object>(wrappedPackage, languageRef, callStatus, api,
                        "BookingAirPollutionPlansNotification", Object.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the checked Exception passes through
        // untouched; callers write throw sneakyThrow(...) to end their flow.
        throw (T) thrown;
    }
}
