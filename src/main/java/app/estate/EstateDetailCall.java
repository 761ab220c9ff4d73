/*
 * Zero-argument callable that posts an EstateDetail request built from the captured input and
 * passes the reply, parsed as EstateDetailOutput, to the status given at construction. Before
 * building the request it rejects a feed that fails the sign check, chooses the response language
 * from Accept-Language and copies the api's common status onto the call status. The identity comes
 * from the user token getter, and the input is escaped into JSON only when the api uses string
 * parameters. The URL joins the captured base URL with the forced endpoint or EstateDetail.
 */
package app.estate;

import android.util.Log;

import com.beldenia.model.api.EstateDetailInput;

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
import com.beldenia.model.api.EstateDetailOutput;

public final class EstateDetailCall extends Lambda implements Function0 {
    public final AyanApi api;
    /**
     * Prefix for the request URL; the client itself is still built from the api's default base
     * URL.
     */
    public final String baseUrl;
    public final Object input;
    public final AyanCallStatus status;

    @Override
    public final Object invoke() {
        try {
            AyanApi api = this.api;
            Integer[] feed = api.getFeed();
            // Throws the configuration exception only when a feed is set and fails the dePent
            // comparison with the sign.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            // A header other than en or ar still stores Persian in the holder.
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
            // Without a common status on the api, the call status is used as given.
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Identity identity = null;
            // An Identity is created whenever the getter exists, even if it yields null.
            if (api.getGetUserToken() != null) {
                String userToken = null;
                Function0<String> getUserToken = api.getGetUserToken();
                if (getUserToken != null) {
                    userToken = getUserToken.invoke();
                }
                identity = new Identity(userToken);
            }
            boolean stringParameters = api.getStringParameters();
            Object parameters = this.input;
            // Gson serialises the input and the endpoint name is attached, so the request holds a
            // string rather than the input object.
            if (stringParameters) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "EstateDetail");
            }
            AyanRequest request = new AyanRequest<>(identity, parameters);
            StringBuilder builder = new StringBuilder().append(this.baseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // For base B and forced endpoint E the URL is B followed by E; with no forced endpoint
            // it ends in EstateDetail.
            String url = builder.append(forceEndPoint == null ? "EstateDetail" : forceEndPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            try {
                // Logging is limited to LOG_ALL and falls back to unformatted JSON when pretty
                // printing throws.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(request);
                        Log.d("AyanReq", "EstateDetail:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "EstateDetail:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
                // logging failures are ignored
            }
            // The callback gets the endpoint name and the output class, and invoke returns Unit
            // right after enqueueing.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<EstateDetailOutput>(wrappedPackage, languageRef, status, api, "EstateDetail", EstateDetailOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public EstateDetailCall(AyanApi api, AyanCallStatus ayanCallStatus, EstateDetailInput estateDetailInput, String str) {
        super(0);
        this.api = api;
        this.status = ayanCallStatus;
        this.input = estateDetailInput;
        this.baseUrl = str;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
