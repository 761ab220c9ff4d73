package app.estate;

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
 * Builds and enqueues the EstateList request, which carries no input object.
 */
public final class EstateListCall extends ka.j_2 implements ja.a_2 {
    public final AyanApi api;
    public final String baseUrl;
    public final AyanCallStatus status;

    @Override
    public final Object invoke() {
        try {
            AyanApi api = this.api;
            Integer[] feed = api.getFeed();
            // This throws only when a feed is set and its decoded form differs from the sign.
            if (!ka.i_2.a(feed != null ? PentKt.dePent(z9.i_2.o1(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // Persian is the default. Only an Accept-Language of exactly "en" or "ar" changes it;
            // other values, including null, keep Persian.
            ka.r_2 languageRef = new ka.r_2<>();
            Language language = Language.PERSIAN;
            languageRef.c = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if ("en".equals(acceptLanguage)) {
                    language = Language.ENGLISH;
                } else if ("ar".equals(acceptLanguage)) {
                    language = Language.ARABIC;
                }
                languageRef.c = language;
            }
            // The common status is set on the caller's status object, so that shared object is
            // modified.
            AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
            AyanCallStatus status = this.status;
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Identity identity = null;
            // Without a token getter, the identity stays null.
            if (api.getGetUserToken() != null) {
                ja.a_2<String> getUserToken = api.getGetUserToken();
                identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
            }
            // With string parameters on, the escaped wrapper is built from null, since there is no
            // input.
            AyanRequest request = new AyanRequest<>(identity,
                    api.getStringParameters()
                    ? new EscapedParameters(androidx.fragment.app.o_2.i(null, "Gson().toJson(input)"), "EstateList")
                    : null);
            // The request URL uses the base URL given to the constructor. A forced endpoint
            // replaces "EstateList" entirely.
            StringBuilder builder = new StringBuilder().append(this.baseUrl);
            String forceEndPoint = api.getForceEndPoint();
            String url = builder.append(forceEndPoint == null ? "EstateList" : forceEndPoint).toString();
            WrappedPackage wrappedPackage = androidx.fragment.app.a_2.f(url, request, status);
            // Logging failures are contained so they never block the enqueue below.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new u6.i_2().j(request);
                        Log.d("AyanReq", "EstateList:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "EstateList:\n" + new u6.i_2().j(request));
                    }
                }
            } catch (Exception e) {
                // logging failures are ignored
            }
            // The client is created from the api's default base URL, while url already holds
            // this.baseUrl.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new EstateListCallback(wrappedPackage, languageRef, status, api, "EstateList"));
            return y9.k_2.a;
        } catch (Throwable thrown) {
            // Failures propagate unwrapped to the caller.
            throw sneakyThrow(thrown);
        }
    }

    public EstateListCall(AyanApi api, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = api;
        this.status = ayanCallStatus;
        this.baseUrl = str;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
