/*
 * Builds and sends one TechnicalInspectionTerms request with no parameters, as a zero-argument
 * Kotlin function. invoke checks the feed against the sign and picks the response language from
 * the Accept-Language header. It adds the user token as an identity and forms the URL from the
 * stored prefix and the endpoint name. It logs at LOG_ALL and enqueues the request with an
 * AyanCallback typed to TechnicalInspectionTermsOutput. The callStatus passed in is the one the
 * callback receives, and it gets any common calling status before sending.
 */
package app.inspection.booking;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.TechnicalInspectionTermsOutput;

public final class TechnicalInspectionTermsCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Placed before the endpoint name, e.g. prefix P gives P + TechnicalInspectionTerms.
     */
    public final String endpointPrefix;

    @Override
    public final Object invoke() {
        String string;
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
        // A set feed must decode to getSign(), or invoke throws before building anything. A null
        // feed leaves dePent null and skips the check.
        if (!Intrinsics.areEqual(dePent, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // The holder starts at PERSIAN and goes to the callback. Headers other than en or ar keep
        // PERSIAN.
        ObjectRef objectRef = new ObjectRef();
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (ayanApi.getHeaders().containsKey("Accept-Language") && (string = ayanApi.getHeaders().get("Accept-Language")) != null) {
            // 3121 is "ar".hashCode() (97*31+114) and 3241 is "en".hashCode() (101*31+110). equals
            // then rules out other strings with the same hash.
            int hashCode = string.hashCode();
            if (hashCode != 3121) {
                if (hashCode == 3241 && string.equals("en")) {
                    language = Language.ENGLISH;
                }
            } else if (string.equals("ar")) {
                language = Language.ARABIC;
            }
            objectRef.element = language;
        }
        // Set before the request is wrapped so the shared status carries it when handed to the
        // callback.
        if (ayanApi.getCommonCallStatus() != null) {
            this.callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Identity identity = null;
        // Without a token getter the request has no identity. With one, the token passed may still
        // be null.
        if (ayanApi.getGetUserToken() != null) {
            Function0<String> getUserToken = ayanApi.getGetUserToken();
            identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
        }
        // With string parameters on, Gson's JSON for null is wrapped with the endpoint name.
        // Otherwise the request has no parameters.
        EscapedParameters escapedParameters = ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "TechnicalInspectionTerms") : null;
        AyanRequest ayanRequest = new AyanRequest(identity, escapedParameters);
        StringBuilder sb = new StringBuilder();
        sb.append(this.endpointPrefix);
        String forceEndPoint = ayanApi.getForceEndPoint();
        // A forced endpoint replaces the name but keeps the prefix.
        sb.append(forceEndPoint == null ? "TechnicalInspectionTerms" : forceEndPoint);
        String sb2 = sb.toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, this.callStatus);
        try {
            // Logs at LOG_ALL only, falling back to raw JSON when pretty-printing fails. Any other
            // logging error is swallowed so sending still happens.
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "TechnicalInspectionTerms:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "TechnicalInspectionTerms:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // Configures the client with base URL, timeout, host, log items and feed, then posts with
        // the headers. The result reaches the AyanCallback, not the caller of invoke.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                .callApi(sb2, ayanRequest, ayanApi.getHeaders())
                .enqueue(new AyanCallback<TechnicalInspectionTermsOutput>(wrappedPackage, objectRef, this.callStatus, ayanApi, "TechnicalInspectionTerms", TechnicalInspectionTermsOutput.class));
        return Unit.INSTANCE;
    }

    public TechnicalInspectionTermsCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.endpointPrefix = str;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original exception unchanged. The RuntimeException return
        // type only supports the throw sneakyThrow(...) form.
        throw (T) thrown;
    }
}
