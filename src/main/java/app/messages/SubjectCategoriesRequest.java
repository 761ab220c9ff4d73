/*
 * Sends the GardaLorServicesSubjectCategories request with the stored input, following the same
 * steps as GetInternalMessageListCall: feed check, language choice, common-status copy, request
 * build, URL join, optional log, enqueue. The given AyanCallStatus goes to both the wrapped
 * package and the callback, and the callback parses the body as
 * GardaLorServicesSubjectCategoriesOutput. A non-null feed that does not match the sign throws
 * before anything is sent.
 */
package app.messages;

import android.util.Log;

import com.beldenia.model.api.GardaLorServicesSubjectCategoriesInput;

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


import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.GardaLorServicesSubjectCategoriesOutput;

/**
 * Builds and sends the GardaLorServicesSubjectCategories request for the stored input
 * when invoked.
 */
public final class SubjectCategoriesRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Typed as Object, but the constructor only accepts a GardaLorServicesSubjectCategoriesInput.
     */
    public final Object input;
    /**
     * Concatenated with the endpoint name with no separator added.
     */
    public final String urlPrefix;

    @Override
    public final Object invoke() {
        String str;
        AyanApi it = this.api;
        Integer[] feed = it.getFeed();
        // Proceeds with no feed, or when dePent of the feed list equals getSign(); otherwise
        // control reaches the exception at the end.
        if (Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, it.getSign()) || it.getFeed() == null) {
            ObjectRef<Language> clientlanguage = new ObjectRef<>();
            // Stays Persian unless Accept-Language is exactly "en" or "ar"; "en-US" or a null
            // header value keeps the default.
            clientlanguage.element = Language.PERSIAN;
            if (it.getHeaders().containsKey("Accept-Language")) {
                String str2 = it.getHeaders().get("Accept-Language");
                if (str2 != null) {
                    int hashCode = str2.hashCode();
                    // The hash only narrows the case; equals makes the decision.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str2.equals("en")) {
                            clientlanguage.element = Language.ENGLISH;
                        }
                    } else if (str2.equals("ar")) {
                        clientlanguage.element = Language.ARABIC;
                    }
                }
            }
            AyanCommonCallStatus commonCallingStatus = it.getCommonCallStatus();
            // A null common status leaves whatever the AyanCallStatus already holds.
            if (commonCallingStatus != null) {
                this.status.setAyanCommonCallingStatus(it.getCommonCallStatus());
            }
            Object obj = null;
            // An Identity exists only when a token supplier is set; the supplier is called once,
            // at build time.
            if (it.getGetUserToken() != null) {
                Function0<String> getUserToken = it.getGetUserToken();
                obj = new Identity(getUserToken != null ? getUserToken.invoke() : null);
            }
            // With string parameters the input travels as its JSON text tagged with the method
            // name; otherwise the input object itself is the parameters.
            AyanRequest ayanRequest = new AyanRequest(obj, it.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.input), "GardaLorServicesSubjectCategories") : this.input);
            StringBuilder sb = new StringBuilder();
            sb.append(this.urlPrefix);
            String forceEndPoint = it.getForceEndPoint();
            // A forced endpoint changes only the URL; the log label and callback keep the method
            // name.
            if (forceEndPoint == null) {
                forceEndPoint = "GardaLorServicesSubjectCategories";
            }
            sb.append(forceEndPoint);
            String sb2 = sb.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, this.status);
            try {
                // A pretty-format failure falls back to raw JSON, and the outer catch swallows any
                // other logging error so the call still goes out.
                if (it.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String a = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(a, "Gson().toJson(request)");
                        str = StringExtentionKt.toPrettyFormat(a);
                    } catch (Exception unused) {
                        str = String.valueOf(new Gson().toJson(ayanRequest));
                    }
                    Log.d("AyanReq", "GardaLorServicesSubjectCategories:\n" + str);
                }
            } catch (Exception unused2) {
            }
            // The language holder is passed by reference, so the callback uses the value chosen
            // above.
            it.aaa(it.getDefaultBaseUrl(), it.getTimeout(), it.getHostName(), it.getLogItems(), it.getFeed())
                    .callApi(sb2, ayanRequest, it.getHeaders())
                    .enqueue(new AyanCallback<GardaLorServicesSubjectCategoriesOutput>(wrappedPackage, clientlanguage, this.status, it, "GardaLorServicesSubjectCategories", GardaLorServicesSubjectCategoriesOutput.class));
            return Unit.INSTANCE;
        }
        // Reached only on a feed mismatch.
        throw rethrow(new Exception("No configuration found."));
    }

    public SubjectCategoriesRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, GardaLorServicesSubjectCategoriesInput gardaLorServicesSubjectCategoriesInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = gardaLorServicesSubjectCategoriesInput;
        this.urlPrefix = str;
    }

    // Throws a checked exception from invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original checked Exception is thrown unchanged; the return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
