/*
 * Performs one SupportTicketInfo call when invoked. It is a no-argument function holding the API,
 * a prepared call status, the ticket info input and a base URL. invoke checks the API
 * configuration and picks the response language from the Accept-Language header. It then builds
 * the identity and request, logs it when asked, and enqueues it with an AyanCallback bound to
 * SupportTicketInfoOutput. The steps match TicketsSubtypeRequest, TicketsTypeRequest and the
 * direct path of SupportTicketDetailsBinder, so they must be kept alike.
 */
package support;

import android.util.Log;

import com.beldenia.model.api.SupportTicketInfoInput;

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
import com.beldenia.model.api.SupportTicketInfoOutput;

public final class SupportTicketInfoRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Set only from the SupportTicketInfoInput given to the constructor, and read as the request
     * parameter.
     */
    public final Object input;
    /**
     * Used to build the endpoint address, while the client below is created from
     * getDefaultBaseUrl(); these are separate values.
     */
    public final String baseUrl;

    public SupportTicketInfoRequest(AyanApi api, AyanCallStatus status, SupportTicketInfoInput input, String baseUrl) {
        super(0);
        this.api = api;
        this.status = status;
        this.input = input;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        // No token validity check happens here. Whatever getUserToken returns goes into the
        // Identity, and every Throwable is rethrown through sneakyThrow.
        try {
            AyanApi ayanApi = this.api;
            String endPointName = "SupportTicketInfo";

            // The decoded feed has to match the API signature before any call is made
            Integer[] feed = ayanApi.getFeed();
            String deFeeded = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
            // Throws only when a feed exists and its decoded form differs from getSign(). A null
            // feed skips the check.
            if (!Intrinsics.areEqual(deFeeded, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }

            ObjectRef languageRef = new ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            // PERSIAN is kept unless the header is exactly "ar" or "en". The hashCode cases narrow
            // the branch and equals confirms the value, so a missing header, a null or "fr" all
            // stay PERSIAN.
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
            // Attaches the API-wide common status to this call's status, when one exists, before
            // the request is wrapped.
            if (commonCallStatus != null) {
                callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }

            Identity identity = null;
            // The identity is built whenever a token getter exists, even if it yields null.
            // Otherwise it stays null.
            if (ayanApi.getGetUserToken() != null) {
                String userToken = null;
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    userToken = getUserToken.invoke();
                }

                identity = new Identity(userToken);
            }

            Object parameter = this.input;
            // With string parameters on, the input is replaced by its Gson JSON wrapped in
            // EscapedParameters with the endpoint name.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(parameter);
                parameter = new EscapedParameters(json, endPointName);
            }
            AyanRequest request = new AyanRequest<>(identity, parameter);

            String forceEndPoint = ayanApi.getForceEndPoint();
            // Joined with no separator. A base URL "X/" with no forced endpoint gives
            // "X/SupportTicketInfo", so the base URL must end where the endpoint name begins.
            String ayanRequestEndPoint = this.baseUrl + (forceEndPoint != null ? forceEndPoint : endPointName);
            WrappedPackage ayanApiPackage = AyanRequestUtils.wrap(ayanRequestEndPoint, request, callStatus);

            try {
                // Request JSON is logged only at LOG_ALL, with the raw JSON as fallback when
                // pretty formatting fails. Neither failure stops the call.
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

            // The callback receives the endpoint name and the SupportTicketInfoOutput class, along
            // with the language holder, so the language picked above applies to the response
            // handling.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(ayanRequestEndPoint, request, ayanApi.getHeaders())
                    .enqueue(new AyanCallback<SupportTicketInfoOutput>(ayanApiPackage, languageRef, callStatus, ayanApi, endPointName, SupportTicketInfoOutput.class));

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape. The RuntimeException return type
        // only lets invoke write throw sneakyThrow(...), since it never returns.
        throw (T) thrown;
    }

}
