/*
 * Zero-argument callable that requests the EstateList endpoint, which takes no input, and hands
 * the reply, parsed as EstateListOutput, to the captured status. It runs the same steps as
 * EstateDetailCall: feed check, language choice, common status, token identity, URL from the
 * captured base URL and forced endpoint, optional logging and enqueueing.
 */
package app.estate;

import android.util.Log;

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
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.EstateListOutput;

public final class EstateListCall extends Lambda implements Function0 {
    public final AyanApi api;
    /**
     * Prefix of the endpoint URL; sending itself uses the api's default base URL.
     */
    public final String baseUrl;
    public final AyanCallStatus status;

    @Override
    public final Object invoke() {
        try {
            AyanApi api = this.api;
            Integer[] feed = api.getFeed();
            // A null feed skips the check; a set feed must match the sign after dePent or the call
            // throws.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            // Persian stays unless the header is exactly en or ar.
            if (api.getHeaders().containsKey("Accept-Language")) {
                String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                if ("en".equals(acceptLanguage)) {
                    language = Language.ENGLISH;
                } else if ("ar".equals(acceptLanguage)) {
                    language = Language.ARABIC;
                }
                languageRef.element = language;
            }
            AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
            AyanCallStatus status = this.status;
            // The api's common status, when present, is set on this call's status before the
            // callback is created.
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Identity identity = null;
            // A token getter returning null still produces an Identity holding null.
            if (api.getGetUserToken() != null) {
                Function0<String> getUserToken = api.getGetUserToken();
                identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
            }
            // There is no input, so parameters are null, or Gson's output for null wrapped with
            // EstateList when string parameters are on.
            AyanRequest request = new AyanRequest<>(identity,
                    api.getStringParameters()
                    ? new EscapedParameters(new Gson().toJson(null), "EstateList")
                    : null);
            StringBuilder builder = new StringBuilder().append(this.baseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // The URL is the base URL plus the forced endpoint, or plus EstateList when none is
            // forced.
            String url = builder.append(forceEndPoint == null ? "EstateList" : forceEndPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(request);
                        Log.d("AyanReq", "EstateList:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "EstateList:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
                // logging failures are ignored
            }
            // Invoke returns Unit once the request is enqueued, and any failure above reaches the
            // caller through sneakyThrow unchanged.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<EstateListOutput>(wrappedPackage, languageRef, status, api, "EstateList", EstateListOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arguments come as api, status and base URL; no input is stored.
     */
    public EstateListCall(AyanApi api, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = api;
        this.status = ayanCallStatus;
        this.baseUrl = str;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
