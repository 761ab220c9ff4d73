/*
 * Builds and enqueues the GetInternalMessageList request each time it is invoked, reading every
 * setting from the AyanApi it holds. invoke() first checks the api's feed against its sign and
 * throws if they disagree. Otherwise it picks a response language from the Accept-Language header,
 * copies the api's common call status into the AyanCallStatus, builds an AyanRequest with an
 * optional Identity and no input, joins the URL, optionally logs, and enqueues an AyanCallback.
 * The one AyanCallStatus object goes to both the wrapped package and the callback, so handlers
 * registered on it receive the result.
 */
package app.callbacks;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.GetInternalMessageListOutput;

public final class GetInternalMessageListCall extends Lambda implements Function0 {
    /**
     * Read afresh on every invoke(), so header, token or endpoint changes made on the api apply to
     * the next call.
     */
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * Concatenated with the endpoint name with no separator added, e.g. prefix P gives P +
     * GetInternalMessageList.
     */
    public final String urlPrefix;

    @Override
    public final Object invoke() {
        AyanRequest data;
        String apiNamePrttfx;
        AyanApi it = this.api;
        Integer[] feed = it.getFeed();
        // Proceeds when there is no feed, or when dePent of the feed as a list equals getSign();
        // any other case falls through to the exception at the end.
        if (Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, it.getSign()) || it.getFeed() == null) {
            ObjectRef<Language> clientlanguage = new ObjectRef<>();
            // Persian is the default; only an Accept-Language of exactly "en" or "ar" changes it,
            // so "en-US" or a null header value stays Persian.
            clientlanguage.element = Language.PERSIAN;
            if (it.getHeaders().containsKey("Accept-Language")) {
                String str = it.getHeaders().get("Accept-Language");
                if (str != null) {
                    int hashCode = str.hashCode();
                    // The hash test only narrows the case; the equals call decides, so a different
                    // string whose hash happens to match is not taken.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str.equals("en")) {
                            clientlanguage.element = Language.ENGLISH;
                        }
                    } else if (str.equals("ar")) {
                        clientlanguage.element = Language.ARABIC;
                    }
                }
            }
            AyanCommonCallStatus commonCallingStatus = it.getCommonCallStatus();
            // Only a non-null common status is copied, so a status that already has one keeps it
            // when the api has none.
            if (commonCallingStatus != null) {
                this.status.setAyanCommonCallingStatus(it.getCommonCallStatus());
            }
            Function0<String> getUserToken = it.getGetUserToken();
            // The token supplier is called once here, when the request is built; with no supplier
            // the request carries a null identity.
            Identity identity = getUserToken != null ? new Identity(getUserToken.invoke()) : null;
            // With string parameters on, the body is the JSON text of null wrapped with the method
            // name; otherwise the request has no parameters.
            if (it.getStringParameters()) {
                data = new AyanRequest(identity, new EscapedParameters(new Gson().toJson(null), "GetInternalMessageList"));
            } else {
                data = new AyanRequest(identity, (Object) null);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(this.urlPrefix);
            String forceEndPoint = it.getForceEndPoint();
            // A forced endpoint changes only the URL; the log label and the callback still use the
            // method name.
            if (forceEndPoint == null) {
                forceEndPoint = "GetInternalMessageList";
            }
            sb.append(forceEndPoint);
            String sb2 = sb.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, data, this.status);
            try {
                // If pretty formatting fails the raw JSON is logged instead, and the outer catch
                // swallows any other logging error so the request is still sent.
                if (it.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String a3 = new Gson().toJson(data);
                        Intrinsics.checkNotNullExpressionValue(a3, "Gson().toJson(request)");
                        apiNamePrttfx = StringExtentionKt.toPrettyFormat(a3);
                    } catch (Exception unused) {
                        apiNamePrttfx = String.valueOf(new Gson().toJson(data));
                    }
                    Log.d("AyanReq", "GetInternalMessageList:\n" + apiNamePrttfx);
                }
            } catch (Exception unused2) {
            }
            // The language holder is passed as an ObjectRef, so the callback sees the value chosen
            // above; the response is parsed as GetInternalMessageListOutput.
            it.aaa(it.getDefaultBaseUrl(), it.getTimeout(), it.getHostName(), it.getLogItems(), it.getFeed())
                    .callApi(sb2, data, it.getHeaders())
                    .enqueue(new AyanCallback<GetInternalMessageListOutput>(wrappedPackage, clientlanguage, this.status, it, "GetInternalMessageList", GetInternalMessageListOutput.class));
            return Unit.INSTANCE;
        }
        // Reached only when a non-null feed does not match the sign; nothing is sent in that case.
        throw rethrow(new Exception("No configuration found."));
    }

    public GetInternalMessageListCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.urlPrefix = str;
    }

    // Throws a checked exception from invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the original Exception is thrown as is; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
