/*
 * Sends one ParkingMeterDebt request through an AyanApi when the task is invoked. It first checks
 * the configuration: PentKt.dePent is applied to the feed, and the result must equal getSign(), or
 * no feed may be set. It then picks a response language from the Accept-Language header and
 * attaches the api's common call status to the given status. Next it builds an identity from the
 * user token supplier and wraps the input, escaping it as JSON if the api asks for string
 * parameters. Finally it logs and enqueues the call. The same status object goes to wrap and to
 * the AyanCallback, so the handlers registered on it receive the outcome.
 */
package app.car.handlers;

import android.util.Log;

import com.beldenia.model.api.ParkingMeterDebtInput;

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
import androidx.fragment.app.AyanRequestUtils;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.ParkingMeterDebtOutput;

public final class ParkingMeterDebtRequestTask extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    public final ParkingMeterDebtInput input;
    public final String baseUrl;

    @Override
    public final Object invoke() {
        AyanApi appApi = this.api;
        Integer[] feed = appApi.getFeed();
        String pent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
        // A null feed skips the comparison entirely. With a feed present, any mismatch goes to the
        // else branch and throws.
        if (Intrinsics.areEqual(pent, appApi.getSign()) || appApi.getFeed() == null) {
            Ref.ObjectRef<Language> language = new Ref.ObjectRef<>();
            Language languageNotOverrideSettings = Language.PERSIAN;
            language.element = languageNotOverrideSettings;
            // Only exact values are matched. "en" gives ENGLISH and "ar" gives ARABIC. A missing
            // header, a null value or anything else, such as "en-US", stays PERSIAN. The null
            // check is needed because a switch on a null String throws.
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
                this.status.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            Identity identity = null;
            // An Identity is built whenever a token supplier is set, even if that supplier returns
            // null. With no supplier the request carries a null identity.
            if (appApi.getGetUserToken() != null) {
                String userToken = appApi.getGetUserToken() != null ? appApi.getGetUserToken().invoke() : null;
                identity = new Identity(userToken);
            }
            ParkingMeterDebtInput parkingMeterDebtInput = this.input;
            Object obj = parkingMeterDebtInput;
            // In string-parameter mode the input is serialized with Gson and tagged with the
            // endpoint name. Otherwise the input object itself becomes the request parameters.
            if (appApi.getStringParameters()) {
                obj = new EscapedParameters(new Gson().toJson(parkingMeterDebtInput), "ParkingMeterDebt");
            }
            AyanRequest<Object> ayanRequest = new AyanRequest<Object>(identity, obj);
            AyanCallStatus status = this.status;
            String forceEndPoint = appApi.getForceEndPoint();
            // Plain concatenation adds no separator, so baseUrl has to end with one. A base of
            // "/api/" gives "/api/ParkingMeterDebt", and a set forceEndPoint replaces the name.
            String endPoint = this.baseUrl + (forceEndPoint != null ? forceEndPoint : "ParkingMeterDebt");
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, ayanRequest, status);
            try {
                // Logging happens only at LOG_ALL. If pretty formatting fails, the raw JSON is
                // logged instead. The outer catch swallows anything else, so logging cannot stop
                // the request.
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "ParkingMeterDebt:\n" + StringExtentionKt.toPrettyFormat(new Gson().toJson(ayanRequest)));
                    } catch (Exception e) {
                        Log.d("AyanReq", "ParkingMeterDebt:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception error) {
            }
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(endPoint, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<ParkingMeterDebtOutput>(wrappedPackage, language, status, appApi, "ParkingMeterDebt", ParkingMeterDebtOutput.class));
        } else {
            // invoke declares no checked exception. Because sneakyThrow has a return type, this
            // line can be written as a throw statement, although the helper itself always throws.
            throw sneakyThrow(new Exception("No configuration found."));
        }
        return Unit.INSTANCE;
    }

    public ParkingMeterDebtRequestTask(AyanApi ayanApi, AyanCallStatus ayanCallStatus, ParkingMeterDebtInput parkingMeterDebtInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = parkingMeterDebtInput;
        this.baseUrl = str;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so the given Throwable propagates
        // exactly as passed in.
        throw (T) throwable;
    }
}
