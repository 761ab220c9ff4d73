/*
 * Builds an AccountFinancialInfo request through the given AyanApi and enqueues it with an
 * AyanCallback typed to AccountFinancialInfoOutput, which reports to the given call status. fetch
 * checks the API's feed against its sign, picks a response language from the Accept-Language
 * header and copies any common call status. It then builds the request with an optional user-token
 * identity, wraps it with the call status, logs it at LOG_ALL and enqueues the call. The result is
 * delivered only through the callback.
 */
package app.quaderen.callbacks;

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

public final class FetchAccountFinancialInfo extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Prepended to the endpoint name. Example: prefix "v1/" with no forced endpoint gives
     * "v1/AccountFinancialInfo".
     */
    public final String endpointPrefix;

    public FetchAccountFinancialInfo(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.endpointPrefix = str;
    }

    @Override
    public final Object invoke() {
        try {
            // Function0.invoke declares no checked exceptions, so rethrow lets fetch's exceptions,
            // such as the configuration failure, escape unwrapped.
            fetch();
        } catch (Exception exception) {
            throw rethrow(exception);
        }
        return Unit.INSTANCE;
    }

    public final void fetch() throws Exception {
        final AyanApi ayanApi = this.api;
        final AyanCallStatus ayanCallStatus = this.callStatus;
        String str = this.endpointPrefix;
        Integer[] feed = ayanApi.getFeed();
        // Throws only when a feed is set and its dePent result differs from getSign(). A null feed
        // makes the second condition false, so the check is skipped.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw new Exception("No configuration found.");
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // Persian stays the language for a missing header, a null value, or any value other than
        // "en" or "ar". The ref is handed to the callback at the end.
        objectRef.element = Language.PERSIAN;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String str2 = ayanApi.getHeaders().get("Accept-Language");
            if (str2 != null) {
                int hashCode = str2.hashCode();
                // This is the String-switch pattern: 3121 and 3241 are the hashCodes of "ar" and
                // "en", and equals confirms the match after the cheap hash test.
                if (hashCode != 3121) {
                    if (hashCode == 3241 && str2.equals("en")) {
                        objectRef.element = Language.ENGLISH;
                    }
                } else if (str2.equals("ar")) {
                    objectRef.element = Language.ARABIC;
                }
            }
        }
        AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
        if (commonCallStatus != null) {
            // The call status is left untouched when the API has no common call status.
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        // Without a user-token supplier the request carries a null identity.
        Identity identity = ayanApi.getGetUserToken() != null ? new Identity(ayanApi.getGetUserToken().invoke()) : null;
        // Parameters are sent only when getStringParameters() is true, as escaped JSON of a null
        // payload tagged with the endpoint name. Otherwise the request's parameters are null.
        AyanRequest ayanRequest = new AyanRequest(identity, ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo") : null);
        // A forced endpoint replaces the default name, but the prefix is still prepended to it.
        String forceEndPoint = str + (ayanApi.getForceEndPoint() != null ? ayanApi.getForceEndPoint() : "AccountFinancialInfo");
        final WrappedPackage wrappedPackage = AyanRequestUtils.wrap(forceEndPoint, ayanRequest, ayanCallStatus);
        try {
            // Logging happens only at LOG_ALL. If pretty formatting throws, the raw JSON is logged
            // instead. The outer catch drops any logging failure, so the request is still sent.
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(new Gson().toJson(ayanRequest)));
                } catch (Exception unused) {
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        // The same endpoint, request and headers go to callApi. The wrapped package, language ref,
        // call status, API, endpoint name and output class go to the callback that receives the
        // reply.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(forceEndPoint, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, "AccountFinancialInfo", AccountFinancialInfoOutput.class));
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
