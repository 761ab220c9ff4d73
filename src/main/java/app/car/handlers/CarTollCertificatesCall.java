/*
 * Sends the CarTollCertificates request for a stored input when invoked as a no-argument function.
 * The steps match the other Ayan calls here. The feed must match the sign, the language comes from
 * Accept-Language, and the identity comes from the user token. The input is sent raw or as escaped
 * JSON, the URL is endpointPrefix plus the endpoint name, and the call is enqueued with an
 * AyanCallback for CarTollCertificatesOutput. The status passed in may take the common status and
 * receives the reply.
 */
package app.car.handlers;

import android.util.Log;

import com.beldenia.model.api.CarTollCertificatesInput;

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
import kotlin.jvm.internal.Ref;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.CarTollCertificatesOutput;

public final class CarTollCertificatesCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Typed as Object so it can go straight into the request body when string parameters are off.
     */
    public final Object input;
    public final String endpointPrefix;

    public CarTollCertificatesCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, CarTollCertificatesInput carTollCertificatesInput, String endpoint) {
        super(0);
        api = ayanApi;
        status = ayanCallStatus;
        input = carTollCertificatesInput;
        endpointPrefix = endpoint;
    }

    /**
     * Returns Unit once the call is enqueued, and results come through the status. Any throwable,
     * including the configuration exception, leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object invoke() {
        try {
            AyanRequest request;
            // A null feed makes the second condition below false, so the sign check is skipped.
            Integer[] feed = api.getFeed();
            // The decoded feed has to match the configured signature
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toIntArray(feed), null) : null, api.getSign()) && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // Persian unless the Accept-Language header is exactly "ar" or "en", confirmed by
            // equals after the hash test. The ref goes to the callback.
            Ref.ObjectRef language = new Ref.ObjectRef<>();
            language.element = Language.PERSIAN;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) api.getHeaders().get("Accept-Language");
                if (str != null) {
                    int hashCode = str.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str.equals("en")) {
                            language.element = Language.ENGLISH;
                        }
                    } else if (str.equals("ar")) {
                        language.element = Language.ARABIC;
                    }
                }
            }
            AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // Identity is null with no token supplier. Otherwise it wraps the supplier's token,
            // which may be null.
            Identity identity = api.getGetUserToken() != null ? new Identity(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null) : null;
            // With string parameters on, the input travels as its Gson JSON inside
            // EscapedParameters named CarTollCertificates. Otherwise the input object itself is
            // the body.
            if (api.getStringParameters()) {
                String json = new Gson().toJson(input);
                request = new AyanRequest<>(identity, new EscapedParameters(json, "CarTollCertificates"));
            } else {
                request = new AyanRequest<>(identity, input);
            }
            // Example: prefix "base/" with no forced endpoint gives "base/CarTollCertificates". A
            // forced endpoint replaces only the name part.
            StringBuilder append = new StringBuilder().append(endpointPrefix);
            String forceEndPoint = api.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "CarTollCertificates";
            }
            String sb = append.append(forceEndPoint).toString();
            // The same URL, request and status are wrapped so that the callback can tie the reply
            // back to this call.
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, request, status);
            try {
                // The request is logged only at LOG_ALL. If pretty printing throws, the plain JSON
                // is logged instead.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json2 = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(request)");
                        Log.d("AyanReq", "CarTollCertificates:\n" + StringExtentionKt.toPrettyFormat(json2));
                    } catch (Exception e) {
                        Log.d("AyanReq", "CarTollCertificates:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e2) {
            }
            // The client is built from the API's base URL, timeout, host name, log items and feed.
            // The reply is parsed as CarTollCertificatesOutput and given to the callback with the
            // language, status, API and endpoint name.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(sb, request, api.getHeaders()).enqueue(new AyanCallback<CarTollCertificatesOutput>(wrappedPackage, language, status, api, "CarTollCertificates", CarTollCertificatesOutput.class));

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
