/*
 * Sends the vehicle debt request through an AyanApi instance when invoked. invoke refuses to run
 * when a non-null feed does not match the API's sign. It then sets the response language from the
 * Accept-Language header, builds the request from an optional identity and the input, forms the
 * URL and logs the request at full log level. Finally it enqueues the request with an AyanCallback
 * typed to VehicleDebtOutput. The captured callStatus takes the API's common status and is handed
 * to both the wrapped package and the callback.
 */
package app.car.handlers;

import android.util.Log;


import com.beldenia.model.api.VehicleDebtInput;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.VehicleDebtOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class VehicleDebtCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Stored as Object, although only a VehicleDebtInput can be passed in.
     */
    public final Object input;
    public final String urlPrefix;

    public VehicleDebtCall(
            AyanApi api,
            AyanCallStatus callStatus,
            VehicleDebtInput input,
            String urlPrefix
    ) {
        super(0);
        this.api = api;
        this.callStatus = callStatus;
        this.input = input;
        this.urlPrefix = urlPrefix;
    }

    @Override
    public final Object invoke() {
        Integer[] feed = api.getFeed();

        // A null feed never throws. A non-null feed throws unless its dePent form equals
        // getSign().
        if (!Intrinsics.areEqual(
                feed != null ? PentKt.dePent(ArraysKt.toIntArray(feed), null) : null,
                api.getSign()
        ) && api.getFeed() != null) {
            // rethrow throws the checked Exception itself, so the throw written here is never
            // reached.
            throw rethrow(new Exception("No configuration found."));
        }

        // Starts as PERSIAN. The holder, not a plain value, is what the callback receives.
        ObjectRef<Language> preferredLanguage = new ObjectRef<>();
        preferredLanguage.element = Language.PERSIAN;
        Language finalPreferredLanguage;
        if (api.getHeaders().containsKey("Accept-Language")) {
            finalPreferredLanguage = Language.PERSIAN;
            String lang = api.getHeaders().get("Accept-Language");
            if (lang != null) {
                // Case-sensitive exact match: "ar" gives ARABIC and "en" gives ENGLISH. Null or
                // any other value gives PERSIAN.
                switch (lang) {
                    case "ar":
                        finalPreferredLanguage = Language.ARABIC;
                        break;
                    case "en":
                        finalPreferredLanguage = Language.ENGLISH;
                        break;
                    default:
                        finalPreferredLanguage = Language.PERSIAN;
                    }
            }
            preferredLanguage.element = finalPreferredLanguage;
        }

        String finalUrl;
        AyanRequest finalRequest;
        Identity identity = null;
        String urlSuffix = "VehicleDebt";
        AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
        // Copied onto this call's status only when the API has one, so an existing value on
        // callStatus is never overwritten with null.
        if (commonCallStatus != null) {
            callStatus.setAyanCommonCallingStatus(commonCallStatus);
        }

        // The token is fetched on each invoke. Without a token supplier the identity is null.
        if (api.getGetUserToken() != null) {
            identity = new Identity(api.getGetUserToken().invoke());
        }

        // This branch names the method with the literal "VehicleDebt", the same text as urlSuffix.
        // Changing one without the other makes the escaped name differ from the callback's name.
        if (api.getStringParameters()) {
            finalRequest = new AyanRequest(
                    identity,
                    new EscapedParameters(
                            new Gson().toJson(input),
                            "VehicleDebt"
                    )
            );
        } else {
            finalRequest = new AyanRequest(
                    identity,
                    input
            );
        }

        String forced = api.getForceEndPoint();
        // With prefix "base/" and no forced endpoint, the URL is "base/VehicleDebt". A forced
        // endpoint replaces only the suffix in the URL.
        finalUrl = urlPrefix + (forced != null ? forced : urlSuffix);
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(finalUrl, finalRequest, callStatus);

        // Logging runs only at LOG_ALL, falls back to raw JSON when pretty printing throws, and
        // discards any remaining error so the request still goes out.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(finalRequest);
                    Log.d(
                            "AyanReq",
                            "VehicleDebt:\n" + StringExtentionKt.toPrettyFormat(json)
                    );
                } catch (Exception e) {
                    Log.d(
                            "AyanReq",
                            "VehicleDebt:\n" + new Gson().toJson(finalRequest)
                    );
                }
            }
        } catch (Exception exception) {
            // Ignore Errors
        }

        // Builds the client from the API settings and feed, sends the request with the API's
        // headers and enqueues a callback. That callback parses into VehicleDebtOutput and is
        // given the plain suffix rather than any forced endpoint.
        api.aaa(
                api.getDefaultBaseUrl(),
                api.getTimeout(),
                api.getHostName(),
                api.getLogItems(),
                api.getFeed()
        ).callApi(
                finalUrl,
                finalRequest,
                api.getHeaders()
        ).enqueue(
                new AyanCallback<VehicleDebtOutput>(
                        wrappedPackage,
                        preferredLanguage,
                        callStatus,
                        api,
                        urlSuffix
                , VehicleDebtOutput.class)
        );

        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the exception is thrown as it was given.
        throw (T) thrown;
    }
}
