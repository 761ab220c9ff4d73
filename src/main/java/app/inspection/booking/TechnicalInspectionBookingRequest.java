/*
 * Builds and sends the technical inspection booking request when invoked. It first checks the
 * API's feed against its sign, then takes the response language from the Accept-Language header
 * and attaches a user identity when a token provider exists. The booking input is wrapped either
 * as escaped JSON or as the object itself. URL, request and status are packed into a wrapped
 * package that is handed, with the language holder, to the enqueued call's callback.
 */
package app.inspection.booking;

import android.util.Log;

import com.google.gson.Gson;

import com.beldenia.model.api.TechnicalInspectionBookingInput;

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

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.TechnicalInspectionBookingOutput;

public final class TechnicalInspectionBookingRequest extends Lambda<Unit> implements  Function0<Unit> {
    private final AyanApi api;
    private final AyanCallStatus status;
    private final TechnicalInspectionBookingInput input;
    private final String endpointPrefix;

    @Override
    public final Unit invoke() {
        try {
            Integer[] feed = api.getFeed();
            Object decodedFeed = feed != null ? PentKt.dePent(ArraysKt.toIntArray(feed), null) : null;

            // The check only applies when a feed exists. With no feed the second operand is false
            // and the call proceeds. With a feed whose decoded value differs from the sign, it
            // stops with an exception before anything is sent.
            if (!Intrinsics.areEqual(decodedFeed, api.getSign()) && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }

            Ref.ObjectRef<Language> language = new Ref.ObjectRef<>();
            // Persian is the default; only the exact values ar and en change it, and any other or
            // missing header keeps Persian.
            language.element = Language.PERSIAN;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // The hashCode switch is a quick pre-check confirmed by equals:
                    // "ar".hashCode() is 97*31+114 = 3121 and "en".hashCode() is 101*31+110 =
                    // 3241.
                    switch (acceptLanguage.hashCode()) {
                        case 3121 -> {
                            if (acceptLanguage.equals("ar")) {
                                language.element = Language.ARABIC;
                            }
                        }
                        case 3241 -> {
                            if (acceptLanguage.equals("en")) {
                                language.element = Language.ENGLISH;
                            }
                        }
                    }
                }
            }

            if (api.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }

            Identity identity = null;
            if (api.getGetUserToken() != null) {
                identity = new Identity(api.getGetUserToken() != null ? api.getGetUserToken().invoke() : null);
            }

            // With string parameters on, Gson serializes the input and it is wrapped with the
            // endpoint name; otherwise the input object itself becomes the parameters.
            AyanRequest request = new AyanRequest(identity, api.getStringParameters() ? new EscapedParameters(new Gson().toJson(input), "TechnicalInspectionBooking") : input);

            StringBuilder builder = new StringBuilder();
            String prefix = endpointPrefix;
            // A forced endpoint replaces the default name entirely. Example: prefix base/ with no
            // forced endpoint gives base/TechnicalInspectionBooking.
            String path = api.getForceEndPoint() != null ? api.getForceEndPoint() : "TechnicalInspectionBooking";
            String url = builder.append(prefix).append(path).toString();

            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);

            // Logging runs only at LOG_ALL. If pretty formatting fails, the raw JSON is logged
            // instead, and the outer catch keeps any logging failure from stopping the request.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String prettyRequest = new Gson().toJson(request);
                        Log.d("AyanReq", "TechnicalInspectionBooking:\n" + StringExtentionKt.toPrettyFormat(prettyRequest));
                    } catch (Exception exception) {
                        Log.d("AyanReq", "TechnicalInspectionBooking:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception ignored) {
            }
            // Passes the API's base URL, timeout, host name, log items and feed to aaa, then sends
            // url, request and headers through callApi. The call is enqueued with a callback that
            // receives the wrapped package, language holder, status, API, endpoint name and output
            // class.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<TechnicalInspectionBookingOutput>(wrappedPackage, language, status, api, "TechnicalInspectionBooking", TechnicalInspectionBookingOutput.class));

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public TechnicalInspectionBookingRequest(AyanApi api, AyanCallStatus status, TechnicalInspectionBookingInput input, String endpointPrefix) {
        super(0);
        this.api = api;
        this.status = status;
        this.input = input;
        this.endpointPrefix = endpointPrefix;
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
