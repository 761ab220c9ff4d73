/*
 * Sends one CalveRa request through an AyanApi each time invoke runs. It first checks the api's
 * feed against its sign and picks a language from the Accept-Language header. Next it attaches the
 * api's common call status and user identity, then builds the request body from either the input
 * object or its JSON text. The endpoint, the request and the call status are wrapped together and
 * go with the enqueued call to AyanCallback. The caller only gets Unit back.
 */
package app.calvera;

import android.util.Log;

import com.beldenia.model.api.CalveRaInput;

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
import com.google.gson.Gson;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.CalveRaOutput;

/**
 * Sends one CalveRa request per invoke. The result comes back asynchronously through
 * ApiCallback, not through the return value.
 */
public final class CalveRaCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * This field is held as Object. In string mode, invoke sends the JSON text of this object
     * instead of the object itself.
     */
    public final Object input;
    /**
     * This prefix is put in front of the endpoint name when invoke builds the endpoint.
     */
    public final String endpointPrefix;

    public CalveRaCall(AyanApi api, AyanCallStatus callStatus, CalveRaInput input, String endpointPrefix) {
        super(0);
        this.api = api;
        this.callStatus = callStatus;
        this.input = input;
        this.endpointPrefix = endpointPrefix;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi api2 = this.api;
            Integer[] feed = api2.getFeed();
            String token = null;
            Identity identity = null;
            // the decoded feed has to match the api's sign
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api2.getSign())
                    && api2.getFeed() != null) {
                // The code reaches this line only when the feed is not null and its decoded list
                // differs from the sign. A null feed skips the check, whatever the sign is.
                throw new Exception("No configuration found.");
            }

            // language_ref is a holder that is passed to AyanCallback. It starts at PERSIAN, and
            // PERSIAN is kept when the header is missing, null, or any value other than "ar" or
            // "en".
            Ref.ObjectRef<Language> language_ref = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            language_ref.element = language;
            if (api2.getHeaders().containsKey("Accept-Language")) {
                String temp_string = (String) api2.getHeaders().get("Accept-Language");
                if (temp_string != null) {
                    // The switch first matches on String.hashCode and then confirms with equals.
                    // "ar" hashes to 97*31+114 = 3121 and "en" hashes to 101*31+110 = 3241.
                    // Another string with the same hash fails equals, so the language stays
                    // PERSIAN.
                    switch (temp_string.hashCode()) {
                    case 3121:
                        if (temp_string.equals("ar")) {
                            language = Language.ARABIC;
                        }
                        break;
                    case 3241:
                        if (temp_string.equals("en")) {
                            language = Language.ENGLISH;
                        }
                        break;
                    }
                }
                language_ref.element = language;
            }

            AyanCommonCallStatus commonCallStatus = api2.getCommonCallStatus();
            AyanCallStatus call_status_1 = this.callStatus;
            // The api's common status is copied onto callStatus only when the api has one.
            // Otherwise callStatus is left unchanged.
            if (commonCallStatus != null) {
                call_status_1.setAyanCommonCallingStatus(api2.getCommonCallStatus());
            }
            // identity stays null unless the api supplies a token getter. The token the getter
            // returns can itself be null, and it is wrapped as it is.
            if (api2.getGetUserToken() != null) {
                Function0<String> getUserToken = api2.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                }
                identity = new Identity(token);
            }

            boolean stringParameters = api2.getStringParameters();
            Object parameters = this.input;
            // In string mode the input is sent as JSON text wrapped under the name "CalveRa".
            if (stringParameters) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "CalveRa");
            }
            // The request pairs the identity, which may be null, with either the input object or
            // its escaped JSON form.
            AyanRequest ayan_request_obj = new AyanRequest<>(identity, parameters);

            StringBuilder string_builder_obj = new StringBuilder().append(this.endpointPrefix);
            String forceEndPoint = api2.getForceEndPoint();
            // The endpoint is the prefix followed by the forced endpoint or "CalveRa". With
            // prefix "v1/" and no forced endpoint, this gives "v1/CalveRa".
            String endPoint = string_builder_obj.append(forceEndPoint == null ? "CalveRa" : forceEndPoint).toString();
            // The same endPoint string is used both in this wrapper and in the callApi call below,
            // so the two always agree.
            WrappedPackage wrapped_package_obj = AyanRequestUtils.wrap(endPoint, ayan_request_obj, call_status_1);
            try {
                // Logging happens only at LOG_ALL. If pretty formatting fails, the plain JSON is
                // logged instead, and any other logging failure is swallowed so the request is
                // still sent.
                if (api2.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayan_request_obj);
                        Log.d("AyanReq", "CalveRa:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception prettyError) {
                        Log.d("AyanReq", "CalveRa:\n" + new Gson().toJson(ayan_request_obj));
                    }
                }
            } catch (Exception logError) {
                // logging failures are ignored
            }

            // AyanCallback receives the wrapped package, the language holder, the call status, the
            // api, the name "CalveRa" and CalveRaOutput.class.
            api2.aaa(api2.getDefaultBaseUrl(), api2.getTimeout(), api2.getHostName(), api2.getLogItems(), api2.getFeed())
                    .callApi(endPoint, ayan_request_obj, api2.getHeaders())
                    .enqueue(new AyanCallback<CalveRaOutput>(wrapped_package_obj, language_ref, call_status_1, api2, "CalveRa", CalveRaOutput.class));

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable, including the configuration Exception above, reaches the caller
            // without being wrapped, because invoke cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
