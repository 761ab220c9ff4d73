/*
 * Sends one GardaLorServicesSubjectClassification call using the captured AyanApi, call status,
 * input and base path. First it checks the API's feed against its sign and picks a response
 * language from the Accept-Language header. Next it attaches a user identity, shapes the input,
 * resolves the endpoint and optionally logs the request. Finally it enqueues the call with an
 * AyanCallback that receives the wrapped package, the language holder and the call status.
 */
package app.ayan.service;

import android.util.Log;

import com.beldenia.model.api.GardaLorServicesSubjectClassificationInput;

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
import com.beldenia.model.api.GardaLorServicesSubjectClassificationOutput;

/**
 * Deferred body of a GardaLorServicesSubjectClassification call. The request is built and
 * sent only when invoke runs.
 */
public final class SubjectClassificationRequest extends Lambda implements Function0 {
    public final AyanApi $this_Ayan;
    public final String $basePath;
    public final AyanCallStatus callStatus;
    public final Object input;

    /**
     * The input is kept as a plain Object; invoke either serializes it to JSON or passes it
     * through as is.
     */
    public SubjectClassificationRequest(AyanApi $receiver, AyanCallStatus callStatus, GardaLorServicesSubjectClassificationInput gardaLorServicesSubjectClassificationInput, String $basePath) {
        super(0);
        this.$this_Ayan = $receiver;
        this.callStatus = callStatus;
        this.input = gardaLorServicesSubjectClassificationInput;
        this.$basePath = $basePath;
    }

    @Override
    public final Object invoke() {
        AyanApi $this$Ayan = this.$this_Ayan;

        Integer[] feed = $this$Ayan.getFeed();
        // This throws only when the feed is not null and PentKt.dePent of its list differs from
        // getSign(); a null feed skips the check.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, $this$Ayan.getSign()) && $this$Ayan.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }

        // The language sits in an ObjectRef holder that is handed to the callback; PERSIAN stays
        // for a missing or null header and for any value other than "ar" or "en".
        ObjectRef language = new ObjectRef();
        language.element = Language.PERSIAN;
        if ($this$Ayan.getHeaders().containsKey("Accept-Language")) {
            String key = (String) $this$Ayan.getHeaders().get("Accept-Language");
            if (key != null) {
                // 3121 is the hash code of "ar", 3241 that of "en"
                switch (key.hashCode()) {
                    case 3121:
                        if (key.equals("ar")) {
                            language.element = Language.ARABIC;
                        }
                        break;
                    case 3241:
                        if (key.equals("en")) {
                            language.element = Language.ENGLISH;
                        }
                        break;
                }
            }
        }

        // A common call status is copied onto this call's status only when the API has one, so a
        // null never overwrites it.
        if ($this$Ayan.getCommonCallStatus() != null) {
            this.callStatus.setAyanCommonCallingStatus($this$Ayan.getCommonCallStatus());
        }
        Object identity = null;
        // The identity stays null when no token supplier is set; otherwise it wraps the supplier's
        // token, which may itself be null.
        if ($this$Ayan.getGetUserToken() != null) {
            Function0<String> getUserToken = $this$Ayan.getGetUserToken();
            identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
        }
        // With string parameters on, the input travels as its Gson JSON text inside
        // EscapedParameters tagged with the operation name.
        Object input = $this$Ayan.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.input), "GardaLorServicesSubjectClassification") : this.input;
        AyanRequest request = new AyanRequest(identity, input);
        // A forced endpoint, when set, replaces the operation name but still goes after the base
        // path.
        String forceEndPoint = $this$Ayan.getForceEndPoint();
        if (forceEndPoint == null) {
            forceEndPoint = "GardaLorServicesSubjectClassification";
        }
        // The same path is used for the wrapped package and for the call, e.g. base "v1/" gives
        // "v1/GardaLorServicesSubjectClassification".
        String finalEndPoint = this.$basePath + forceEndPoint;
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(finalEndPoint, request, this.callStatus);
        try {
            // The request JSON is logged only at LOG_ALL; if pretty formatting throws, the
            // unformatted JSON is logged instead.
            if ($this$Ayan.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(request);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "GardaLorServicesSubjectClassification:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "GardaLorServicesSubjectClassification:\n" + new Gson().toJson(request));
                }
            }
        } catch (Exception ignored) {
            // a failure while logging does not stop the call
        }
        // A client is built from the API's base URL, timeout, host name, log items and feed, and
        // the call is enqueued. The callback shares the wrapped package, language holder and call
        // status with this method and also gets the operation name and output class.
        $this$Ayan.aaa($this$Ayan.getDefaultBaseUrl(), $this$Ayan.getTimeout(), $this$Ayan.getHostName(), $this$Ayan.getLogItems(), $this$Ayan.getFeed()).callApi(finalEndPoint, request, $this$Ayan.getHeaders()).enqueue(new AyanCallback<GardaLorServicesSubjectClassificationOutput>(wrappedPackage, language, this.callStatus, $this$Ayan, "GardaLorServicesSubjectClassification", GardaLorServicesSubjectClassificationOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so a checked exception escapes a method that
        // declares none; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
