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

/**
 * Sends the AccountFinancialInfo request through the given AyanApi and hands the reply to
 * AccountFinancialInfoResponseHandler with the given call status.
 */
public final class FetchAccountFinancialInfo extends ka.j_2 implements ja.a_2 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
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
            fetch();
        } catch (Exception exception) {
            // invoke cannot declare checked exceptions, so rethrow passes the one from fetch up
            // unchanged instead of wrapping it.
            throw rethrow(exception);
        }
        return y9.k_2.a;
    }

    public final void fetch() throws Exception {
        final AyanApi ayanApi = this.api;
        final AyanCallStatus ayanCallStatus = this.callStatus;
        String str = this.endpointPrefix;
        Integer[] feed = ayanApi.getFeed();
        // With no feed nothing is thrown. With a feed, the dePent result must pass the check
        // against getSign or the call stops here.
        if (!ka.i_2.a(feed != null ? PentKt.dePent(z9.i_2.o1(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw new Exception("No configuration found.");
        }
        ka.r_2 objectRef = new ka.r_2();
        // Persian is the default. Only an Accept-Language header of exactly "en" or "ar" changes
        // it.
        objectRef.c = Language.PERSIAN;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String str2 = ayanApi.getHeaders().get("Accept-Language");
            if (str2 != null) {
                int hashCode = str2.hashCode();
                // 3121 is "ar".hashCode() (97*31+114) and 3241 is "en".hashCode() (101*31+110).
                // The equals calls still guard against other strings with the same hash.
                if (hashCode != 3121) {
                    if (hashCode == 3241 && str2.equals("en")) {
                        objectRef.c = Language.ENGLISH;
                    }
                } else if (str2.equals("ar")) {
                    objectRef.c = Language.ARABIC;
                }
            }
        }
        AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
        if (commonCallStatus != null) {
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        // The user token supplier is invoked here, once per request. Without one the request
        // carries no identity.
        Identity identity = ayanApi.getGetUserToken() != null ? new Identity(ayanApi.getGetUserToken().invoke()) : null;
        AyanRequest ayanRequest = new AyanRequest(identity, ayanApi.getStringParameters() ? new EscapedParameters(androidx.fragment.app.o_2.i(null, "Gson().toJson(input)"), "AccountFinancialInfo") : null);
        // Example: prefix "base/" and no forced endpoint gives "base/AccountFinancialInfo". A
        // forced endpoint replaces only the name, not the prefix.
        String forceEndPoint = str + (ayanApi.getForceEndPoint() != null ? ayanApi.getForceEndPoint() : "AccountFinancialInfo");
        final WrappedPackage wrappedPackage = androidx.fragment.app.a_2.f(forceEndPoint, ayanRequest, ayanCallStatus);
        try {
            // Logging failures are swallowed so they never stop the request. If pretty formatting
            // throws, the raw JSON is logged instead.
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(new u6.i_2().j(ayanRequest)));
                } catch (Exception unused) {
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + new u6.i_2().j(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        // The handler receives the language holder, so the language chosen above applies when the
        // reply is processed.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(forceEndPoint, ayanRequest, ayanApi.getHeaders()).u(new AccountFinancialInfoResponseHandler(wrappedPackage, objectRef, ayanCallStatus, ayanApi, "AccountFinancialInfo"));
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
