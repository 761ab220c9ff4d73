/*
 * Builds and sends the PublicTransportTicketTypes request when invoked. It checks the api's feed
 * against its signature and picks a response language from the Accept-Language header. It copies
 * the common call status onto the given status and builds a request from an identity and optional
 * string parameters. It then forms the endpoint from the environment prefix, logs the request if
 * configured to, and queues the call with a typed callback. Any failure is rethrown unchecked.
 */
package app.ui.sheet;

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
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.PublicTransportTicketTypesOutput;

public final class TicketTypeRequest
        extends Lambda
        implements Function0 {
    public final AyanApi $this_eCall;
    public final AyanCallStatus $ayanCallStatus;
    public final String $environmentPrefix;

    public TicketTypeRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String string2) {
        super(0);
        this.$this_eCall = ayanApi;
        this.$ayanCallStatus = ayanCallStatus;
        this.$environmentPrefix = string2;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi api = this.$this_eCall;
            Integer[] feed = api.getFeed();
            EscapedParameters parameters = null;
            // The decoded feed must match the signature whenever a feed is set
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                // Thrown inside the outer try, so it reaches the caller through sneakyThrow
                // unchanged, and no request is built.
                throw new Exception("No configuration found.");
            }
            // The language is held in a Ref that is later handed to the callback. It starts as
            // PERSIAN and stays so when the header is absent.
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String string2 = (String) api.getHeaders().get("Accept-Language");
                if (string2 != null) {
                    // The hash codes are those of the two accepted values: "ar" is 97*31+114 =
                    // 3121 and "en" is 101*31+110 = 3241. The equals calls rule out other strings
                    // with the same hash, and any other value or a null header keeps PERSIAN.
                    int hashCode = string2.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && string2.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (string2.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                languageRef.element = language;
            }
            AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
            AyanCallStatus callStatus = this.$ayanCallStatus;
            // The api-wide status is copied onto this call's status only when one is set.
            if (commonCallStatus != null) {
                callStatus.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Function0<String> getUserToken;
            // Without a token supplier the identity is null; otherwise the supplier is invoked
            // here, once per request.
            Identity identity = api.getGetUserToken() != null
                    ? new Identity((getUserToken = api.getGetUserToken()) != null ? getUserToken.invoke() : null) : null;
            // With string parameters on, the body is Gson's JSON for null, which is the text
            // "null", wrapped under the endpoint name; otherwise the parameters stay null.
            AyanRequest request = new AyanRequest<>(identity,
                    api.getStringParameters()
                    ? new EscapedParameters(new Gson().toJson(null),
                    "PublicTransportTicketTypes") : parameters);
            StringBuilder builder = new StringBuilder().append(this.$environmentPrefix);
            String forceEndPoint = api.getForceEndPoint();
            // A forced endpoint replaces the default name but still gets the prefix. Example:
            // prefix "dev/" with no forced endpoint gives "dev/PublicTransportTicketTypes".
            String endPoint = builder.append(forceEndPoint == null ? "PublicTransportTicketTypes" : forceEndPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, callStatus);
            try {
                // Logging happens only at LOG_ALL. If pretty printing throws, the raw JSON is
                // logged instead, and the outer empty catch keeps any logging failure from
                // stopping the call.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "PublicTransportTicketTypes:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception exception) {
                        Log.d("AyanReq", "PublicTransportTicketTypes:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception exception) {}
            // The endpoint string used for the wrapped package is also passed to callApi, together
            // with the api's headers. The callback receives the wrapped package, the language
            // holder, the call status, the api, the name and the output class.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(endPoint, request, api.getHeaders())
                    .enqueue(new AyanCallback<PublicTransportTicketTypesOutput>(wrappedPackage, languageRef, callStatus, api, "PublicTransportTicketTypes", PublicTransportTicketTypesOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Catches every Throwable from the steps above, including checked exceptions, and
            // rethrows it unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
