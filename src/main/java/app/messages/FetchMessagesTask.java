/*
 * Builds and sends the GardaLorServicesMessages request when invoked. It checks the api's feed
 * against its sign, then picks the response language from the Accept-Language header. It builds
 * the identity and parameters, joins the URL and wraps it with callStatus. When the log level is
 * LOG_ALL it logs the request, then enqueues the call, whose AyanCallback reports back through
 * callStatus.
 */
package app.messages;

import android.util.Log;

import com.beldenia.model.api.GardaLorServicesMessagesInput;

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
import com.beldenia.model.api.GardaLorServicesMessagesOutput;
import androidx.fragment.app.AyanRequestUtils;

/**
 * Sends the GardaLorServicesMessages request with input when invoked and reports its
 * progress through callStatus.
 */
public final class FetchMessagesTask extends Lambda implements Function0 {

    /**
     * Supplies the headers, token, flags and client settings for the request.
     */
    public final AyanApi api;

    public final AyanCallStatus callStatus;

    /**
     * Typed as Object so that it can be swapped for its escaped JSON form.
     */
    public final Object input;

    public final String endPoint;

    @Override
    public final Object invoke() {
        String forceEndPoint;
        AyanRequest request;
        WrappedPackage wp;
        try {
            Integer[] feed = this.api.getFeed();
            // The exception is thrown only when a feed exists and its dePent result differs from
            // getSign(); with a null feed the check passes.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign()) && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // The language stays PERSIAN when the header is absent, null or any other value.
            Language language = Language.PERSIAN;
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            languageRef.element = language;
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) this.api.getHeaders().get("Accept-Language");
                if (str != null) {
                    // The hash comparison only narrows the candidates; the equals calls decide, so
                    // only exactly "ar" or "en" changes the language.
                    int hashCode = str.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (str.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                languageRef.element = language;
            }
            // The api's common status is copied into callStatus before the wrap, so the callback
            // sees it.
            if (this.api.getCommonCallStatus() != null) {
                this.callStatus.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            // The token supplier is invoked on every call; without a supplier the identity is
            // null.
            Identity identity = this.api.getGetUserToken() != null ? new Identity(this.api.getGetUserToken().invoke()) : null;
            Object obj = this.input;
            // With string parameters on, the input becomes a JSON string tagged with the method
            // name instead of an object.
            if (this.api.getStringParameters()) {
                obj = new EscapedParameters(new Gson().toJson(obj), "GardaLorServicesMessages");
            }
            request = new AyanRequest(identity, obj);
            String stringBuilder = this.endPoint;
            if (this.api.getForceEndPoint() != null) {
                forceEndPoint = this.api.getForceEndPoint();
            } else {
                forceEndPoint = "GardaLorServicesMessages";
            }
            // For example, "base/" plus the default name gives "base/GardaLorServicesMessages"; a
            // forced end point replaces the name.
            String url = stringBuilder + forceEndPoint;
            wp = AyanRequestUtils.wrap(url, request, this.callStatus);
            // A logging failure is swallowed so that it cannot stop the request; if
            // pretty-printing fails, the raw JSON is logged instead.
            try {
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        forceEndPoint = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(forceEndPoint, "Gson().toJson(request)");
                        Log.d("AyanReq", "GardaLorServicesMessages:\n" + StringExtentionKt.toPrettyFormat(forceEndPoint));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "GardaLorServicesMessages:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception ignored) {
            }
            // enqueue returns at once, and the outcome arrives later through the callback.
            this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(url, request, this.api.getHeaders()).enqueue(new AyanCallback<GardaLorServicesMessagesOutput>(wp, languageRef, this.callStatus, this.api, "GardaLorServicesMessages", GardaLorServicesMessagesOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // A failure here, including the configuration exception, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public FetchMessagesTask(AyanApi ayanApi, AyanCallStatus ayanCallStatus, GardaLorServicesMessagesInput gardaLorServicesMessagesInput, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = gardaLorServicesMessagesInput;
        this.endPoint = str;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
