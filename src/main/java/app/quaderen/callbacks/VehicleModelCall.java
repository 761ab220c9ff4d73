/*
 * Sends the VehicleModel request, which has no input, through the Ayan networking API. The base
 * URL and the call status come from the constructor. invoke checks the feed against the sign,
 * picks the response language from Accept-Language, attaches any common call status and builds the
 * identity from the user token. It then optionally logs the request and enqueues it with an
 * AyanCallback that parses VehicleModelOutput. Unlike QuaderenCreateCall, it does not check or
 * refresh the token first.
 */
package app.quaderen.callbacks;

import android.util.Log;

import com.google.gson.Gson;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.VehicleModelOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class VehicleModelCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * endpoint holds the base URL; the endpoint name is appended to it.
     */
    public final String endpoint;

    @Override
    public final Object invoke() {
        EscapedParameters escapedParameters;
        WrappedPackage createPackage;
        AyanApi appApi = this.api;
        Integer[] feed = appApi.getFeed();
        // When a feed is present, its dePent result must equal getSign(); otherwise an exception
        // is thrown before any request is built. A null feed skips the check.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        ObjectRef objectRef = new ObjectRef();
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (appApi.getHeaders().containsKey("Accept-Language")) {
            String str = (String) appApi.getHeaders().get("Accept-Language");
            if (str != null) {
                int hashCode = str.hashCode();
                // "ar" hashes to 3121 (97*31+114) and "en" to 3241 (101*31+110), and equals
                // confirms each match. Any other value, or a null header value, keeps PERSIAN.
                if (hashCode != 3121) {
                    if (hashCode == 3241 && str.equals("en")) {
                        language = Language.ENGLISH;
                    }
                } else if (str.equals("ar")) {
                    language = Language.ARABIC;
                }
            }
            objectRef.element = language;
        }
        AyanCommonCallStatus commonCallStatus = appApi.getCommonCallStatus();
        if (commonCallStatus != null) {
            // This changes the status object passed in, so a status reused for other calls keeps
            // the setting.
            this.callStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
        }
        Function0<String> getUserToken;
        // An identity exists whenever a token getter is set, even if the getter returns null.
        Identity identity = appApi.getGetUserToken() != null ? new Identity((getUserToken = appApi.getGetUserToken()) != null ? getUserToken.invoke() : null) : null;
        // This call has no input, so only the escaped form carries a (null) body
        if (appApi.getStringParameters()) {
            String json = new Gson().toJson((Object) null);
            escapedParameters = new EscapedParameters(json, "VehicleModel");
        } else {
            escapedParameters = null;
        }
        AyanRequest ayanRequest = new AyanRequest(identity, escapedParameters);
        StringBuilder sb = new StringBuilder();
        sb.append(this.endpoint);
        String forceEndPoint = appApi.getForceEndPoint();
        // Without a forced endpoint, a base B gives the URL B + "VehicleModel", with no separator
        // added.
        if (forceEndPoint == null) {
            forceEndPoint = "VehicleModel";
        }
        sb.append(forceEndPoint);
        String sb2 = sb.toString();
        createPackage = AyanRequestUtils.wrap(sb2, ayanRequest, this.callStatus);
        // The outer catch keeps a logging failure from stopping the request. The inner catch falls
        // back to raw JSON when pretty formatting throws.
        try {
            if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                // The identity is left out so the user token is not written to the log
                AyanRequest loggedRequest = new AyanRequest(null, escapedParameters);
                try {
                    String json2 = new Gson().toJson(loggedRequest);
                    Log.d("AyanReq", "VehicleModel:\n" + StringExtentionKt.toPrettyFormat(json2));
                } catch (Exception unused) {
                    Log.d("AyanReq", "VehicleModel:\n" + new Gson().toJson(loggedRequest));
                }
            }
        } catch (Exception unused2) {
        }
        // The request is queued asynchronously. The callback gets the package, language holder,
        // status, API, the VehicleModel name and the output class used to parse the answer.
        appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(sb2, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<VehicleModelOutput>(createPackage, objectRef, this.callStatus, appApi, "VehicleModel", VehicleModelOutput.class));
        return Unit.INSTANCE;
    }

    public VehicleModelCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.endpoint = str;
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
