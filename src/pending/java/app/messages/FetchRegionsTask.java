package app.messages;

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

/**
 * Sends the GardaLorServicesRegions request through api when invoked and reports its
 * progress through callStatus.
 */
public final class FetchRegionsTask extends ka.j_2 implements ja.a_2 {

    public final AyanApi api;

    public final AyanCallStatus callStatus;

    public final String endPoint;

    @Override
    public final Object invoke() {
        String forceEndPoint;
        AyanRequest request;
        WrappedPackage wp;
        try {
            Integer[] feed = this.api.getFeed();
            // Nothing is built or sent when a feed is present and fails this check against the
            // sign. A null feed never throws here.
            if (!ka.i_2.a(feed != null ? PentKt.dePent(z9.i_2.o1(feed), null) : null, this.api.getSign()) && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Language language = Language.PERSIAN;
            ka.r_2 languageRef = new ka.r_2<>();
            languageRef.c = language;
            // Language stays PERSIAN unless the header exists and is exactly "en" or "ar". A null
            // or any other value keeps PERSIAN.
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) this.api.getHeaders().get("Accept-Language");
                if (str != null) {
                    int hashCode = str.hashCode();
                    // 3121 and 3241 are the String hash codes of "ar" (97*31+114) and "en"
                    // (101*31+110); equals() rules out collisions.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (str.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                languageRef.c = language;
            }
            // callStatus keeps its own common status when api has none.
            if (this.api.getCommonCallStatus() != null) {
                this.callStatus.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            Identity identity = this.api.getGetUserToken() != null ? new Identity(this.api.getGetUserToken().invoke()) : null;
            // With string parameters off, this request carries null parameters.
            request = new AyanRequest(identity, this.api.getStringParameters() ? new EscapedParameters(androidx.fragment.app.o_2.i(null, "Gson().toJson(input)"), "GardaLorServicesRegions") : null);
            String stringBuilder = this.endPoint;
            if (this.api.getForceEndPoint() != null) {
                forceEndPoint = this.api.getForceEndPoint();
            } else {
                forceEndPoint = "GardaLorServicesRegions";
            }
            // Plain concatenation adds no separator, so endPoint must already end with one.
            String url = stringBuilder + forceEndPoint;
            wp = androidx.fragment.app.a_2.f(url, request, this.callStatus);
            try {
                // Logging failures are swallowed so they never stop the call. forceEndPoint is
                // reused for the JSON only after url is fixed.
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        forceEndPoint = new u6.i_2().j(request);
                        ka.i_2.e("Gson().toJson(request)", forceEndPoint);
                        Log.d("AyanReq", "GardaLorServicesRegions:\n" + StringExtentionKt.toPrettyFormat(forceEndPoint));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "GardaLorServicesRegions:\n" + new u6.i_2().j(request));
                    }
                }
            } catch (Exception ignored) {
            }
            this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(url, request, this.api.getHeaders()).u(new RegionsCallback(wp, languageRef, this.callStatus, this.api, "GardaLorServicesRegions"));
            return y9.k_2.a;
        } catch (Throwable thrown) {
            // Rethrown unchanged, so callers see the checked Exception from the configuration
            // check itself.
            throw sneakyThrow(thrown);
        }
    }

    public FetchRegionsTask(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.endPoint = str;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
