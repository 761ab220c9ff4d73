/*
 * Builds and enqueues one SupportTicketReplies request through the AyanApi client each time it is
 * invoked. It checks the client's feed against its sign and picks the response language from the
 * Accept-Language header. It copies the client's common call status onto this call's status,
 * attaches a user token when a getter is set, and can wrap the input as escaped JSON. The reply
 * goes to an AyanCallback that parses SupportTicketRepliesOutput and reports through the same
 * AyanCallStatus, so handlers registered on that status see the result.
 */
package support;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.SupportTicketRepliesInput;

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
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.SupportTicketRepliesOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class FetchRepliesCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    public final Object input;
    public final String endpointPrefix;

    @Override
    public final Object invoke() {
        try {
            AyanApi $this$dePented = this.api;
            Language language = Language.PERSIAN;
            Integer[] feed = $this$dePented.getFeed();
            // Throws only when a feed is set and its dePent result differs from the sign. With no
            // feed, the check always passes.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, $this$dePented.getSign()) && $this$dePented.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // The language is passed to the callback inside a Ref holder. It stays PERSIAN unless
            // the header is present and matches.
            Ref.ObjectRef<Language> ayanLan = new Ref.ObjectRef<>();
            ayanLan.element = Language.PERSIAN;
            if ($this$dePented.getHeaders().containsKey("Accept-Language")) {
                String str = (String) $this$dePented.getHeaders().get("Accept-Language");
                if (str != null) {
                    // Matches on hash code and then confirms with equals, so only an exact "ar" or
                    // "en" changes the language. Any other value, or a null header value, keeps
                    // PERSIAN.
                    switch (str.hashCode()) {
                        case 3121:
                            if (str.equals("ar")) {
                                language = Language.ARABIC;
                                break;
                            }
                            break;
                        case 3241:
                            if (str.equals("en")) {
                                language = Language.ENGLISH;
                                break;
                            }
                            break;
                    }
                }
                ayanLan.element = language;
            }
            if ($this$dePented.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus($this$dePented.getCommonCallStatus());
            }
            // Identity stays null when no token getter is set, so the request carries no identity.
            // A getter that returns null still yields an Identity with a null token.
            Identity identity = null;
            if ($this$dePented.getGetUserToken() != null) {
                Function0<String> getUserToken = $this$dePented.getGetUserToken();
                String token = null;
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                }
                identity = new Identity(token);
            }
            Object parameters = this.input;
            // With string parameters on, the input is sent as its Gson JSON text, wrapped together
            // with the endpoint name, instead of as an object.
            if ($this$dePented.getStringParameters()) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "SupportTicketReplies");
            }
            AyanRequest request = new AyanRequest(identity, parameters);
            // A forced endpoint replaces only the name, not the prefix. For example, prefix "P/"
            // gives "P/SupportTicketReplies", or "P/X" when the forced endpoint is "X".
            String endPoint = this.endpointPrefix + ($this$dePented.getForceEndPoint() != null ? $this$dePented.getForceEndPoint() : "SupportTicketReplies");
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, this.status);
            // Logging happens only at LOG_ALL. If pretty formatting throws, the raw JSON is logged
            // instead, and the outer catch keeps any logging failure from stopping the request.
            try {
                if ($this$dePented.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "SupportTicketReplies:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "SupportTicketReplies:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception ignored) {
            }
            // The client comes from aaa, called with the current base URL, timeout, host name, log
            // items and feed on every invoke. The client's headers are sent with the request.
            $this$dePented.aaa($this$dePented.getDefaultBaseUrl(), $this$dePented.getTimeout(), $this$dePented.getHostName(), $this$dePented.getLogItems(), $this$dePented.getFeed()).callApi(endPoint, request, $this$dePented.getHeaders()).enqueue(new AyanCallback<SupportTicketRepliesOutput>(wrappedPackage, ayanLan, this.status, $this$dePented, "SupportTicketReplies", SupportTicketRepliesOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions, including the configuration exception above, reach the caller
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public FetchRepliesCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, SupportTicketRepliesInput supportTicketRepliesInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = supportTicketRepliesInput;
        this.endpointPrefix = str;
    }

    // Rethrows a checked exception without declaring it, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
