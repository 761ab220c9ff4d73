/*
 * Sends one CityPointInfo request through an AyanApi when invoked, with the whole flow inline in
 * invoke(). It rejects a mismatched feed, resolves the language, and attaches the api's common
 * status. It then builds the Identity and parameters, forms the URL, and wraps and logs the
 * request. It enqueues the call with a callback typed to CityPointInfoOutput, so the parsed
 * response reaches the handlers registered on the status. invoke() returns Unit right after
 * queuing and does not wait for the reply.
 */
package app.city.callbacks;

import android.util.Log;

import com.beldenia.model.api.CityPointInfoInput;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.CityPointInfoOutput;

public final class CityPointInfoRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final String baseUrl;
    public final Object input;
    public final AyanCallStatus status;

    /**
     * The status must already carry its handlers, such as those set by CityPointInfoStatusHandler,
     * because the callback reports only through it.
     */
    public CityPointInfoRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, CityPointInfoInput cityPointInfoInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = cityPointInfoInput;
        this.baseUrl = str;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            // The request is refused only when a non-null feed's dePent result does not equal
            // getSign(). A missing feed passes through.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // Persian is the fallback whenever the header is missing, null or has an unrecognised
            // value.
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            objectRef.element = Language.PERSIAN;
            String headerName = "Accept-Language";
            if (ayanApi.getHeaders().containsKey(headerName)) {
                String acceptLanguage = (String) ayanApi.getHeaders().get(headerName);
                if (acceptLanguage != null) {
                    int hashCode = acceptLanguage.hashCode();
                    // 3121 is "ar".hashCode() (97*31+114) and 3241 is "en".hashCode()
                    // (101*31+110). The equals call guards against other strings that share those
                    // hashes.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && acceptLanguage.equals("en")) {
                            objectRef.element = Language.ENGLISH;
                        }
                    } else if (acceptLanguage.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                }
            }
            if (ayanApi.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // The endpoint name is also the default URL suffix and the label for escaped
            // parameters and log lines.
            String endPoint = "CityPointInfo";
            Identity identity = null;
            // The Identity is created whenever a supplier exists, even if it yields null. Without
            // a supplier the request is sent with a null identity.
            if (ayanApi.getGetUserToken() != null) {
                String token = null;
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                }
                identity = new Identity(token);
            }
            Object parameters = this.input;
            // Escaped mode sends the input as a JSON string tagged with the endpoint instead of
            // the object itself.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, endPoint);
            }
            AyanRequest ayanRequest = new AyanRequest<>(identity, parameters);
            StringBuilder stringBuilder2 = new StringBuilder().append(this.baseUrl);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // A non-null forceEndPoint replaces the endpoint name in the URL. The escape label and
            // log prefix still use the endpoint name.
            String url = stringBuilder2.append(forceEndPoint == null ? endPoint : forceEndPoint).toString();
            // The package is built from the same url, request and status, so the callback can pass
            // them on together.
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.status);
            try {
                // Exceptions here are swallowed so that logging problems cannot cancel the
                // request.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", endPoint + ":\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", endPoint + ":\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // CityPointInfoOutput.class tells the callback which type to read from the response.
            // CityPointInfoResponseHandler later casts the parameters to that same type.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(),
                    ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(url, ayanRequest, ayanApi.getHeaders())
                    .enqueue(new AyanCallback<CityPointInfoOutput>(wrappedPackage, objectRef, this.status, ayanApi, endPoint, CityPointInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
