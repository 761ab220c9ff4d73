/*
 * Requests one page of support tickets for SupportFragment. Run on the fragment's binding, it
 * builds a TicketsInput from the stored ticketId and checks the user token. If a refresh is
 * needed, it gives a TicketsApiCall to the API's refresh function to send later. Otherwise it
 * validates configuration, picks the response language, builds the identity, parameters and URL,
 * logs at LOG_ALL and enqueues the call. Results reach the screen through the TicketStatusCallback
 * held by the call status.
 */
package support;

import android.util.Log;

import app.ui.binding.FragmentSupportBinding;

import com.beldenia.model.api.TicketsInput;
import com.beldenia.ui.fragment.support.SupportFragment;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.TicketsOutput;

public final class LoadTicketsPage extends Lambda implements Function1 {
    public final SupportFragment fragment;
    /**
     * Passed as the second TicketsInput value. SupportListScrollListener fills it with the
     * fragment's newly incremented pageNumber.
     */
    public final long ticketId;

    @Override
    public final Object invoke(Object binding) {
        try {
            FragmentSupportBinding viewBinding = (FragmentSupportBinding) binding;
            // A null binding throws here, before any network work starts.
            Intrinsics.checkNotNullParameter(viewBinding, "$this$accessViews");
            
            // Get the API instance
            AyanApi api = this.fragment.getAppApi();
            
            // Create call status with callback
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(
                new TicketStatusCallback(viewBinding, this.fragment, this.ticketId)
            );
            
            // Create input parameters for tickets API call
            TicketsInput ticketsInput = new TicketsInput(false, this.ticketId, 10L, "Id");
            // Typed as Object because it is replaced by EscapedParameters when the API wants
            // string parameters. ticketsInput itself stays typed for the deferred call.
            Object input = ticketsInput;
            
            // Get base URL
            String baseUrl = api.getDefaultBaseUrl();
            
            // Check token validation
            String currentToken = null;
            Function0 getTokenFunc = api.getGetUserToken();
            if (getTokenFunc != null) {
                currentToken = (String) getTokenFunc.invoke();
            }
            
            // The token is null when no getter is set, and the API's own validation function
            // judges it. Only an invalid token together with an existing refresh function leads
            // into the refresh path.
            boolean isTokenValid = api.getCheckTokenValidation().invoke(currentToken).booleanValue();
            Function2 refreshToken = api.getRefreshToken();
            
            // If token is invalid and we have a refresh token
            if (!isTokenValid && refreshToken != null) {
                String token = null;
                Function0 getTokenFunc2 = api.getGetUserToken();
                if (getTokenFunc2 != null) {
                    token = (String) getTokenFunc2.invoke();
                }
                
                // If a token exists, refresh it and repeat the call afterwards
                if (token != null && token.length() != 0) {
                    Function2 refreshCallback = api.getRefreshToken();
                    if (refreshCallback != null) {
                        String tokenValue = null;
                        Function0 getTokenFunc3 = api.getGetUserToken();
                        if (getTokenFunc3 != null) {
                            tokenValue = (String) getTokenFunc3.invoke();
                        }
                        
                        // Create callback for after token refresh
                        Function0 afterRefresh = new TicketsApiCall(
                            api, status, ticketsInput, baseUrl
                        );
                        // The refresh function receives the current token and the deferred call.
                        // TicketsApiCall gets the same status, input and base URL, so its request
                        // matches the one built below.
                        refreshCallback.invoke(tokenValue, afterRefresh);
                    }
                    // Returns without sending anything here; the request goes out only when
                    // TicketsApiCall runs. A null or empty token skips this branch, and the
                    // request is sent below without a refresh.
                    return Unit.INSTANCE;
                }
            }
            
            // Prepare and make the API call
            Integer[] apiKey = api.getFeed();
            // When a feed is present, the request goes ahead only if dePent of the feed equals
            // getSign. With no feed, the check always passes.
            boolean keyMatches = Intrinsics.areEqual(
                apiKey != null ? PentKt.dePent(ArraysKt.toList(apiKey), null) : null, 
                api.getSign()
            );
            
            if (!keyMatches && api.getFeed() != null) {
                // Thrown inside the try, so the catch below passes it on to the caller unchanged.
                throw new Exception("No configuration found.");
            }
            
            // Determine language from headers
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            // The ObjectRef gives the callback a mutable holder. Persian stays when there is no
            // Accept-Language header or its value is null.
            languageRef.element = Language.PERSIAN;  // Default language
            
            if (api.getHeaders().containsKey("Accept-Language")) {
                Object langHeader = api.getHeaders().get("Accept-Language");
                if (langHeader != null) {
                    String langCode = (String) langHeader;
                    Language language;
                    
                    // The hash branch is confirmed with equals, so only an exact "ar" or "en"
                    // changes the language. "en-US", "fa" or any string that shares a hash ends as
                    // Persian.
                    switch (langCode.hashCode()) {
                        case 3121:  // "ar"
                            if (langCode.equals("ar")) {
                                language = Language.ARABIC;
                            } else {
                                language = Language.PERSIAN;
                            }
                            break;
                            
                        case 3241:  // "en"
                            if (langCode.equals("en")) {
                                language = Language.ENGLISH;
                            } else {
                                language = Language.PERSIAN;
                            }
                            break;
                            
                        default:    // Any other language
                            language = Language.PERSIAN;
                            break;
                    }
                    
                    languageRef.element = language;
                }
            }
            
            // Set common call status if available
            if (api.getCommonCallStatus() != null) {
                // Copied onto this call's status before the status is wrapped into the package.
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            
            // Prepare user identity
            Object identity = null;
            if (api.getGetUserToken() != null) {
                String token = null;
                Function0 getTokenFunc4 = api.getGetUserToken();
                if (getTokenFunc4 != null) {
                    token = (String) getTokenFunc4.invoke();
                }
                // An Identity is built whenever a token getter exists, even if the getter returns
                // null. Without a getter, the request carries no identity.
                identity = new Identity(token);
            }
            
            // Check if we need to escape parameters
            boolean escapeParams = api.getStringParameters();
            String endpoint = "Tickets";
            
            if (escapeParams) {
                Gson gson = new Gson();
                String inputJson = gson.toJson(input);
                Intrinsics.checkNotNullExpressionValue(inputJson, "Gson().toJson(input)");
                // With string parameters on, the input is sent as its JSON text tagged with the
                // endpoint name, not as an object.
                input = new EscapedParameters(inputJson, endpoint);
            }
            
            // Create request
            AyanRequest request = new AyanRequest(identity, input);
            
            // Construct URL
            StringBuilder urlBuilder = p.UrlBuilder.b(baseUrl);
            String forceEndpoint = api.getForceEndPoint();
            // A forced endpoint replaces "Tickets", so the URL becomes the base followed by the
            // forced value.
            urlBuilder.append(forceEndpoint != null ? forceEndpoint : endpoint);
            String url = urlBuilder.toString();
            
            // Create package
            WrappedPackage responsePackage = AyanRequestUtils.wrap(url, request, status);
            
            // Log if needed
            try {
                // Logs only at LOG_ALL. If pretty formatting fails, the raw JSON is logged
                // instead, and the outer catch swallows any logging failure so the call still goes
                // out.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        Gson gson = new Gson();
                        String jsonRequest = gson.toJson(request);
                        Intrinsics.checkNotNullExpressionValue(jsonRequest, "Gson().toJson(request)");
                        Log.d("AyanReq", "Tickets:\n" + StringExtentionKt.toPrettyFormat(jsonRequest));
                    } catch (Exception e) {
                        Gson gson = new Gson();
                        Log.d("AyanReq", "Tickets:\n" + gson.toJson(request));
                    }
                }
            } catch (Exception ignored) {}
            
            // Make the API call
            api.aaa(
                api.getDefaultBaseUrl(),
                api.getTimeout(),
                api.getHostName(),
                api.getLogItems(),
                api.getFeed()
            ).callApi(url, request, api.getHeaders())
              .enqueue(new AyanCallback<TicketsOutput>(
                  responsePackage,
                  languageRef,
                  status,
                  api
              , TicketsOutput.class));
            
            // Returns once the call is enqueued. The response arrives later through the
            // AyanCallback, which holds the package, language holder, status and API, with
            // TicketsOutput as the response type.
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Any failure, including the configuration exception, leaves through rethrow without
            // being wrapped.
            throw rethrow(t);
        }
    }

    public LoadTicketsPage(SupportFragment fragment, long ticketId) {
        super(1);
        this.fragment = fragment;
        this.ticketId = ticketId;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions escape without
        // a throws clause. The return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
