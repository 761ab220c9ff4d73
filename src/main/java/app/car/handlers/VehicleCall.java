/*
 * Sends the Vehicle request with a status, input and URL prefix supplied at construction, with no
 * token validation or refresh step. invoke checks the feed against the sign, picks a language from
 * the Accept-Language header, attaches the common status and builds an identity from the current
 * token. It then enqueues an AyanCallback that parses VehicleOutput. With no refresh step, the
 * token used is whatever the provider returns at invoke time.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.VehicleInput;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.VehicleOutput;

public final class VehicleCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * A local copy may be replaced by EscapedParameters; this field itself is never changed, so
     * repeated invokes start from the same input.
     */
    public final Object input;
    /**
     * The endpoint is appended to this prefix as plain text with no separator, so a prefix ending
     * in "/" followed by "Vehicle" forms the full address.
     */
    public final String path;

    @Override
    public final Object invoke() {
        Identity identity = null;
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        // Proceeds when the feed is null or its dePent result equals getSign. Otherwise control
        // reaches the throw at the end.
        if (Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) || ayanApi.getFeed() == null) {
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str4 = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str4 == null) {
                    str4 = "";
                }
                // language stays PERSIAN unless the header is exactly "ar" or "en".
                if (!str4.equals("ar")) {
                    if (str4.equals("en")) {
                        language = Language.ENGLISH;
                    }
                    objectRef.element = language;
                } else {
                    language = Language.ARABIC;
                    objectRef.element = language;
                }
            }
            AyanCallStatus ayanCallStatus = this.status;
            if (ayanApi.getCommonCallStatus() != null) {
                // The status is the one passed in, so each invoke on the same object attaches the
                // common status again.
                ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // No provider means a null identity. A provider returning null still yields an
            // Identity holding null.
            if (ayanApi.getGetUserToken() != null) {
                String userToken = null;
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    userToken = (String) getUserToken.invoke();
                }
                identity = new Identity(userToken);
            }
            boolean stringParameters = ayanApi.getStringParameters();
            Object obj = this.input;
            // With string parameters on, the input goes out as Gson JSON plus the name "Vehicle".
            if (stringParameters) {
                String json = new Gson().toJson(obj);
                obj = new EscapedParameters(json, "Vehicle");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, obj);
            StringBuilder d = new StringBuilder().append(this.path);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // The forced endpoint, when set, replaces "Vehicle".
            String sb = d.append(forceEndPoint != null ? forceEndPoint : "Vehicle").toString();
            WrappedPackage createPackage = AyanRequestUtils.wrap(sb, ayanRequest, ayanCallStatus);
            try {
                // Logging failures are swallowed so the send still happens. If pretty-printing
                // fails, the raw JSON is logged.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    // The identity carries the user token, so it is left out of the log.
                    AyanRequest loggedRequest = new AyanRequest(null, obj);
                    try {
                        String requestJson = new Gson().toJson(loggedRequest);
                        Log.d("AyanReq", "Vehicle:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "Vehicle:\n" + new Gson().toJson(loggedRequest));
                    }
                }
            } catch (Exception unused) {
            }
            // The client is built per call from the API's settings, and the request goes to the
            // URL formed above with the API's headers.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<VehicleOutput>(createPackage, objectRef, ayanCallStatus, ayanApi, "Vehicle", VehicleOutput.class));
            return Unit.INSTANCE;
        }
        // Thrown only for a non-null feed that fails the sign comparison.
        throw sneakyThrow(new Exception("No configuration found."));
    }

    /**
     * input is typed VehicleInput here but stored as Object, so the local copy can become
     * EscapedParameters.
     */
    public VehicleCall(AyanApi api, AyanCallStatus status, VehicleInput input, String path) {
        super(0);
        this.api = api;
        this.status = status;
        this.input = input;
        this.path = path;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
