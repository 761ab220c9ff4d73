/*
 * Sends the ParkingMeterDebt request after the token step has already run. It is built with the
 * API, a status object, the input and a base URL, and when invoked it completes the send. It
 * checks the feed against the sign, picks the language, wraps the token in an Identity, and builds
 * the payload and URL from the stored base URL. It can log the request, then enqueues it with a
 * ParkingMeterDebtOutput callback.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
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
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.ParkingMeterDebtOutput;

public final class ParkingDebtRequestAction extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    public final Object input;
    /**
     * Used as the URL prefix instead of reading the API's default base URL again.
     */
    public final String baseUrl;

    public ParkingDebtRequestAction(AyanApi api, AyanCallStatus status, ParkingMeterDebtInput input, String baseUrl) {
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
            // A set feed must decode to getSign() or the send aborts. A null feed skips the check.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            } else {
                Ref.ObjectRef ref = new Ref.ObjectRef();
                // Persian unless the header holds exactly en or ar.
                ref.element = Language.PERSIAN;
                if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                    String str = (String) ayanApi.getHeaders().get("Accept-Language");
                    if (str != null) {
                        // 3121 and 3241 are the hashCode() values of "ar" and "en" (97*31+114 and
                        // 101*31+110). equals() confirms the match.
                        int hashCode = str.hashCode();
                        if (hashCode != 3121) {
                            if (hashCode == 3241 && str.equals("en")) {
                                ref.element = Language.ENGLISH;
                            }
                        } else if (str.equals("ar")) {
                            ref.element = Language.ARABIC;
                        }
                    }
                }
                if (ayanApi.getCommonCallStatus() != null) {
                    // The API-wide common status, if any, is attached to the stored status object.
                    this.status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                }
                Object obj;
                if (ayanApi.getGetUserToken() != null) {
                    Function0<String> getUserToken = ayanApi.getGetUserToken();
                    if (getUserToken != null) {
                        String str2 = (String) getUserToken.invoke();
                        obj = str2;
                    } else {
                        obj = null;
                    }
                    // Any provider yields an Identity, possibly wrapping a null token. With no
                    // provider the request has no identity.
                    obj = new Identity((String) obj);
                } else {
                    obj = null;
                }
                String str3 = "ParkingMeterDebt";
                Object aunt = this.input;
                // String-parameter mode sends the input's Gson JSON with the endpoint name in
                // EscapedParameters.
                if (ayanApi.getStringParameters()) {
                    String json = new Gson().toJson(aunt);
                    aunt = new EscapedParameters(json, str3);
                }
                AyanRequest ayanRequest = new AyanRequest(obj, aunt);
                StringBuilder uncle = new StringBuilder();
                uncle.append(this.baseUrl);
                String forceEndPoint = ayanApi.getForceEndPoint();
                // A forced endpoint from the API replaces ParkingMeterDebt after the base URL.
                if (forceEndPoint == null) {
                    forceEndPoint = str3;
                }
                uncle.append(forceEndPoint);
                String sb = uncle.toString();
                // The wrapped URL, request and status are passed to the callback for result
                // handling.
                WrappedPackage createPackage = AyanRequestUtils.wrap(sb, ayanRequest, this.status);
                try {
                    // The request is logged only at LOG_ALL. Errors in logging are swallowed so
                    // the call still proceeds.
                    if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            Gson gsonSerializer = new Gson();
                            String json2 = gsonSerializer.toJson(ayanRequest);
                            Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(request)");
                            Log.d("AyanReq", "ParkingMeterDebt:\n" + StringExtentionKt.toPrettyFormat(json2));
                        } catch (Exception unused) {
                            Log.d("AyanReq", "ParkingMeterDebt:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception unused2) {
                }

                // This callback also receives the endpoint name, along with the language ref and
                // the output class used for parsing.
                ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<ParkingMeterDebtOutput>(createPackage, ref, this.status, ayanApi, str3, ParkingMeterDebtOutput.class));
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the configuration error, propagate unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
