package app.booking;

import android.util.Log;

import com.beldenia.model.api.TrafficPlanPackagesBuyInput;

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

/**
 * Zero-argument action that sends a TrafficPlanPackagesBuy request with a prepared input and
 * status.
 */
public final class BuyTrafficPlanCall extends ka.j_2 implements ja.a_2 {
    public final AyanApi api;
    public final AyanCallStatus status;
    public final Object input;
    /**
     * Used as the URL prefix. The method name or forced endpoint is appended to it.
     */
    public final String endPoint;

    public BuyTrafficPlanCall(AyanApi api, AyanCallStatus ayanCallStatus, TrafficPlanPackagesBuyInput input, String endPoint) {
        super(0);
        this.api = api;
        this.status = ayanCallStatus;
        this.input = input;
        this.endPoint = endPoint;
    }

    @Override
    public final Object invoke() {
        // No token check is made here; the request is built and sent directly.
        AyanApi api = this.api;
        Integer[] feed = api.getFeed();
        // The check runs only when a feed is set: a mismatch between the feed's dePent result and
        // getSign() aborts with an exception.
        if (!ka.i_2.a(feed != null ? PentKt.dePent(z9.i_2.o1(feed), null) : null, api.getSign()) && api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // Persian is the default, and only "en" or "ar" change it. The holder is passed to the
        // callback.
        ka.r_2 languageRef = new ka.r_2();
        languageRef.c = Language.PERSIAN;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String str = (String) api.getHeaders().get("Accept-Language");
            if (str != null) {
                int hashCode = str.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && str.equals("en")) {
                        languageRef.c = Language.ENGLISH;
                    }
                } else if (str.equals("ar")) {
                    languageRef.c = Language.ARABIC;
                }
            }
        }
        if (api.getCommonCallStatus() != null) {
            this.status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        Identity identity = api.getGetUserToken() != null ? new Identity(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null) : null;
        // With string parameters on, the input is sent as escaped JSON tagged
        // "TrafficPlanPackagesBuy". Otherwise the input object is sent.
        AyanRequest ayanRequest = new AyanRequest(identity, api.getStringParameters() ? new EscapedParameters(androidx.fragment.app.o_2.i(this.input, "Gson().toJson(input)"), "TrafficPlanPackagesBuy") : input);
        StringBuilder sb = new StringBuilder().append(this.endPoint);
        String forceEndPoint = api.getForceEndPoint();
        // For example, endPoint + "TrafficPlanPackagesBuy", unless a forced endpoint is set.
        String sb2 = sb.append(forceEndPoint != null ? forceEndPoint : "TrafficPlanPackagesBuy").toString();
        WrappedPackage wrappedPackage = androidx.fragment.app.a_2.f(sb2, ayanRequest, this.status);
        // Logging failures are swallowed and never block the request.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new u6.i_2().j(ayanRequest);
                    ka.i_2.e("Gson().toJson(request)", json);
                    Log.d("AyanReq", "TrafficPlanPackagesBuy:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception unused) {
                    Log.d("AyanReq", "TrafficPlanPackagesBuy:\n" + new u6.i_2().j(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(sb2, ayanRequest, api.getHeaders()).u(new BuyTrafficPlanCallback(wrappedPackage, languageRef, this.status, api, "TrafficPlanPackagesBuy"));
        return y9.k_2.a;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
