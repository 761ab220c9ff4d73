/*
 * Sends one SymfaInfo call through an AyanApi when run as a no-argument Kotlin function. invoke()
 * checks the feed against the sign, selects the reply language from the Accept-Language header,
 * and builds an Identity from the user token when a getter exists. It then forms the URL from
 * basePath and an endpoint, logs a copy without the token at LOG_ALL, and enqueues the request
 * with an AyanCallback that decodes SymfaInfoOutput. The shared AyanCallStatus is given the api's
 * common status and then passed to the wrapped package and the callback.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.SymfaInfoInput;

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
import com.beldenia.model.api.SymfaInfoOutput;

public final class SymfaInfoRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * The SymfaInfo input. It is sent as-is, or as its JSON inside EscapedParameters when the api
     * requires string parameters.
     */
    public final Object input;
    /**
     * The endpoint name is appended right after this prefix with no separator.
     */
    public final String basePath;

    @Override
    public final Object invoke() {
        String str = null;
        Integer[] feed = this.api.getFeed();
        if (feed != null) {
            str = PentKt.dePent(ArraysKt.toList(feed), null);
        }
        // Continues only with no feed, or with a feed whose dePent result equals getSign();
        // otherwise the method ends in the throw.
        if (Intrinsics.areEqual(str,this.api.getSign()) || this.api.getFeed() == null) {
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // Persian is used unless the header is exactly "en" or "ar".
            objectRef.element = Language.PERSIAN;
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String str2 = (String) this.api.getHeaders().get("Accept-Language");
                if (str2 != null) {
                    int hashCode = str2.hashCode();
                    // 3121 and 3241 are the hash codes of "ar" and "en". The equals() checks make
                    // sure other strings with the same hash keep Persian.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str2.equals("en")) {
                            objectRef.element = Language.ENGLISH;
                        }
                    } else if (str2.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                }
            }
            // Copies the api-wide status into this call's status before sending.
            if (this.api.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            Identity identity = null;
            // The getter is invoked each time, so the current token is sent. Its null result still
            // becomes an Identity.
            if (this.api.getGetUserToken() != null) {
                String userToken = null;
                Function0<String> getUserToken = this.api.getGetUserToken();
                if (getUserToken != null) {
                    userToken = (String) getUserToken.invoke();
                }
                identity = new Identity(userToken);
            }
            Object obj = this.input;
            if (this.api.getStringParameters()) {
                obj = new EscapedParameters(new Gson().toJson(obj), "SymfaInfo");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, obj);
            StringBuilder sb = new StringBuilder();
            sb.append(this.basePath);
            String forceEndPoint = this.api.getForceEndPoint();
            // The default endpoint is used only when the api forces none.
            if (forceEndPoint == null) {
                forceEndPoint = "SymfaInfo";
            }
            sb.append(forceEndPoint);
            String sb2 = sb.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, this.status);
            // Logging errors are caught and ignored, so the request still goes out.
            try {
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    // The user token is kept out of the log.
                    AyanRequest loggedRequest = new AyanRequest(null, obj);
                    try {
                        String json = new Gson().toJson(loggedRequest);
                        Log.d("AyanReq", "SymfaInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "SymfaInfo:\n" + new Gson().toJson(loggedRequest));
                    }
                }
            } catch (Exception e) {}
            // A client is created per invoke from the api's base URL, timeout, host name, log
            // items and feed, then the call is enqueued with the api's headers and the chosen
            // language.
            this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed())
                    .callApi(sb2, ayanRequest, this.api.getHeaders())
                    .enqueue(new AyanCallback<SymfaInfoOutput>(wrappedPackage,objectRef,this.status,this.api,"SymfaInfo", SymfaInfoOutput.class));
            return Unit.INSTANCE;
        }
        // Only a feed whose derived value differs from the sign leads here.
        throw rethrowUnchecked(new Exception("No configuration found."));
    }

    public SymfaInfoRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, SymfaInfoInput symfaInfoInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = symfaInfoInput;
        this.basePath = str;
    }

    // Lets a checked exception leave invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
