/*
 * Performs one TicketsSubtype call when invoked. It is a no-argument function holding the API, a
 * prepared call status, the subtype input and a base URL. invoke checks the API configuration,
 * picks the language from the Accept-Language header, builds the identity and request, logs it at
 * LOG_ALL, and enqueues it with an AyanCallback bound to TicketsSubtypeOutput. The steps match
 * SupportTicketInfoRequest and TicketsTypeRequest, differing only in endpoint name, input and
 * output class.
 */
package support;

import android.util.Log;

import com.beldenia.model.api.TicketsSubtypeInput;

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
import com.beldenia.model.api.TicketsSubtypeOutput;

public final class TicketsSubtypeRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Set only from the TicketsSubtypeInput given to the constructor, and used as the request
     * parameter.
     */
    public final Object input;
    /**
     * Forms the endpoint address. The client itself is created from getDefaultBaseUrl(), a
     * separate value.
     */
    public final String baseUrl;

    public TicketsSubtypeRequest(AyanApi api, AyanCallStatus status, TicketsSubtypeInput input, String baseUrl) {
        super(0);
        this.api = api;
        this.status = status;
        this.input = input;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        // No token validity check is done here. Any Throwable, including the configuration
        // exception, is rethrown unchanged through sneakyThrow.
        try {
            AyanApi ayanApi = this.api;
            String endPointName = "TicketsSubtype";

            // The decoded feed has to match the API signature before any call is made
            Integer[] feed = ayanApi.getFeed();
            String deFeeded = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
            // Throws only when a feed is present and its decoded form differs from getSign(). With
            // a null feed the check is skipped.
            if (!Intrinsics.areEqual(deFeeded, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }

            ObjectRef languageRef = new ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            // The language stays PERSIAN unless the header is exactly "ar" or "en". The hashCode
            // cases narrow the branch and equals confirms it, so a null or other value such as
            // "fr" keeps the default.
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String headerLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
                if (headerLanguage != null) {
                    switch (headerLanguage.hashCode()) {
                        case 3121:
                            if (headerLanguage.equals("ar")) {
                                language = Language.ARABIC;
                            }
                            break;
                        case 3241:
                            if (headerLanguage.equals("en")) {
                                language = Language.ENGLISH;
                            }
                            break;
                    }
                }
                languageRef.element = language;
            }

            AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
            AyanCallStatus callStatus = this.status;
            // Attaches the API's common status, when configured, to this call's status before
            // wrapping.
            if (commonCallStatus != null) {
                callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }

            Identity identity = null;
            // An Identity is built whenever a token getter exists, even if the token is null.
            // Without a getter, the identity stays null.
            if (ayanApi.getGetUserToken() != null) {
                String userToken = null;
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    userToken = getUserToken.invoke();
                }

                identity = new Identity(userToken);
            }

            Object parameter = this.input;
            // With string parameters on, the input goes out as its Gson JSON inside
            // EscapedParameters, tagged with the endpoint name.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(parameter);
                parameter = new EscapedParameters(json, endPointName);
            }
            AyanRequest request = new AyanRequest<>(identity, parameter);

            String forceEndPoint = ayanApi.getForceEndPoint();
            // Plain concatenation: base "X/" with no forced endpoint gives "X/TicketsSubtype"; a
            // forced endpoint replaces the name.
            String ayanRequestEndPoint = this.baseUrl + (forceEndPoint != null ? forceEndPoint : endPointName);
            WrappedPackage ayanApiPackage = AyanRequestUtils.wrap(ayanRequestEndPoint, request, callStatus);

            try {
                // Logs the request only at LOG_ALL, falling back to raw JSON if pretty formatting
                // fails. No logging error reaches the call.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String message = new Gson().toJson(request);
                        Log.d("AyanReq", endPointName + ":\n" + StringExtentionKt.toPrettyFormat(message));
                    } catch (Exception e) {
                        Log.d("AyanReq", endPointName + ":\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
                // logging failures never stop the call
            }

            // Sends with the API's headers and queues an AyanCallback given the package, language
            // holder, call status, endpoint name and TicketsSubtypeOutput class.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(ayanRequestEndPoint, request, ayanApi.getHeaders())
                    .enqueue(new AyanCallback<TicketsSubtypeOutput>(ayanApiPackage, languageRef, callStatus, ayanApi, endPointName, TicketsSubtypeOutput.class));

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape undeclared. The RuntimeException
        // return type exists only so invoke can write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
