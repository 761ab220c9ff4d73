/*
 * Sends the AccountFinancialInfo request, which carries no input, from an api, status and URL
 * prefix captured at construction, so it can run later as a no-argument function. Invoke follows
 * the same steps as the other request builders here: feed check, response language, common status,
 * identity, endpoint, optional logging, then enqueueing with an AyanCallback that parses
 * AccountFinancialInfoOutput. The token is used as returned, with no validity check or refresh.
 */
package app.car.handlers;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class ParkoMeterTollFinancialInfoRetry extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Prefix for the endpoint; a prefix of "P/" with no forced endpoint yields
     * "P/AccountFinancialInfo".
     */
    public final String urlPrefix;

    public ParkoMeterTollFinancialInfoRetry(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.urlPrefix = str;
    }

    @Override
    public final Object invoke() {
        try {
            Identity identity;
            AyanCallStatus ayanCallStatus = this.status;
            AyanApi ayanApi = this.api;

            Integer[] feed = ayanApi.getFeed();
            String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
            // The exception fires only when a feed exists and its dePent result differs from the
            // sign; a null feed makes dePent null, but the second condition then fails.
            if (!Intrinsics.areEqual(dePent, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }

            Ref.ObjectRef<Language> objectRef = new Ref.ObjectRef<>();
            // Persian remains the language unless Accept-Language is exactly "en" or "ar".
            objectRef.element = Language.PERSIAN;

            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str2 != null) {
                    int hashCode = str2.hashCode();
                    // 3121 and 3241 are the String hash codes of "ar" and "en" (97*31+114 and
                    // 101*31+110); equals confirms the match.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str2.equals("en")) {
                            objectRef.element = Language.ENGLISH;
                        }
                    } else if (str2.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                }
            }

            if (ayanApi.getCommonCallStatus() != null) {
                ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }

            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                // A null token from the getter still yields an Identity; only a missing getter
                // leaves identity null.
                identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
            } else {
                identity = null;
            }

            // This call has no input; only the escaped form carries a value.
            Object obj = null;
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(null);
                // The escaped form is tagged with the endpoint name, not with any forced endpoint.
                obj = new EscapedParameters(json, "AccountFinancialInfo");
            }

            AyanRequest request = new AyanRequest(identity, obj);
            StringBuilder sb = new StringBuilder();
            sb.append(this.urlPrefix);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // A forced endpoint on the api replaces the name in the URL but not in the log tag or
            // the name given to the callback.
            if (forceEndPoint == null) {
                forceEndPoint = "AccountFinancialInfo";
            }
            sb.append(forceEndPoint);
            String endPoint = sb.toString();

            WrappedPackage createPackage = AyanRequestUtils.wrap(endPoint, request, ayanCallStatus);
            try {
                // Any failure in logging is caught here so the request is still sent; a
                // pretty-format failure logs the raw JSON instead.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json2 = new Gson().toJson(request);
                        String prettyFormat = StringExtentionKt.toPrettyFormat(json2);
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + prettyFormat);
                    } catch (Exception e) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("AccountFinancialInfo:\n");
                        sb2.append(new Gson().toJson(request));
                        Log.d("AyanReq", sb2.toString());
                    }
                }
            } catch (Exception ignored) {
            }
            // The callback gets the wrapped package, the language chosen above, the status and the
            // output class used to read the response.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(endPoint, request, ayanApi.getHeaders())
                    .enqueue(new AyanCallback<AccountFinancialInfoOutput>(createPackage, objectRef, ayanCallStatus, ayanApi, "AccountFinancialInfo", AccountFinancialInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Throwables leave invoke as thrown, including the checked configuration exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
