/*
 * Sends the BookingTrafficPlansCancel call asynchronously when invoked, using the API object, call
 * status, input and base URL captured at construction. invoke checks the feed against the sign and
 * picks a response language from the Accept-Language header. It then attaches the common status
 * and a user identity, may wrap the input as escaped JSON, builds the URL, and logs the request at
 * LOG_ALL. Finally it enqueues the request with an AyanCallback that holds the status and the
 * language. Nothing waits for the response here; results reach the status through that callback.
 */
package app.booking;

import android.util.Log;

import com.beldenia.model.api.BookingTrafficPlansCancelInput;

import androidx.fragment.app.AyanRequestUtils;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.BookingTrafficPlansCancelOutput;

public final class BookingTrafficPlansCancelRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Held as Object; invoke copies it to a local that may be swapped for an EscapedParameters
     * wrapper, so this field itself never changes.
     */
    public final Object input;
    public final String baseUrl;

    public BookingTrafficPlansCancelRequest(AyanApi api, AyanCallStatus status, BookingTrafficPlansCancelInput input, String baseUrl) {
        super(0);
        this.api = api;
        this.status = status;
        this.input = input;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi api = this.api;
            Integer[] feed = api.getFeed();
            String token = null;
            Identity identity = null;
            // Throws only when a feed is present and its dePent result differs from the sign; with
            // a null feed the comparison is skipped and the call goes ahead.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toIntArray(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            ObjectRef<Language> languageRef = new ObjectRef<>();
            // The language defaults to PERSIAN and changes only when the Accept-Language header is
            // exactly "en" or "ar"; any other value, or a null value, keeps PERSIAN.
            Language language = Language.PERSIAN;
            languageRef.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String lang = (String) api.getHeaders().get("Accept-Language");
                if (lang != null) {
                    int hashCode = lang.hashCode();
                    // 3121 and 3241 are the String hash codes of "ar" (97*31+114) and "en"
                    // (101*31+110); the equals calls then reject other strings that share those
                    // hashes.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && lang.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (lang.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                languageRef.element = language;
            }
            AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
            AyanCallStatus status = this.status;
            // The API-wide common status is copied onto this call's status only when one is
            // configured.
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            // An Identity is built whenever a token getter exists, even if it returns null;
            // without a getter the request carries a null identity.
            if (api.getGetUserToken() != null) {
                Function0<String> getUserToken = api.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                }
                identity = new Identity(token);
            }
            boolean stringParameters = api.getStringParameters();
            Object input = this.input;
            // With string parameters on, the input is sent as its Gson JSON text, wrapped together
            // with the endpoint name, instead of as an object.
            if (stringParameters) {
                String json = new Gson().toJson(input);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                input = new EscapedParameters(json, "BookingTrafficPlansCancel");
            }
            AyanRequest request = new AyanRequest<>(identity, input);
            StringBuilder builder = new StringBuilder().append(baseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // A forced endpoint replaces only the name, not the base: base B gives B followed by
            // BookingTrafficPlansCancel, or B followed by the forced value.
            String url = builder.append(forceEndPoint == null ? "BookingTrafficPlansCancel" : forceEndPoint).toString();
            // The wrapped package is built from the same URL, request and status, and it is handed
            // to the callback below.
            WrappedPackage wp = AyanRequestUtils.wrap(url, request, status);
            // Any failure while logging is swallowed here, so the request is still enqueued; if
            // pretty-printing fails, the raw JSON is logged instead.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "BookingTrafficPlansCancel:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e1) {
                        Log.d("AyanReq", "BookingTrafficPlansCancel:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
            }
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<BookingTrafficPlansCancelOutput>(wp, languageRef, status, api, "BookingTrafficPlansCancel", BookingTrafficPlansCancelOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any Throwable, including the checked configuration Exception, leaves invoke
            // unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
