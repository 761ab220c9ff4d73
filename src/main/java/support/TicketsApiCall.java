/*
 * Deferred Function0 that sends one Tickets request. LoadTicketsPage gives it to the API's refresh
 * function as the follow-up call, so the page request is rebuilt with whatever token is current
 * when it runs. It validates the feed, picks the response language, copies the common status and
 * builds the identity, parameters and URL. It then logs at LOG_ALL and enqueues an AyanCallback
 * with TicketsOutput as the response type.
 */
package support;

import android.util.Log;

import com.beldenia.model.api.TicketsInput;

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
import com.beldenia.model.api.TicketsOutput;

public final class TicketsApiCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Typed as Object, though it is built from a TicketsInput. It is replaced by its escaped JSON
     * when string parameters are on.
     */
    public final Object input;
    /**
     * Prefix of the request URL; LoadTicketsPage passes the same default base URL it read.
     */
    public final String baseUrl;

    @Override
    public final Object invoke() {
        try {
            // Validate configuration
            Integer[] configParams = this.api.getFeed();
            // Throws only when a feed exists and dePent of it differs from getSign. Without a
            // feed, the request continues.
            if (!Intrinsics.areEqual(
                configParams != null ? PentKt.dePent(ArraysKt.toList(configParams), null) : null,
                this.api.getSign()
            ) && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }

            // Initialize variables
            Ref.ObjectRef languageRef = new Ref.ObjectRef();
            // Persian remains when the header is missing, null, or anything other than an exact
            // "ar" or "en".
            languageRef.element = Language.PERSIAN;

            // Check accept-language header
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) this.api.getHeaders().get("Accept-Language");
                
                if (acceptLanguage != null) {
                    int hashCode = acceptLanguage.hashCode();
                    Language language;

                    // equals confirms each hash match, so "en-US" or any colliding string falls
                    // back to Persian.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && acceptLanguage.equals("en")) {
                            language = Language.ENGLISH;
                        } else {
                            language = Language.PERSIAN;
                        }
                    } else if (acceptLanguage.equals("ar")) {
                        language = Language.ARABIC;
                    } else {
                        language = Language.PERSIAN;
                    }

                    languageRef.element = language;
                }
            }

            // Update status if common call status exists
            if (this.api.getCommonCallStatus() != null) {
                // Copied onto the status before AyanRequestUtils wraps it below.
                this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }

            // Prepare user identity
            Identity identity;
            if (this.api.getGetUserToken() != null) {
                Function0 tokenGetter = this.api.getGetUserToken();
                String token;
                if (tokenGetter != null) {
                    // The token is read now, when the deferred call runs, not when it was created.
                    token = (String) tokenGetter.invoke();
                } else {
                    token = null;
                }

                // Built even for a null token, as long as a getter exists. A missing getter sends
                // the request with no identity.
                identity = new Identity(token);
            } else {
                identity = null;
            }

            // Prepare request parameters
            final boolean stringParameters = this.api.getStringParameters();
            Object parameters = this.input;

            if (stringParameters) {
                String jsonString = new Gson().toJson(parameters);
                // The escaped form carries the JSON text of the input together with the endpoint
                // name "Tickets".
                parameters = new EscapedParameters(jsonString, "Tickets");
            }

            AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(this.baseUrl);
            String forceEndPoint = this.api.getForceEndPoint();
            // A forced endpoint replaces "Tickets": the URL is baseUrl followed by whichever name
            // applies.
            urlBuilder.append(forceEndPoint != null ? forceEndPoint : "Tickets");
            String endPoint = urlBuilder.toString();
            // The package bundles the URL, the request and the status for the callback.
            WrappedPackage body = AyanRequestUtils.wrap(endPoint, ayanRequest, this.status);

            // Log request if needed
            try {
                // Logs only at LOG_ALL. If pretty formatting fails, the raw JSON is logged, and
                // the outer catch keeps any logging failure from stopping the call.
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "Tickets:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "Tickets:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
                // Ignore logging errors
            }

            // Make API call
            this.api.aaa(
                this.api.getDefaultBaseUrl(),
                this.api.getTimeout(),
                this.api.getHostName(),
                this.api.getLogItems(),
                this.api.getFeed()
            ).callApi(endPoint, ayanRequest, this.api.getHeaders()).enqueue(
                new AyanCallback<TicketsOutput>(
                    body,
                    languageRef,
                    this.status,
                    this.api,
                    "Tickets"
                , TicketsOutput.class)
            );

            // Returns once the call is enqueued. The callback holds the package, language holder,
            // status, API and the name "Tickets".
            return Unit.INSTANCE;
        } catch (Throwable cause) {
            // Failures, including the configuration exception, are rethrown as they are.
            throw rethrow(cause);
        }
    }

    public TicketsApiCall(AyanApi api, AyanCallStatus status, TicketsInput input, String baseUrl) {
        super(0);
        this.api = api;
        this.status = status;
        this.input = input;
        this.baseUrl = baseUrl;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Inferred as RuntimeException at the call site, the cast lets checked exceptions pass
        // without a throws clause.
        throw (T) thrown;
    }
}
