/*
 * Builds and enqueues the EstateMapParcelInfo call for one EstateMapParcelInfoInput, using the
 * AyanApi, AyanCallStatus and base URL given at construction. invoke() runs a configuration check,
 * picks the language from Accept-Language and attaches the common call status. It then adds the
 * token identity, builds the URL from the base URL and endpoint name, and optionally logs the
 * request. Finally it enqueues the call with an AyanCallback given EstateMapParcelInfoOutput as
 * the reply type. The caller learns the outcome only through the supplied call status.
 */
package app.estate;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.EstateMapParcelInfoInput;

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
import com.beldenia.model.api.EstateMapParcelInfoOutput;

public final class EstateMapParcelInfoRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Stored as Object, though the constructor accepts only EstateMapParcelInfoInput; it is sent
     * as the parameters either as is or as JSON.
     */
    public final Object input;
    public final String baseUrl;

    public EstateMapParcelInfoRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, EstateMapParcelInfoInput input, String baseUrl) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = input;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        Function0<String> userTokenProvider;
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        // When a feed is set, its dePent value must equal the API's sign, or the call stops with
        // "No configuration found."; a null feed passes.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())) {
            if (ayanApi.getFeed() != null) {
                throw sneakyThrow(new Exception("No configuration found."));
            }
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        Language language = Language.PERSIAN;
        objectRef.element = language;
        // Persian unless the header is exactly "en" (English) or "ar" (Arabic); the hash test only
        // selects which equals() check decides.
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
        // A common call status is attached only when the API has one; otherwise this method leaves
        // the given call status as it was.
        if (commonCallStatus != null) {
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        // Identity is null without a token provider; otherwise it wraps the current token, which
        // may be null.
        Identity identity = ayanApi.getGetUserToken() != null ? new Identity((userTokenProvider = ayanApi.getGetUserToken()) != null ? userTokenProvider.invoke() : null) : null;
        String endPointName = "EstateMapParcelInfo";
        Object parameters = this.input;
        // With string parameters on, the input travels as Gson JSON inside EscapedParameters named
        // "EstateMapParcelInfo"; otherwise the input object itself is the parameters.
        if (ayanApi.getStringParameters()) {
            parameters = new EscapedParameters(new Gson().toJson(parameters), "EstateMapParcelInfo");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, parameters);
        StringBuilder sb = new StringBuilder();
        // The URL uses the constructor's base URL plus forceEndPoint or "EstateMapParcelInfo",
        // while the client below is built from getDefaultBaseUrl().
        sb.append(this.baseUrl);
        String forceEndPoint = ayanApi.getForceEndPoint();
        if (forceEndPoint == null) {
            forceEndPoint = endPointName;
        }
        sb.append(forceEndPoint);
        String url = sb.toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);
        // Logging runs only at LOG_ALL, with plain JSON as the fallback and every exception
        // swallowed, so the call is still enqueued.
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    Gson gson2 = new Gson();
                    String json = gson2.toJson(ayanRequest);
                    Log.d("AyanReq", endPointName + ":\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Gson gson3 = new Gson();
                    Log.d("AyanReq", endPointName + ":\n" + gson3.toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // The endpoint name and EstateMapParcelInfoOutput.class are passed to the callback along
        // with the wrapped package, language holder and call status.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<EstateMapParcelInfoOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, endPointName, EstateMapParcelInfoOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from invoke(), which cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast has no runtime effect, so the original Exception is thrown unchanged from
        // invoke().
        throw (T) throwable;
    }
}
