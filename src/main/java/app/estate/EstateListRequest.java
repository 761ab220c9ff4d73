/*
 * Builds and enqueues the EstateList call, which takes no input, for a given AyanApi,
 * AyanCallStatus and base URL. invoke() checks the API configuration, chooses the response
 * language and attaches the API's common call status. It then wraps the user token in an Identity,
 * builds the URL from the base URL and endpoint name, and optionally logs the request. Finally it
 * enqueues the call with an AyanCallback that is given EstateListOutput as the reply type.
 * Outcomes reach the caller only through the supplied call status.
 */
package app.estate;

import android.util.Log;

import com.google.gson.Gson;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.EstateListOutput;

public final class EstateListRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    public final String baseUrl;

    public EstateListRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String baseUrl) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        Function0<String> userTokenProvider;
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        // A configured feed must dePent to the API's sign, or the call stops with "No
        // configuration found."; a null feed skips the check.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())) {
            if (ayanApi.getFeed() != null) {
                throw sneakyThrow(new Exception("No configuration found."));
            }
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        Language language = Language.PERSIAN;
        objectRef.element = language;
        // "en" gives English and "ar" gives Arabic. Any other value, a null value or no header
        // keeps Persian, and the hash test only picks which equals() check decides.
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
                int hashCode = acceptLanguage.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && acceptLanguage.equals("en")) {
                        language = Language.ENGLISH;
                    }
                } else if (acceptLanguage.equals("ar")) {
                    language = Language.ARABIC;
                }
            }
            objectRef.element = language;
        }
        AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
        AyanCallStatus ayanCallStatus = this.callStatus;
        if (commonCallStatus != null) {
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Identity identity = ayanApi.getGetUserToken() != null ? new Identity((userTokenProvider = ayanApi.getGetUserToken()) != null ? userTokenProvider.invoke() : null) : null;
        // The list call has no input. Parameters are null or, with string parameters on,
        // EscapedParameters holding Gson's JSON for null under the name "EstateList".
        AyanRequest ayanRequest = new AyanRequest(identity, ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "EstateList") : null);
        String endPointName = "EstateList";
        StringBuilder sb = new StringBuilder();
        // The URL starts from the base URL given to the constructor, while the client below is
        // built from getDefaultBaseUrl(). When forceEndPoint is set, it replaces "EstateList" in
        // the URL, but the log line still shows "EstateList".
        sb.append(this.baseUrl);
        String forceEndPoint = ayanApi.getForceEndPoint();
        if (forceEndPoint == null) {
            forceEndPoint = endPointName;
        }
        sb.append(forceEndPoint);
        String url = sb.toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);
        // Logs only at LOG_ALL, falling back to plain JSON if pretty-printing throws. Any
        // exception from that fallback is swallowed, so logging never blocks the call.
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    Gson gson = new Gson();
                    String json = gson.toJson(ayanRequest);
                    Log.d("AyanReq", endPointName + ":\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Gson gson2 = new Gson();
                    Log.d("AyanReq", endPointName + ":\n" + gson2.toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // The endpoint name and EstateListOutput.class go to the callback;
        // EstateListSuccessHandler later casts the response parameters to EstateListOutput.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<EstateListOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, endPointName, EstateListOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from invoke(), which cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast has no runtime effect, so the original Exception propagates unchanged; the
        // method never returns normally.
        throw (T) throwable;
    }
}
