package app.profile.actions;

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

/**
 * Builds and sends a PaymentGetSupportedBanks request through the given AyanApi and reports to the
 * given status. This call has no input.
 */
public final class GetSupportedBanksCall extends ka.j_2 implements ja.a_2 {
    public final AyanApi api;
    public final String endPoint;
    public final AyanCallStatus status;

    public GetSupportedBanksCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.endPoint = str;
    }

    @Override
    public final Object invoke() {
        // Any failure, including the checked configuration exception below, reaches the caller
        // unwrapped through sneakyThrow.
        try {
            ja.a_2<String> function0;
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            // When a feed is set, its decoded value must equal the sign, or the call stops before
            // anything is sent. With no feed the check is skipped.
            if (!ka.i_2.a(feed != null ? PentKt.dePent(z9.i_2.o1(feed), null) : null, ayanApi.getSign())) {
                if (ayanApi.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
            }
            ka.r_2 objectRef = new ka.r_2<>();
            Language language = Language.PERSIAN;
            objectRef.c = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str2 != null) {
                    // The hashCode test works like a string switch: "ar" hashes to 97*31+114 =
                    // 3121 and "en" to 101*31+110 = 3241. The equals check rules out collisions,
                    // and any other value or null keeps Persian.
                    int hashCode = str2.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str2.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (str2.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                objectRef.c = language;
            }
            if (ayanApi.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // Identity is null when no token getter is set. Parameters are null unless string
            // parameters are on, and then the null input is wrapped under the method name.
            AyanRequest ayanRequest = new AyanRequest(ayanApi.getGetUserToken() != null ? new Identity((function0 = ayanApi.getGetUserToken()) != null ? function0.invoke() : null) : null, ayanApi.getStringParameters() ? new EscapedParameters(androidx.fragment.app.o_2.i(null, "Gson().toJson(input)"), "PaymentGetSupportedBanks") : null);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.endPoint);
            String forceEndPoint = ayanApi.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "PaymentGetSupportedBanks";
            }
            // The url is endPoint followed by the forced endpoint or the method name, so "base/"
            // gives "base/PaymentGetSupportedBanks".
            stringBuilder.append(forceEndPoint);
            String url = stringBuilder.toString();
            WrappedPackage wrappedPackage = androidx.fragment.app.a_2.f(url, ayanRequest, this.status);
            // Logging failures never stop the call.
            try {
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        ka.i_2.e("Gson().toJson(request)", json);
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append("PaymentGetSupportedBanks");
                        stringBuilder2.append(":\n");
                        stringBuilder2.append(StringExtentionKt.toPrettyFormat(json));
                        Log.d("AyanReq", stringBuilder2.toString());
                    } catch (Exception unused) {
                        // Falls back to unformatted JSON when pretty printing fails.
                        Log.d("AyanReq", "PaymentGetSupportedBanks" + ":\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // The callback receives the wrapped package, the chosen language holder, the status
            // and the method name.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(url, ayanRequest, ayanApi.getHeaders()).u(new SupportedBanksCallback(wrappedPackage, objectRef, this.status, ayanApi, "PaymentGetSupportedBanks"));
            return y9.k_2.a;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
