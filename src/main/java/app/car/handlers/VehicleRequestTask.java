/*
 * Sends one Vehicle request through an AyanApi when the task is invoked. It first verifies the
 * configuration: with a feed set, the dePent result must match the sign, and any mismatch throws.
 * It then picks a language from the Accept-Language header, attaches the api's common call status,
 * builds the identity and, if needed, JSON-escapes the VehicleInput. Finally it logs the request
 * and enqueues it with a VehicleOutput callback. The status given at construction is the object
 * that wrap and the callback both use.
 */
package app.car.handlers;

import android.util.Log;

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
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.VehicleOutput;

public final class VehicleRequestTask extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    public final VehicleInput input;
    public final String baseUrl;

    @Override
    public final Object invoke() {
        AyanApi appApi = this.api;
        Integer[] feed = appApi.getFeed();
        String pent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
        // Without a feed the request is sent with no comparison.
        if (Intrinsics.areEqual(pent, appApi.getSign()) || appApi.getFeed() == null) {
            Ref.ObjectRef<Language> language = new Ref.ObjectRef<>();
            Language languageNotOverrideSettings = Language.PERSIAN;
            language.element = languageNotOverrideSettings;
            // "en" maps to ENGLISH and "ar" to ARABIC. Any other value, a null value or a missing
            // header keeps PERSIAN. For example, "ar-SA" is not an exact match and stays PERSIAN.
            if (appApi.getHeaders().containsKey("Accept-Language")) {
                String type = appApi.getHeaders().get("Accept-Language");
                Language english = languageNotOverrideSettings;
                if (type != null) {
                    switch (type) {
                        case "en": {
                            english = Language.ENGLISH;
                            break;
                        }
                        case "ar": {
                            english = Language.ARABIC;
                            break;
                        }
                        default:
                            english = languageNotOverrideSettings;
                    }
                }
                language.element = english;
            }
            if (appApi.getCommonCallStatus() != null) {
                // This is set before wrap and enqueue receive the status, so the common status is
                // already attached when the call is made.
                this.status.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            Identity identity = null;
            // The Identity may wrap a null token if the supplier returns one. When there is no
            // supplier, identity stays null.
            if (appApi.getGetUserToken() != null) {
                String userToken = appApi.getGetUserToken() != null ? appApi.getGetUserToken().invoke() : null;
                identity = new Identity(userToken);
            }
            VehicleInput vehicleInput = this.input;
            Object obj = vehicleInput;
            // String-parameter mode sends the input as Gson JSON tagged "Vehicle". Otherwise the
            // VehicleInput object itself is the payload.
            if (appApi.getStringParameters()) {
                obj = new EscapedParameters(new Gson().toJson(vehicleInput), "Vehicle");
            }
            AyanRequest<Object> ayanRequest = new AyanRequest<Object>(identity, obj);
            AyanCallStatus status = this.status;
            String forceEndPoint = appApi.getForceEndPoint();
            // baseUrl and the name are joined directly with no separator, so "/api/" becomes
            // "/api/Vehicle". A set forceEndPoint replaces "Vehicle".
            String endPoint = this.baseUrl + (forceEndPoint != null ? forceEndPoint : "Vehicle");
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, ayanRequest, status);
            try {
                // Logging happens only at LOG_ALL, falls back to raw JSON if pretty formatting
                // fails, and cannot abort the request.
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "Vehicle:\n" + StringExtentionKt.toPrettyFormat(new Gson().toJson(ayanRequest)));
                    } catch (Exception e) {
                        Log.d("AyanReq", "Vehicle:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception error) {
            }
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(endPoint, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<VehicleOutput>(wrappedPackage, language, status, appApi, "Vehicle", VehicleOutput.class));
        } else {
            // sneakyThrow rethrows this checked exception from invoke, which declares none.
            throw sneakyThrow(new Exception("No configuration found."));
        }
        return Unit.INSTANCE;
    }

    public VehicleRequestTask(AyanApi ayanApi, AyanCallStatus ayanCallStatus, VehicleInput vehicleInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = vehicleInput;
        this.baseUrl = str;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked, erased cast lets the original exception escape unchanged.
        throw (T) throwable;
    }
}
