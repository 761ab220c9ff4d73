/*
 * Builds and sends the request for technical inspection terms when invoked. It follows the same
 * steps as the booking request but carries no input: a feed check against the sign, the language
 * from Accept-Language and an optional user identity come first. Then the URL is built from the
 * prefix and endpoint, logging runs if enabled, and the call is enqueued with a callback that
 * receives the wrapped package.
 */
package app.inspection.booking;

import android.util.Log;

import com.google.gson.Gson;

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
import com.beldenia.model.api.TechnicalInspectionTermsOutput;

public final class TechnicalInspectionTermsRequest extends Lambda<Unit> implements  Function0<Unit> {
    private final AyanApi api;
    private final AyanCallStatus status;
    private final String endpointPrefix;

    @Override
    public final Unit invoke() {
        try {
            Integer[] feed = api.getFeed();
            Object decodedFeed = feed != null ? PentKt.dePent(ArraysKt.toIntArray(feed), null) : null;

            // With no feed the check is skipped. A feed whose decoded value does not equal the
            // sign aborts with an exception before any request is built.
            if (!Intrinsics.areEqual(decodedFeed, api.getSign()) && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }

            Ref.ObjectRef<Language> language = new Ref.ObjectRef<>();
            // Stays Persian unless the header is exactly ar or en.
            language.element = Language.PERSIAN;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // The hash cases match "ar" (97*31+114 = 3121) and "en" (101*31+110 = 3241),
                    // and equals confirms each match before the language changes.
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

            // The token provider is asked for a token only when it exists; with none, the request
            // carries a null identity.
            Identity identity = api.getGetUserToken() != null ? new Identity(api.getGetUserToken() != null ? api.getGetUserToken().invoke() : null) : null;
            EscapedParameters parameters;
            // This endpoint has no input object. With string parameters on, the wrapper holds
            // Gson's serialization of null under the endpoint name; otherwise the parameters stay
            // null.
            if (api.getStringParameters()) {
                String json = new Gson().toJson(null);
                parameters = new EscapedParameters(json, "TechnicalInspectionTerms");
            } else {
                parameters = null;
            }

            AyanRequest request = new AyanRequest(identity, parameters);

            StringBuilder builder = new StringBuilder();
            String prefix = endpointPrefix;
            // A forced endpoint wins over the default name. Example: prefix base/ and no forced
            // endpoint give base/TechnicalInspectionTerms.
            String path = api.getForceEndPoint() != null ? api.getForceEndPoint() : "TechnicalInspectionTerms";
            String url = builder.append(prefix).append(path).toString();

            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);

            // Logs only at LOG_ALL and falls back to unformatted JSON if pretty formatting throws;
            // any remaining logging error is swallowed so the call still goes out.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String prettyRequest = new Gson().toJson(request);
                        Log.d("AyanReq", "TechnicalInspectionTerms:\n" + StringExtentionKt.toPrettyFormat(prettyRequest));
                    } catch (Exception exception) {
                        Log.d("AyanReq", "TechnicalInspectionTerms:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception ignored) {
            }
            // The call is built from the API's base URL, timeout, host name, log items and feed,
            // sent with the headers, and enqueued with a callback expecting
            // TechnicalInspectionTermsOutput.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<TechnicalInspectionTermsOutput>(wrappedPackage, language, status, api, "TechnicalInspectionTerms", TechnicalInspectionTermsOutput.class));

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public TechnicalInspectionTermsRequest(AyanApi api, AyanCallStatus status, String endpointPrefix) {
        super(0);
        this.api = api;
        this.status = status;
        this.endpointPrefix = endpointPrefix;
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
