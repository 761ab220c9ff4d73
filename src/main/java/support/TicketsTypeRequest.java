/*
 * Performs one TicketsType call when invoked. Unlike the other request functions, it holds no
 * input, only the API, a prepared call status and a base URL. invoke checks the API configuration,
 * picks the language from the Accept-Language header, builds the identity and a request with a
 * null or escaped-null parameter, logs it at LOG_ALL, and enqueues it with an AyanCallback bound
 * to TicketsTypeOutput. The steps otherwise match SupportTicketInfoRequest and
 * TicketsSubtypeRequest.
 */
package support;

import android.util.Log;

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
import com.beldenia.model.api.TicketsTypeOutput;

public final class TicketsTypeRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Forms the endpoint address. The client is created from getDefaultBaseUrl(), which is read
     * separately.
     */
    public final String baseUrl;

    public TicketsTypeRequest(AyanApi api, AyanCallStatus status, String baseUrl) {
        super(0);
        this.api = api;
        this.status = status;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        // Tokens are not validated here. Every Throwable leaves through sneakyThrow unchanged.
        try {
            AyanApi ayanApi = this.api;
            String endPointName = "TicketsType";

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
            // PERSIAN unless the header is exactly "ar" or "en". The hashCode cases only narrow
            // the branch and equals confirms it, so a missing header, a null or "fr" keep PERSIAN.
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
            // Attaches the API's common status, when present, to this call's status before
            // wrapping.
            if (commonCallStatus != null) {
                callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }

            Identity identity = null;
            // The identity exists whenever a token getter exists, even with a null token, and is
            // null otherwise.
            if (ayanApi.getGetUserToken() != null) {
                String userToken = null;
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    userToken = getUserToken.invoke();
                }

                identity = new Identity(userToken);
            }

            // This endpoint takes no input
            Object parameter = null;
            // With string parameters on, the null is still serialized by Gson and wrapped, so the
            // request carries an EscapedParameters rather than a null parameter.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(null);
                parameter = new EscapedParameters(json, endPointName);
            }
            AyanRequest request = new AyanRequest<>(identity, parameter);

            String forceEndPoint = ayanApi.getForceEndPoint();
            // Plain concatenation: base "X/" with no forced endpoint gives "X/TicketsType".
            String ayanRequestEndPoint = this.baseUrl + (forceEndPoint != null ? forceEndPoint : endPointName);
            WrappedPackage ayanApiPackage = AyanRequestUtils.wrap(ayanRequestEndPoint, request, callStatus);

            try {
                // Request JSON is logged only at LOG_ALL, with raw JSON if pretty formatting
                // fails. Logging errors never stop the call.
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

            // Queues an AyanCallback given the package, language holder, call status, endpoint
            // name and TicketsTypeOutput class.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(ayanRequestEndPoint, request, ayanApi.getHeaders())
                    .enqueue(new AyanCallback<TicketsTypeOutput>(ayanApiPackage, languageRef, callStatus, ayanApi, endPointName, TicketsTypeOutput.class));

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets a checked Throwable escape undeclared. The RuntimeException return
        // type only lets invoke write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
