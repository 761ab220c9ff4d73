/*
 * Sends the VehicleDetail request as a deferred step, holding the API, status object, input and
 * base URL until invoked. It aborts when a set feed does not decode to the API's sign. Otherwise
 * it derives the response language, the identity and the possibly escaped payload, then builds the
 * URL from the stored base URL plus the endpoint. The call is wrapped, optionally logged, and
 * enqueued with a VehicleDetailOutput callback that reports through the stored status.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.VehicleDetailInput;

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
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.VehicleDetailOutput;

public final class VehicleDetailRequestAction extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    public final Object input;
    /**
     * URL prefix for this call, used instead of the API's current default base URL.
     */
    public final String baseUrl;

    public VehicleDetailRequestAction(AyanApi api, AyanCallStatus status, VehicleDetailInput input, String baseUrl) {
        super(0);
        this.api = api;
        this.status = status;
        this.input = input;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            // Holds the token read from the provider so it can be wrapped in the Identity below.
            String str = null;
            // The check applies only when a feed exists. Its decoded value must equal getSign().
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            } else {
                Ref.ObjectRef ref = new Ref.ObjectRef();
                // Falls back to Persian for a missing header or any value other than en or ar.
                ref.element = Language.PERSIAN;
                if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                    String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
                    if (str2 != null) {
                        // "ar".hashCode() is 3121 (97*31+114) and "en".hashCode() is 3241
                        // (101*31+110). equals() guards against collisions.
                        int hashCode = str2.hashCode();
                        if (hashCode != 3121) {
                            if (hashCode == 3241 && str2.equals("en")) {
                                ref.element = Language.ENGLISH;
                            }
                        } else if (str2.equals("ar")) {
                            ref.element = Language.ARABIC;
                        }
                    }
                }
                if (ayanApi.getCommonCallStatus() != null) {
                    // Attaches the API-wide common status to this call's status object when
                    // configured.
                    this.status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                }
                Object obj;
                if (ayanApi.getGetUserToken() != null) {
                    Function0<String> getUserToken = ayanApi.getGetUserToken();
                    if (getUserToken != null) {
                        String str3 = (String) getUserToken.invoke();
                        str = str3;
                        obj = str;
                    } else {
                        obj = null;
                    }
                    // Every configured provider produces an Identity, wrapping a null token if the
                    // provider returned null.
                    obj = new Identity(str);
                } else {
                    obj = null;
                }
                String str4 = "VehicleDetail";
                Object aunt = this.input;
                // In string-parameter mode the typed input becomes JSON plus the endpoint name.
                if (ayanApi.getStringParameters()) {
                    String json = new Gson().toJson(aunt);
                    aunt = new EscapedParameters(json, str4);
                }
                AyanRequest ayanRequest = new AyanRequest(obj, aunt);
                StringBuilder uncle = new StringBuilder();
                uncle.append(this.baseUrl);
                String forceEndPoint = ayanApi.getForceEndPoint();
                // A forced endpoint takes the place of VehicleDetail in the URL.
                if (forceEndPoint == null) {
                    forceEndPoint = str4;
                }
                uncle.append(forceEndPoint);
                String sb = uncle.toString();
                WrappedPackage createPackage = AyanRequestUtils.wrap(sb, ayanRequest, this.status);
                try {
                    // Logging runs only at LOG_ALL and can never stop the call.
                    if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            Gson gsonSerializer = new Gson();
                            String json2 = gsonSerializer.toJson(ayanRequest);
                            Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(request)");
                            Log.d("AyanReq", "VehicleDetail:\n" + StringExtentionKt.toPrettyFormat(json2));
                        } catch (Exception unused) {
                            Log.d("AyanReq", "VehicleDetail:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception unused2) {
                }

                // The endpoint name, language ref and VehicleDetailOutput class go to the callback
                // for parsing and reporting.
                ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<VehicleDetailOutput>(createPackage, ref, this.status, ayanApi, str4, VehicleDetailOutput.class));
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The checked configuration exception and any other throwable pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
