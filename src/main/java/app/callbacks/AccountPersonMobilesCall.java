/*
 * Builds and sends the AccountPersonMobiles request, which takes no input, as a zero-argument
 * function. invoke runs the same steps in the same order as the other generated call classes: it
 * checks the feed against the sign, chooses the language from the Accept-Language header, and
 * adopts the api's common call status. It then builds the request from the user token and either
 * null or escaped parameters, optionally logs it, and enqueues it with an AyanCallback that parses
 * AccountPersonMobilesOutput.
 */
package app.callbacks;

import android.util.Log;

import com.google.gson.Gson;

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

import androidx.fragment.app.AyanRequestUtils;
import androidx.fragment.app.GsonHelper;
import collections.ArrayUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.AccountPersonMobilesOutput;

public final class AccountPersonMobilesCall extends Lambda implements Function0 {

    public final AyanApi api;
    public final AyanCallStatus callStatus;
    public final String endPoint;

    /**
     * There is no input parameter, because this method sends no payload of its own.
     */
    public AccountPersonMobilesCall(AyanApi api, AyanCallStatus callStatus, String endPoint) {
        super(0);
        this.api = api;
        this.callStatus = callStatus;
        this.endPoint = endPoint;
    }

    @Override
    public Object invoke() {
        Function0<String> getUserToken;
        ObjectRef languageRef = new ObjectRef();
        // Stays null, so with string parameters off the request carries no parameters at all.
        EscapedParameters parameters = null;
        Integer[] feed = api.getFeed();
        // refuse to call when the decoded feed does not match the configured sign
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toList(feed), null) : null, api.getSign())
                && api.getFeed() != null) {
            // Thrown only when a feed is set and its decoded form differs from the sign; a null
            // feed skips the check entirely.
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // Default language; only exact "en" or "ar" header values replace it.
        languageRef.element = Language.PERSIAN;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String lang = (String) api.getHeaders().get("Accept-Language");
            if (lang != null) {
                // "ar" hashes to 3121 and "en" to 3241; equals guards against other strings that
                // share those hashes.
                int hashCode = lang.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && lang.equals("en")) {
                        languageRef.element = Language.ENGLISH;
                    }
                } else if (lang.equals("ar")) {
                    languageRef.element = Language.ARABIC;
                }
            }
        }
        // Without a common status on the api, callStatus keeps the handlers its caller attached.
        if (api.getCommonCallStatus() != null) {
            callStatus.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        // The identity is null when there is no token supplier. With string parameters on, null is
        // serialized and escaped under the method name; otherwise the parameters are null.
        AyanRequest request = new AyanRequest(api.getGetUserToken() != null ?
                new Identity(api.getGetUserToken() != null ?
                        (getUserToken = api.getGetUserToken()) != null ? getUserToken.invoke() : null :
                        null) : null,
                api.getStringParameters() ?
                        new EscapedParameters(GsonHelper.toJson(null, "Gson().toJson(input)"), "AccountPersonMobiles") :
                        parameters);
        // Path is endPoint plus the forced end point, or "AccountPersonMobiles" when none is
        // forced; callApi below rebuilds the same string.
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint + (api.getForceEndPoint() != null ? api.getForceEndPoint() : "AccountPersonMobiles"), request, callStatus);
        try {
            // Logging failures are caught at two levels so they never stop the request from being
            // enqueued.
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(request);
                    Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "AccountPersonMobiles" + ":\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception ignored) {
                    Log.d("AyanReq", "AccountPersonMobiles" + ":\n" + new Gson().toJson(request));
                }
            }
        } catch (Exception ignored) {
        }
        // The callback gets the language ref, the shared callStatus and the method name used for
        // logging and parsing.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(endPoint + (api.getForceEndPoint() != null ? api.getForceEndPoint() : "AccountPersonMobiles"), request, api.getHeaders()).enqueue(new AyanCallback<AccountPersonMobilesOutput>(wrappedPackage, languageRef, callStatus, api, "AccountPersonMobiles", AccountPersonMobilesOutput.class));
        return Unit.INSTANCE;
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
