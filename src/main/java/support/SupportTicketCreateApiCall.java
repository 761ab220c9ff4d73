/*
 * Deferred Function0 that sends one SupportTicketCreate request, using the API, status, input and
 * base URL given at construction. It checks the feed against the sign and picks the response
 * language from the Accept-Language header. It then attaches the API's common status and an
 * identity from the user token, optionally turns the input into escaped JSON, builds the URL and
 * logs at LOG_ALL. Finally it enqueues an AyanCallback with Object as the response type; results
 * arrive through the status.
 */
package support;

import android.util.Log;

import com.beldenia.model.api.SupportTicketCreateInput;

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

public final class SupportTicketCreateApiCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Typed as Object, though the constructor accepts only a SupportTicketCreateInput. It is sent
     * as is or wrapped as escaped JSON.
     */
    public final Object input;
    /**
     * Prefix of the request URL. The client below is configured with the API's default base URL
     * instead.
     */
    public final String baseUrl;

    @Override
    public final Object invoke() {
        try {
            // Validate configuration
            Integer[] feed = this.api.getFeed();
            // Fails only when a feed exists and dePent of it differs from getSign. With no feed,
            // the call continues.
            if (!Intrinsics.areEqual(
                    feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null,
                    this.api.getSign()) && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }

            // Initialize variables
            Ref.ObjectRef languageRef = new Ref.ObjectRef();
            // Persian is the fallback for a missing header, a null value, or any code other than
            // an exact "ar" or "en".
            languageRef.element = Language.PERSIAN;

            // Check accept-language header
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) this.api.getHeaders().get("Accept-Language");

                if (acceptLanguage != null) {
                    int hashCode = acceptLanguage.hashCode();
                    Language language;

                    // The hash is checked first, then equals. So "en-GB", or a string whose hash
                    // collides with either code, still ends as Persian.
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
                // Set on the status before it is wrapped into the package below, so the callback
                // sees it.
                this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }

            // Prepare user identity
            Identity identity;
            if (this.api.getGetUserToken() != null) {
                Function0 tokenGetter = this.api.getGetUserToken();
                String token;
                if (tokenGetter != null) {
                    token = (String) tokenGetter.invoke();
                } else {
                    token = null;
                }

                // A token getter that returns null still produces an Identity holding null. Only a
                // missing getter leaves identity null.
                identity = new Identity(token);
            } else {
                identity = null;
            }

            // Prepare request parameters
            final boolean stringParameters = this.api.getStringParameters();
            Object parameters = this.input;

            if (stringParameters) {
                String jsonString = new Gson().toJson(parameters);
                // The endpoint name travels with the escaped JSON. For example, the input becomes
                // its JSON text paired with "SupportTicketCreate".
                parameters = new EscapedParameters(jsonString, "SupportTicketCreate");
            }

            AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(this.baseUrl);
            String forceEndPoint = this.api.getForceEndPoint();
            // A forced endpoint replaces the default name, so the URL is baseUrl followed by
            // either the forced value or "SupportTicketCreate".
            urlBuilder.append(forceEndPoint != null ? forceEndPoint : "SupportTicketCreate");
            String endPoint = urlBuilder.toString();
            // The package keeps the full URL, the request and the status together for the
            // callback.
            WrappedPackage body = AyanRequestUtils.wrap(endPoint, ayanRequest, this.status);

            // Log request if needed
            try {
                // Logs only at LOG_ALL. If pretty formatting throws, the raw JSON is logged
                // instead, and any other logging failure is swallowed so the request is still
                // sent.
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "SupportTicketCreate:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "SupportTicketCreate:\n" + new Gson().toJson(ayanRequest));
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
                    new AyanCallback<Object>(
                            body,
                            languageRef,
                            this.status,
                            this.api,
                            "SupportTicketCreate"
                    , Object.class)
            );

            // Returns right after enqueueing. The callback holds the package, language holder,
            // status, API and endpoint name.
            return Unit.INSTANCE;
        } catch (Throwable cause) {
            // Every failure, including the configuration exception, is rethrown unchanged.
            throw rethrow(cause);
        }
    }

    public SupportTicketCreateApiCall(AyanApi api, AyanCallStatus status, SupportTicketCreateInput input, String baseUrl) {
        super(0);
        this.api = api;
        this.status = status;
        this.input = input;
        this.baseUrl = baseUrl;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions leave invoke
        // without a throws clause.
        throw (T) thrown;
    }
}
