/*
 * Sends the parking meter zone info request through an AyanApi instance when invoked. invoke first
 * checks the API's feed against its sign. It then picks a response language from the
 * Accept-Language header, builds the request body with an optional user identity, forms the URL
 * and logs the request if asked. Finally it enqueues the request with an AyanCallback typed to
 * ParkingMeterGetZoneInfoOutput. The captured callStatus receives the API's common status and goes
 * to both the wrapped package and the callback; invoke itself only returns Unit.
 */
package app.car.handlers;

import android.util.Log;


import com.beldenia.model.api.ParkingMeterGetZoneInfoInput;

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
import com.beldenia.model.api.ParkingMeterGetZoneInfoOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class ParkingMeterZoneInfoCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Typed as Object, although the constructor only accepts a ParkingMeterGetZoneInfoInput.
     */
    public final Object input;
    /**
     * Prepended directly to the endpoint name with no separator added, so any slash the path needs
     * must already be part of this prefix.
     */
    public final String urlPrefix;

    public ParkingMeterZoneInfoCall(
            AyanApi api,
            AyanCallStatus callStatus,
            ParkingMeterGetZoneInfoInput input,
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

        // Throws only when the feed is non-null and its dePent form differs from getSign(). A null
        // feed skips the check entirely, whatever the sign is.
        if (!Intrinsics.areEqual(
                feed != null ? PentKt.dePent(ArraysKt.toIntArray(feed), null) : null,
                api.getSign()
        ) && api.getFeed() != null) {
            // rethrow always throws, so the outer throw is never reached. It exists only so that a
            // checked Exception can leave invoke, which declares none.
            throw rethrow(new Exception("No configuration found."));
        }

        // The language is held in an ObjectRef, which is the form AyanCallback takes. It starts as
        // PERSIAN and stays PERSIAN when there is no Accept-Language header.
        ObjectRef<Language> preferredLanguage = new ObjectRef<>();
        preferredLanguage.element = Language.PERSIAN;
        Language derivedLanguage;
        if (api.getHeaders().containsKey("Accept-Language")) {
            derivedLanguage = Language.PERSIAN;
            String lang = api.getHeaders().get("Accept-Language");
            if (lang != null) {
                // The match is exact and case-sensitive: "ar" gives ARABIC and "en" gives ENGLISH.
                // Values such as "en-US" or "AR", and a null header value, all give PERSIAN.
                switch (lang) {
                    case "ar":
                        derivedLanguage = Language.ARABIC;
                        break;
                    case "en":
                        derivedLanguage = Language.ENGLISH;
                        break;
                    default:
                        derivedLanguage = Language.PERSIAN;
                }
            }
            preferredLanguage.element = derivedLanguage;
        }

        String url;
        AyanRequest request;
        Identity identity = null;
        String endpoint = "ParkingMeterGetZoneInfo";
        AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
        // When the API has no common status, callStatus is left as it was instead of being
        // cleared.
        if (commonCallStatus != null) {
            callStatus.setAyanCommonCallingStatus(commonCallStatus);
        }

        // The token supplier is invoked on each call, so the current token is read every time.
        // Without a supplier the request carries a null identity.
        if (api.getGetUserToken() != null) {
            identity = new Identity(api.getGetUserToken().invoke());
        }

        // With string parameters on, the input is serialized to JSON and wrapped together with the
        // endpoint name. Otherwise the input object itself becomes the request parameters.
        if (api.getStringParameters()) {
            request = new AyanRequest(
                    identity,
                    new EscapedParameters(
                            new Gson().toJson(input),
                            endpoint
                    )
            );
        } else {
            request = new AyanRequest(
                    identity,
                    input
            );
        }

        String forcedEndpoint = api.getForceEndPoint();
        // A forced endpoint replaces the name only in the URL. For example, prefix "base/" with no
        // forced endpoint gives "base/ParkingMeterGetZoneInfo". The escaped parameters and the
        // callback still use the plain endpoint name.
        url = urlPrefix + (forcedEndpoint != null ? forcedEndpoint : endpoint);

        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(
                url,
                request,
                callStatus
        );

        // Logging happens only at LOG_ALL. If pretty printing throws, the raw JSON is logged
        // instead, and the outer catch discards any other failure so that logging cannot stop the
        // request.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(request);
                    Log.d(
                            "AyanReq",
                            "ParkingMeterGetZoneInfo:\n" + StringExtentionKt.toPrettyFormat(json)
                    );
                } catch (Exception e) {
                    Log.d(
                            "AyanReq",
                            "ParkingMeterGetZoneInfo:\n" + new Gson().toJson(request)
                    );
                }
            }
        } catch (Exception exception) {
            // Ignore Errors
        }

        // Builds a client from the API's base URL, timeout, host name, log items and feed, then
        // enqueues the call. The outcome goes to the AyanCallback, which also gets the language
        // holder, callStatus, the API and the plain endpoint name.
        api.aaa(
                api.getDefaultBaseUrl(),
                api.getTimeout(),
                api.getHostName(),
                api.getLogItems(),
                api.getFeed()
        ).callApi(
                url,
                request,
                api.getHeaders()
        ).enqueue(
                new AyanCallback<ParkingMeterGetZoneInfoOutput>(
                        wrappedPackage,
                        preferredLanguage,
                        callStatus,
                        api,
                        endpoint
                , ParkingMeterGetZoneInfoOutput.class)
        );

        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
