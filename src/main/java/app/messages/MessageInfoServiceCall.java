/*
 * Sends one GardaLorServicesMessageInfo call each time invoke runs, as a zero-argument Kotlin
 * function. It stops early if a set feed does not match the api's sign. It then chooses the reply
 * language from Accept-Language, applies the common status and user token, and sends the input raw
 * or as escaped JSON. The URL path is the path plus the service name or a forced endpoint. The
 * request is wrapped with the status, logged at LOG_ALL, and enqueued, and the result goes to the
 * AyanCallback.
 */
package app.messages;

import com.beldenia.model.api.GardaLorServicesMessageInfoInput;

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
import com.beldenia.model.api.GardaLorServicesMessageInfoOutput;

/**
 * Builds and sends the GardaLorServicesMessageInfo request and
 * registers {@link MessageInfoCallback} for its reply.
 */
public final class MessageInfoServiceCall extends Lambda implements Function0 {

    /**
     * Each invoke reads its settings from this api anew, so later changes to it affect the next
     * call.
     */
    public final AyanApi api;
    /**
     * Shared with the wrapped package and the callback, and given the api's common status if one
     * is set.
     */
    public final AyanCallStatus status;
    /**
     * Held as Object so it can be sent unchanged or turned into JSON by Gson.
     */
    public final Object input;
    /**
     * Prepended to the service name or forced endpoint with nothing inserted between.
     */
    public final String path;

    @Override public Object invoke() {
        try {
            Object auth = null;
            Object payload;

            Integer[] feed = api.getFeed();
            // Fails only with a non-null feed whose decoded form differs from getSign(); a null
            // feed skips the check.
            if (!Intrinsics.areEqual(feed != null
                            ? PentKt.dePent(ArraysKt.toList(feed), null) : null,
                    api.getSign()) && api.getFeed() != null) {
                // Reaches the caller unwrapped through the catch and sneakyThrow; no request is
                // built or sent.
                throw new Exception("No configuration found.");
            }

            // A Ref holder lets this language be given to the callback as one object.
            final Ref.ObjectRef<Language> lang = new Ref.ObjectRef<>();
            lang.element = Language.PERSIAN;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String code = api.getHeaders().get("Accept-Language");
                // "ar" maps to ARABIC and "en" to ENGLISH. Anything else, for example "de", and a
                // null header value map to PERSIAN; comparison is exact and case-sensitive.
                lang.element = code != null
                        ? (code.equals("ar") ? Language.ARABIC
                        : code.equals("en") ? Language.ENGLISH
                        : Language.PERSIAN)
                        : Language.PERSIAN;
            }

            AyanCommonCallStatus common = api.getCommonCallStatus();
            // Without a common status the status object is left as it was.
            if (common != null) {
                status.setAyanCommonCallingStatus(common);
            }

            // With no token function the identity is null; otherwise the function runs on every
            // invoke, so each request gets the token current at that moment.
            if (api.getGetUserToken() != null) {
                Function0<String> tokenFn = api.getGetUserToken();
                auth = new Identity(tokenFn != null ? tokenFn.invoke() : null);
            }

            // String parameters send the input as JSON text labelled with the service name;
            // otherwise the input object itself goes into the request.
            if (api.getStringParameters()) {
                payload = new EscapedParameters(new Gson().toJson(this.input),
                        "GardaLorServicesMessageInfo");
            } else {
                payload = this.input;
            }
            // One request object serves the wrapping, logging and sending steps.
            AyanRequest request = new AyanRequest<>(auth, payload);

            // path + forceEndPoint ?: "GardaLorServicesMessageInfo"
            String forceEndPoint = api.getForceEndPoint();
            // For example, path "x/" with no forced endpoint gives
            // "x/GardaLorServicesMessageInfo".
            String endpoint = this.path
                    + (forceEndPoint != null
                    ? forceEndPoint : "GardaLorServicesMessageInfo");
            // For path "x/" and forced endpoint "Y" the endpoint is "x/Y"; the service name is
            // then left out.
            final String fEndpoint = endpoint;

            // Built before sending so the callback receives this package with the endpoint,
            // request and status.
            final WrappedPackage wp =
                    AyanRequestUtils.wrap(fEndpoint, request, status);

            try {
                // Only LOG_ALL logs. A pretty-format failure falls back to raw JSON, and the outer
                // catch keeps any logging error from blocking the call.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String gson = new Gson().toJson(request);
                        android.util.Log.d("AyanReq", "GardaLorServicesMessageInfo:\n"
                                + StringExtentionKt.toPrettyFormat(gson));
                    } catch (Exception e) {
                        android.util.Log.d("AyanReq", "GardaLorServicesMessageInfo:\n"
                                + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
                // ignored
            }

            // The client is created per call from the base URL, timeout, host name, log items and
            // feed. The callback receives the wrapper, the language holder, the status, the api,
            // the service name and the output class for reading the reply.
            api.aaa(api.getDefaultBaseUrl(),
                    api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(fEndpoint, request, api.getHeaders())
                    .enqueue(new AyanCallback<GardaLorServicesMessageInfoOutput>(wp, lang, status, api,
                            "GardaLorServicesMessageInfo", GardaLorServicesMessageInfoOutput.class));

            // Unit satisfies Function0; results arrive only via the callback.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable is rethrown as is, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public MessageInfoServiceCall(AyanApi api, AyanCallStatus status,
                                  GardaLorServicesMessageInfoInput input,
                                  String path) {
        // Arity 0 fits Function0's no-argument invoke.
        super(0);
        this.api = api;
        this.status = status;
        this.input = input;
        this.path = path;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so this throws the given throwable itself; the return type just lets
        // the call site use throw.
        throw (T) thrown;
    }
}
