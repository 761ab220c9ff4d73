/*
 * Sends the parameterless CityEmergencyCalls request asynchronously and routes its
 * CityEmergencyCallsOutput response through an AyanCallback. Each invoke runs the same fixed
 * sequence: feed and sign check, language choice from Accept-Language, copy of the common call
 * status, identity from the user token, optional string parameters, endpoint, optional logging,
 * then enqueue. The AyanCallStatus given to the constructor is where success and status handlers
 * must already be registered, since it is passed to both the wrapped package and the callback.
 */
package app.city.callbacks;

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

import collections.ArrayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.CityEmergencyCallsOutput;

public final class CityEmergencyCallsRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    public final String endPointPrefix;

    public CityEmergencyCallsRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.endPointPrefix = str;
    }

    @Override
    public Object invoke() {
        try {
            // Stays null unless string mode is on, so by default the request body carries no
            // parameters at all.
            EscapedParameters escapedParameters = null;
            Identity identity;
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            String str = null;
            String dePent = feed != null ? PentKt.dePent(ArrayUtils.toList(feed), null) : null;
            // Throws only when a feed is present and its dePent result differs from getSign(); a
            // null feed skips the check.
            if (!Intrinsics.areEqual(dePent, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // Persian unless the header is exactly en or ar; a value such as en-GB leaves Persian
            // in place.
            objectRef.element = Language.PERSIAN;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str2 != null) {
                    // 3121 is the hash code of "ar", 3241 that of "en"
                    int hashCode = str2.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str2.equals("en")) {
                            objectRef.element = Language.ENGLISH;
                        }
                    } else if (str2.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                }
            }
            // The API-wide common status is copied onto this call before the request is built, so
            // its shared handlers apply here.
            if (ayanApi.getCommonCallStatus() != null) {
                this.callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // A missing token supplier yields a null identity; a supplier that returns null still
            // yields an Identity wrapping null.
            if (ayanApi.getGetUserToken() != null) {
                Function0 getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    str = (String) getUserToken.invoke();
                }
                identity = new Identity(str);
            } else {
                identity = null;
            }
            if (ayanApi.getStringParameters()) {
                // Gson serializes null as the text null, so in string mode the body holds that
                // text tagged with the fixed endpoint name.
                escapedParameters = new EscapedParameters(new Gson().toJson(null), "CityEmergencyCalls");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, escapedParameters);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // Prefix P/ gives P/CityEmergencyCalls, or P/X when forceEndPoint is X; the log tag
            // and callback name keep the fixed name either way.
            String endPoint = new StringBuilder().append(this.endPointPrefix).append(forceEndPoint == null ? "CityEmergencyCalls" : forceEndPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, ayanRequest, this.callStatus);
            try {
                // Only LOG_ALL logs; formatting errors fall back to raw JSON, and the outer catch
                // keeps logging failures from reaching the request.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "CityEmergencyCalls:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "CityEmergencyCalls:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception unused) {
            }
            // Enqueued asynchronously with CityEmergencyCallsOutput as the expected response type;
            // the language holder and call status travel with the callback.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(endPoint, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<CityEmergencyCallsOutput>(wrappedPackage, objectRef, this.callStatus, ayanApi, "CityEmergencyCalls", CityEmergencyCallsOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Lets the checked configuration Exception escape invoke, whose signature declares
            // none, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
