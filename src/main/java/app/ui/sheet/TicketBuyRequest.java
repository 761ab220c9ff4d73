/*
 * A deferred request that sends the PublicTransportTicketBuy call through an AyanApi. Running it
 * checks the API's feed against its sign, picks the response language from the Accept-Language
 * header, copies the common call status, and builds an identity from the user token. It then
 * optionally escapes the input as JSON and forms the endpoint. The request is wrapped with the
 * call status, logged when full logging is on, and queued with an AyanCallback. invoke returns as
 * soon as the call is queued, and any throwable raised on the way is rethrown unchanged.
 */
package app.ui.sheet;

import android.util.Log;

import com.beldenia.model.api.PublicTransportTicketBuyInput;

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

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class TicketBuyRequest extends Lambda implements Function0 {
    public final AyanCallStatus status;
    public final AyanApi api;
    public final String baseUrlPath;
    /**
     * Request payload. It is sent as the parameters object, or as escaped JSON when the API wants
     * string parameters.
     */
    public final Object input;

    @Override
    public final Object invoke() {
        try {
            String savedToken = null;
            Object identity = null;
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            // With no feed, the left side of the comparison is null; the next line skips the check
            // in that case.
            boolean areEqual = Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign());
            // The exception is thrown only when a feed is set and its decoded form differs from
            // getSign.
            if (!areEqual && (ayanApi.getFeed() != null)) {
                throw new Exception("No configuration found.");
            }
            // Holding the language in an ObjectRef lets the AyanCallback share the chosen value.
            Ref.ObjectRef localObjectRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            localObjectRef.element = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String valueHeaderLang = (String) ayanApi.getHeaders().get("Accept-Language");
                if (valueHeaderLang != null) {
                    // The switch matches on hashCode first, and equals then confirms the string.
                    // Any other value, for example "fr", leaves the language at Persian.
                    switch (valueHeaderLang.hashCode()) {
                        case 3121:
                            if (valueHeaderLang.equals("ar")) {
                                language = Language.ARABIC;
                            }
                            break;
                        case 3241:
                            if (valueHeaderLang.equals("en")) {
                                language = Language.ENGLISH;
                            }
                            break;
                        default:
                            break;
                    }
                }

                // Reassigned even when the header value is null or unknown, in which case the
                // Persian default stays.
                localObjectRef.element = language;
            }
            AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
            if (commonCallStatus != null) {
                this.status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // Without a token supplier, identity stays null. A supplier that returns null still
            // produces an Identity holding null.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    savedToken = getUserToken.invoke();
                }
                identity = new Identity(savedToken);
            }

            Object parameters = this.input;
            // When string parameters are on, the payload is serialized by Gson and wrapped
            // together with the method name.
            if (ayanApi.getStringParameters()) {
                parameters = new EscapedParameters(new Gson().toJson(parameters), "PublicTransportTicketBuy");
            }

            AyanRequest ayanRequest = new AyanRequest(identity, parameters);
            StringBuilder str = new StringBuilder();
            str.append(this.baseUrlPath);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // A forced endpoint replaces only the method name. For example, baseUrlPath "a/" with
            // no forced endpoint gives "a/PublicTransportTicketBuy".
            str.append(forceEndPoint == null ? "PublicTransportTicketBuy" : forceEndPoint);
            String endPoint = str.toString();

            // The package is built before the call is made and is passed to the callback together
            // with the status.
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, ayanRequest, this.status);
            try {
                // The pretty-printing path falls back to raw JSON, and the outer catch drops any
                // logging error, so logging never stops the request.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "PublicTransportTicketBuy:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception variable) {
                        Log.d("AyanReq", "PublicTransportTicketBuy:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }

            // A client is built from the API's base URL, timeout, host name, log items and feed.
            // enqueue makes the call asynchronous, so the result reaches the callback later.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                .callApi(endPoint, ayanRequest, ayanApi.getHeaders())
                .enqueue(new AyanCallback<Object>(wrappedPackage, localObjectRef, this.status, ayanApi, "PublicTransportTicketBuy", Object.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Throwables, checked ones included, leave invoke without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public TicketBuyRequest(
        AyanApi ayanApi,
        AyanCallStatus ayanCallStatus,
        PublicTransportTicketBuyInput localPublicTransportTicketBuyInput,
        String str
    ) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = localPublicTransportTicketBuyInput;
        this.baseUrlPath = str;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
