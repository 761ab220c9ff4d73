/*
 * Builds and sends the AccountFinancialInfo service request, which takes no input, when invoked as
 * a no-argument Kotlin function. invoke first checks the AyanApi configuration and picks a
 * response language from the Accept-Language header. It then copies any common call status into
 * the caller's AyanCallStatus, builds an AyanRequest carrying the user identity, and forms the
 * request path from the service alias and endpoint name. Finally it logs the request if enabled
 * and enqueues the call with an AyanCallback that decodes AccountFinancialInfoOutput. The call
 * runs asynchronously: invoke returns Unit right after enqueueing, and results reach the caller
 * only through handlers registered on the AyanCallStatus.
 */
package app.estate;

import android.util.Log;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class AccountFinancialInfoRequest extends Lambda implements Function0 {

    /**
     * API client whose settings (feed, sign, headers, token supplier, forced endpoint, base URL,
     * timeout, host name, log level) drive every step of invoke.
     */
    public final AyanApi $this_AccountFinancialInfo;

    /**
     * Caller-supplied status holder; it takes the common call status and is handed to both the
     * wrapped package and the callback, which uses the handlers the caller registered on it.
     */
    public final AyanCallStatus $this_AccountFinancialInfo2;

    /**
     * Prefix placed directly before the endpoint name to form the request path.
     */
    public final String $serviceAlias;


    /**
     * super(0) declares arity zero, so callers run this through Function0.invoke with no
     * arguments.
     */
    public AccountFinancialInfoRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.$this_AccountFinancialInfo = ayanApi;
        this.$this_AccountFinancialInfo2 = ayanCallStatus;
        this.$serviceAlias = str;
    }


    @Override // Function0
    public final Object invoke() {
        String str;
        AyanApi ayanApi = this.$this_AccountFinancialInfo;
        Integer[] numArrFeed = ayanApi.getFeed();
        // Throws only when a feed is configured and its dePent-converted list is not equal to
        // getSign(); with no feed the check always passes, and sneakyThrow lets the checked
        // Exception leave invoke.
        if (!Intrinsics.areEqual(numArrFeed != null ? PentKt.dePent(ArraysKt.toList(numArrFeed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // Persian is the default; only an Accept-Language value of exactly "ar" or "en" changes
        // it, and any other value or a null one keeps Persian.
        objectRef.element = Language.PERSIAN;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String str2 = ayanApi.getHeaders().get("Accept-Language");
            if (str2 != null) {
                int iHashCode = str2.hashCode();
                // 3121 and 3241 are the String.hashCode values of "ar" (97*31+114) and "en"
                // (101*31+110); the equals calls rule out other strings that share those hashes.
                if (iHashCode == 3121) {
                    if (str2.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                } else if (iHashCode == 3241 && str2.equals("en")) {
                    objectRef.element = Language.ENGLISH;
                }
            }
        }
        // The caller's common status is replaced only when the API defines one, so a null here
        // never overwrites an existing setting.
        if (ayanApi.getCommonCallStatus() != null) {
            this.$this_AccountFinancialInfo2.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        // The identity exists only when a token supplier is set and wraps whatever token it
        // returns at this moment. With no input, the parameters are null unless string parameters
        // are enabled, in which case they are Gson's JSON for null tagged with the service name.
        final AyanRequest ayanRequest = new AyanRequest((this.$this_AccountFinancialInfo.getGetUserToken() != null ? new Identity(this.$this_AccountFinancialInfo.getGetUserToken() != null ? this.$this_AccountFinancialInfo.getGetUserToken().invoke() : null) : null), ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo") : null);
        StringBuilder sb = new StringBuilder();

        sb.append(this.$serviceAlias);
        String forceEndPoint = this.$this_AccountFinancialInfo.getForceEndPoint();
        if (forceEndPoint == null) {
            // With no forced endpoint the service name is the path tail, so an alias of "base/"
            // gives "base/AccountFinancialInfo".
            forceEndPoint = "AccountFinancialInfo";
        }
        sb.append(forceEndPoint);
        str = sb.toString(); // <-- this is your final URL

        // Pairs the final path, the request and the status holder, and is handed to the callback
        // below.
        final WrappedPackage wrappedPackageF = AyanRequestUtils.wrap(str, ayanRequest, this.$this_AccountFinancialInfo2);

        try {
            // Logging happens only at LOG_ALL. The pretty-printed JSON is tried first and the raw
            // JSON is the fallback, and the outer catch keeps any logging error from stopping the
            // call.
            if (this.$this_AccountFinancialInfo.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception unused) {
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(ayanRequest));
                }


            }
        } catch (Exception unused2) {
        }

        // aaa builds a client from the base URL, timeout, host name, log items and feed. callApi
        // sends the request to the built path with the API headers, and enqueue runs it
        // asynchronously, with the callback receiving the chosen language and decoding the body as
        // AccountFinancialInfoOutput.
        this.$this_AccountFinancialInfo.aaa(this.$this_AccountFinancialInfo.getDefaultBaseUrl(), this.$this_AccountFinancialInfo.getTimeout(), this.$this_AccountFinancialInfo.getHostName(), this.$this_AccountFinancialInfo.getLogItems(), this.$this_AccountFinancialInfo.getFeed()).callApi(str, ayanRequest, this.$this_AccountFinancialInfo.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackageF, objectRef, this.$this_AccountFinancialInfo2, this.$this_AccountFinancialInfo, "AccountFinancialInfo", AccountFinancialInfoOutput.class));

        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
