/*
 * Sends a SupportTicketReply request through an AyanApi and returns once the call is queued. It
 * first checks that the decoded feed matches the sign, or that no feed is set; otherwise it throws
 * instead of calling. It then picks the response language from the Accept-Language header,
 * attaches the common call status and user identity, and builds the request body and URL. Finally
 * it optionally logs the request and enqueues it with an AyanCallback that receives the call
 * status and chosen language.
 */
package support;

import android.util.Log;

import com.beldenia.model.api.SupportTicketReplyInput;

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

public final class SupportTicketReplyAction extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    public final Object input;
    public final String urlPrefix;

    public SupportTicketReplyAction(AyanApi ayanApi, AyanCallStatus ayanCallStatus, SupportTicketReplyInput supportTicketReplyInput, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = supportTicketReplyInput;
        this.urlPrefix = str;
    }

    @Override
    public final Object invoke() {
        AyanRequest ayanRequest;
        Identity identity;
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
        String userToken = null;
        if (Intrinsics.areEqual(dePent, ayanApi.getSign()) || ayanApi.getFeed() == null) {
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = Language.PERSIAN;
            // Persian is the default; only an exact "en" or "ar" header value changes it. The
            // hashCode tests match String.hashCode of "ar" (3121) and "en" (3241), and equals
            // confirms the match, so any other value keeps Persian.
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str2 != null) {
                    int hashCode = str2.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str2.equals("en")) {
                            objectRef.element = Language.ENGLISH;
                        }
                    } else if (str2.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                }
            }
            AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
            AyanCallStatus ayanCallStatus = this.callStatus;
            if (commonCallStatus != null) {
                ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // When a token supplier exists the request carries an Identity even if the supplier
            // returns null; with no supplier the identity itself is null.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    userToken = getUserToken.invoke();
                }
                identity = new Identity(userToken);
            } else {
                identity = null;
            }
            // With string parameters on, the input is sent as a JSON string wrapped in
            // EscapedParameters with the endpoint name; otherwise the input object is placed in
            // the request as is.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(this.input);
                ayanRequest = new AyanRequest(identity, new EscapedParameters(json, "SupportTicketReply"));
            } else {
                ayanRequest = new AyanRequest(identity, this.input);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(this.urlPrefix);
            // A forced endpoint replaces the default name in the URL only; the logs,
            // EscapedParameters and callback still use SupportTicketReply. For example, prefix
            // "api/" with no forced endpoint gives "api/SupportTicketReply".
            String forceEndPoint = ayanApi.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "SupportTicketReply";
            }
            sb.append(forceEndPoint);
            String sb2 = sb.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, ayanCallStatus);
            // Logging is wrapped twice: a failure in pretty-printing falls back to plain JSON, and
            // any other failure is swallowed, so logging never stops the request.
            try {
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "SupportTicketReply:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "SupportTicketReply:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception unused2) {
            }
            // The call runs asynchronously; the result reaches ayanCallStatus through the
            // AyanCallback, and this method returns Unit before any response arrives.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb2, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, "SupportTicketReply", Object.class));
            return Unit.INSTANCE;
        }
        throw sneakyThrow(new Exception("No configuration found."));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) as a terminating
        // statement.
        throw (T) thrown;
    }
}
