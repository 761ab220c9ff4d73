/*
 * Builds and sends the TicketCardInfo request for one input model through the given API object and
 * status holder. invoke first checks the feed against the sign, then picks a response language
 * from the Accept-Language header. It copies any common calling status and attaches a user-token
 * identity before choosing how the input is carried. The request goes to the base path plus the
 * endpoint name, is logged at LOG_ALL, and is sent with a callback that parses
 * TicketCardInfoOutput. Any throwable leaves invoke unchanged through sneakyThrow.
 */
package app.jalrizo;

import android.util.Log;

import com.beldenia.model.api.TicketCardInfoInput;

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
import com.beldenia.model.api.TicketCardInfoOutput;

public final class TicketCardInfoCall extends Lambda implements Function0 {
    public final String $basePath;
    /**
     * Stored as Object; it is sent either as-is or as JSON, depending on string-parameter mode.
     */
    public final Object $input;
    public final AyanApi $this_RequestApi;
    public final AyanCallStatus $this_with;

    public TicketCardInfoCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, TicketCardInfoInput ticketCardInfoInput, String basePath) {
        super(0);
        this.$this_RequestApi = ayanApi;
        this.$this_with = ayanCallStatus;
        this.$input = ticketCardInfoInput;
        this.$basePath = basePath;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.$this_RequestApi;
            AyanCallStatus ayanCallStatus = this.$this_with;
            Integer[] feed = ayanApi.getFeed();
            // The throw happens only when the feed is non-null and its decoded list differs from
            // the sign. A null feed skips decoding and passes, even though null may not equal the
            // sign.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())) {
                if (ayanApi.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
            }
            // Held in a Ref so the callback receives the chosen language; it defaults to PERSIAN.
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // Switches on String.hashCode: 3121 is "ar" (97*31+114) and 3241 is "en"
                    // (101*31+110), and equals guards against other strings with the same hash.
                    // Any other value, or a null header value, leaves PERSIAN.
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
            if (ayanApi.getCommonCallStatus() != null) {
                // Copies the API-wide calling status onto this call's status holder only when one
                // is set.
                ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            Identity identity = null;
            // Identity stays null without a token supplier. The supplier is called here, so the
            // token is read when the request is built.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
            }
            Object parameters;
            // String-parameter mode wraps Gson's JSON of the input together with the endpoint
            // name; otherwise the input object itself becomes the parameters.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(this.$input);
                parameters = new EscapedParameters(json, "TicketCardInfo");
            } else {
                parameters = this.$input;
            }
            AyanRequest ayanRequest = new AyanRequest<>(identity, parameters);
            StringBuilder sb = new StringBuilder();
            sb.append(this.$basePath);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // forceEndPoint replaces only the name; the base path is still prefixed. For example,
            // base path "v1/" gives "v1/TicketCardInfo", or "v1/" followed by the forced name.
            String endPoint = sb.append(forceEndPoint == null ? "TicketCardInfo" : forceEndPoint).toString();
            // The wrapped package is made before sending and handed to the callback, tying the
            // response to this status holder.
            WrappedPackage wrapPackage = AyanRequestUtils.wrap(endPoint, ayanRequest, ayanCallStatus);
            try {
                // Logged only at LOG_ALL. A pretty-format failure falls back to the raw JSON, and
                // the outer catch drops any other logging error so the request is still sent.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "TicketCardInfo:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "TicketCardInfo:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
                // logging failures must not stop the call
            }
            // Builds the service from the API object's base URL, timeout, host name, log items and
            // feed, then posts with the API headers. The callback is typed to
            // TicketCardInfoOutput, which TicketCardInfoHandler later reads from the response.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(endPoint, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<TicketCardInfoOutput>(wrapPackage, languageRef, ayanCallStatus, ayanApi, "TicketCardInfo", TicketCardInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows the original throwable, including the checked "No configuration found."
            // exception, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
