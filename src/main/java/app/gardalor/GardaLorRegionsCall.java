/*
 * Builds and sends one request to the GardaLorServicesRegions endpoint, which takes no input
 * object. invoke checks the api's feed against its sign and picks a reply language from the
 * Accept-Language header. It attaches the user token when a token supplier exists and joins
 * basePath with the endpoint name. It then wraps the request with status, may log it, and enqueues
 * it on a client built from the api's settings. The reply reaches status through an AyanCallback,
 * and invoke itself always returns Unit.
 */
package app.gardalor;

import android.util.Log;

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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.GardaLorServicesRegionsOutput;

/**
 * Sends one GardaLorServicesRegions request through the given api and routes the reply to
 * status via GardaLorRegionsResponseCallback.
 */
public final class GardaLorRegionsCall extends Lambda implements Function0 {
    /**
     * Every setting is read through this object during invoke (feed, sign, headers, token
     * supplier, log level, client parameters), so changes made before a call take effect on that
     * call.
     */
    public final AyanApi api;
    public final AyanCallStatus status;
    public final String basePath;

    public GardaLorRegionsCall(AyanApi api, AyanCallStatus status, String basePath) {
        super(0);
        this.api = api;
        this.status = status;
        this.basePath = basePath;
    }

    @Override
    public final Object invoke() {
        try {
            WrappedPackage wrappedPackage;
            Function0 token;
            Identity identity;
            String endpoint;
            String forceEndPoint;
            String spec;

            // Refuses to run when the feed does not match the signature.
            Integer[] feed = this.api.getFeed();
            // Throws only when a feed is present and its dePent result differs from sign. With a
            // null feed the second condition is false, so the check is skipped.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign())
                    && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }

            ObjectRef<Language> languageRef = new ObjectRef();
            // Persian stays the reply language when the header is missing, null, or anything other
            // than exactly "ar" or "en".
            languageRef.element = Language.PERSIAN;

            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) this.api.getHeaders().get("Accept-Language");
                if (acceptLanguage != null) {
                    // The case labels are the String hash codes of "ar" and "en". The equals test
                    // inside each case rejects other strings with the same hash, so "EN" or
                    // "en-US" leave Persian in place.
                    switch (acceptLanguage.hashCode()) {
                        case 3121:
                            if (acceptLanguage.equals("ar")) {
                                languageRef.element = Language.ARABIC;
                            }
                            break;
                        case 3241:
                            if (acceptLanguage.equals("en")) {
                                languageRef.element = Language.ENGLISH;
                            }
                            break;
                    }
                }
            }

            AyanCommonCallStatus commonCallStatus = this.api.getCommonCallStatus();
            // The api's shared status is copied in only when one is set; otherwise status is left
            // as it was.
            if (commonCallStatus != null) {
                this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }

            // The supplier is invoked on each call, so the current token is sent every time. With
            // no supplier the request carries a null identity.
            if (this.api.getGetUserToken() != null) {
                token = this.api.getGetUserToken();
                identity = new Identity(token != null ? (String) token.invoke() : null);
            } else {
                identity = null;
            }

            // In string-parameter mode Gson turns null into the text "null", which is wrapped with
            // the endpoint name. Otherwise the parameters are null.
            Object input = this.api.getStringParameters()
                    ? new EscapedParameters(
                            new Gson().toJson(null),
                            "GardaLorServicesRegions"
                    )
                    : null;
            AyanRequest request = new AyanRequest<>(identity, input);

            spec = this.basePath;
            // A forced endpoint replaces the name in the URL only. The log tag and the name given
            // to AyanCallback stay GardaLorServicesRegions.
            forceEndPoint = this.api.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "GardaLorServicesRegions";
            }
            // This is plain concatenation, so basePath must end with its own separator: "api/"
            // gives "api/GardaLorServicesRegions".
            endpoint = spec + forceEndPoint;

            // The wrap is made before sending because the same wrappedPackage is handed to
            // AyanCallback.
            wrappedPackage = AyanRequestUtils.wrap(endpoint, request, this.status);
            try {
                // Logging happens only at LOG_ALL. If pretty formatting throws, the raw JSON is
                // logged instead, and the outer catch drops any other failure so logging cannot
                // stop the request.
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String gson = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(gson, "Gson().toJson(request)");
                        Log.d(
                                "AyanReq",
                                "GardaLorServicesRegions:\n" + StringExtentionKt.toPrettyFormat(gson)
                        );
                    } catch (Exception e) {
                        Log.d(
                                "AyanReq",
                                "GardaLorServicesRegions:\n" + new Gson().toJson(request)
                        );
                    }
                }
            } catch (Exception e) {
            }

            // aaa builds the client from base URL, timeout, host name, log items and feed. callApi
            // takes endpoint, request and headers. The AyanCallback gets the output class, the
            // language reference, status, api and endpoint name.
            this.api.aaa(
                    this.api.getDefaultBaseUrl(),
                    this.api.getTimeout(),
                    this.api.getHostName(),
                    this.api.getLogItems(),
                    this.api.getFeed()
            ).callApi(
                    endpoint,
                    request,
                    this.api.getHeaders()
            ).enqueue(new AyanCallback<GardaLorServicesRegionsOutput>(
                    wrappedPackage,
                    languageRef,
                    this.status,
                    this.api,
                    "GardaLorServicesRegions"
            , GardaLorServicesRegionsOutput.class));

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including the checked "No configuration found." exception, leaves
            // invoke unwrapped, because Function0.invoke cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw; the method never
        // returns.
        throw (T) thrown;
    }
}
