/*
 * Builds and sends the AccountFinancialInfo request through an AyanApi. It checks the feed against
 * the signature, picks the response language from the Accept-Language header and attaches the
 * api's common call status and user identity. It then wraps the request with the call status and
 * enqueues it with an AyanCallback that reads AccountFinancialInfoOutput. The parameters are null,
 * or their escaped JSON form. invoke returns Unit once the call is handed to enqueue; the response
 * goes to the callback, not to this return value.
 */
package app.booking;

import android.util.Log;

import com.google.gson.Gson;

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
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class AccountFinancialInfoRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Prefix of the endpoint path; the client itself is built from api.getDefaultBaseUrl().
     */
    public final String baseUrl;

    public AccountFinancialInfoRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.baseUrl = str;
    }

    @Override
    public final Object invoke() {
        AyanApi api = this.api;
        Integer[] feed = api.getFeed();
        // Refuse to call when the signed configuration does not match.
        if (!Objects.equals(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                && api.getFeed() != null) {
            // sneakyThrow throws before it can return; the throw keyword here only ends the flow
            // for the compiler.
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef languageRef = new Ref.ObjectRef();
        // Persian is the default. Accept-Language "en" gives English, "ar" gives Arabic, and any
        // other value keeps Persian. The holder is handed to the callback.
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
            callStatus.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        Identity identity = null;
        // The token is read now, so the request carries whatever the supplier returns at call
        // time; without a supplier the identity stays null.
        if (api.getGetUserToken() != null) {
            Function0<String> getUserToken = api.getGetUserToken();
            identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
        }
        Object input = null;
        // With string parameters on, the value is serialised by Gson and tagged with the endpoint
        // name inside EscapedParameters.
        AyanRequest request = new AyanRequest<>(identity, api.getStringParameters()
                ? new EscapedParameters(new Gson().toJson(input), "AccountFinancialInfo") : input);
        StringBuilder builder = new StringBuilder().append(this.baseUrl);
        String forceEndPoint = api.getForceEndPoint();
        // For example, base "srv/" gives "srv/AccountFinancialInfo", or "srv/X" when forceEndPoint
        // is "X".
        String endPoint = builder.append(forceEndPoint == null ? "AccountFinancialInfo" : forceEndPoint).toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, callStatus);
        // Logging must never break the call itself.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                // Pretty printing is tried first; if it throws, the raw JSON is logged instead.
                try {
                    String json = new Gson().toJson(request);
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(request));
                }
            }
        } catch (Exception e) {
        }
        // The client is built from the api's base URL, timeout, host name, log items and feed. The
        // callback gets the wrapped package, language holder, status, endpoint name and output
        // class.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                .callApi(endPoint, request, api.getHeaders())
                .enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, languageRef, callStatus, api, "AccountFinancialInfo", AccountFinancialInfoOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
