/*
 * Sends one TicketCardsUsageTransactions request through an AyanApi per invocation and reads the
 * reply as TicketCardsUsageTransactionsOutput. In order, it checks the feed against the sign, sets
 * the language from Accept-Language, copies the common status, gets an identity from the token
 * provider and builds the body and URL. The request is then wrapped with the status, optionally
 * logged and queued on the client returned by aaa. The AyanCallback carries the wrapped package,
 * the language holder, the status and the api.
 */
package app.jalrizo;

import android.util.Log;

import com.beldenia.model.api.TicketCardsUsageTransactionsInput;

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
import com.beldenia.model.api.TicketCardsUsageTransactionsOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class TicketCardsUsageTransactionsRequest extends Lambda implements Function0 {
    public final /* synthetic */ AyanCallStatus $status;
    public final /* synthetic */ AyanApi this$0;
    public final /* synthetic */ String $baseUrl;
    public final /* synthetic */ Object $input;
    public TicketCardsUsageTransactionsRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, TicketCardsUsageTransactionsInput ticketCardsUsageTransactionsInput, String baseUrl) {
        super(0);
        this.this$0 = ayanApi;
        this.$status = ayanCallStatus;
        this.$input = ticketCardsUsageTransactionsInput;
        this.$baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        AyanApi ayanApi = this.this$0;
        Integer[] feed = ayanApi.getFeed();
        // With a null feed this test never throws. With a feed, the request stops with an
        // exception unless dePent of the feed equals getSign().
        if (!Intrinsics.areEqual((feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null), ayanApi.getSign())) {
            if (ayanApi.getFeed() != null) {
                throw sneakyThrow(new Exception("No configuration found."));
            }
        }
        // The language sits in a Ref holder that the callback receives. Its value stays Persian
        // unless the header is exactly "en" (English) or "ar" (Arabic). The hash comparison is
        // only a shortcut, and equals confirms the match.
        Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
        languageRef.element = Language.PERSIAN;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = ayanApi.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
                int hashCode = acceptLanguage.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && acceptLanguage.equals("en")) {
                        languageRef.element = Language.ENGLISH;
                    }
                } else if (acceptLanguage.equals("ar")) {
                    languageRef.element = Language.ARABIC;
                }
            }
        }
        // The status's common calling status is set from the api only when the api has one, and
        // always before the call is queued.
        if (ayanApi.getCommonCallStatus() != null) {
            this.$status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Identity identity = null;
        // A null token provider leaves the identity null. Otherwise the token is read at this
        // point, so a later token change does not affect this request.
        if (ayanApi.getGetUserToken() != null) {
            Function0<String> getUserToken = ayanApi.getGetUserToken();
            String token = null;
            if (getUserToken != null) {
                token = getUserToken.invoke();
            }
            identity = new Identity(token);
        }
        // When string parameters are set, the body is the input's JSON text tagged
        // "TicketCardsUsageTransactions"; otherwise it is the input object.
        AyanRequest ayanRequest = new AyanRequest(identity, ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.$input), "TicketCardsUsageTransactions") : this.$input);
        StringBuilder sb = new StringBuilder();
        sb.append(this.$baseUrl);
        String forceEndPoint = ayanApi.getForceEndPoint();
        String endPoint = "TicketCardsUsageTransactions";
        // A forced endpoint only swaps the URL suffix, so base "B/" with forced "Z" gives "B/Z".
        // The body tag, log label and callback name are unchanged.
        if (forceEndPoint != null) {
            endPoint = forceEndPoint;
        }
        sb.append(endPoint);
        String url = sb.toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.$status);
        try {
            // Nothing is logged below LOG_ALL. A failed pretty-print logs the raw JSON, and the
            // outer catch keeps any remaining logging error from reaching the send below.
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    String prettyFormat = StringExtentionKt.toPrettyFormat(json);
                    Log.d("AyanReq", "TicketCardsUsageTransactions:\n" + prettyFormat);
                } catch (Exception exception) {
                    Log.d("AyanReq", "TicketCardsUsageTransactions:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // Unlike the other request lambdas here, the callback is typed with
        // TicketCardsUsageTransactionsOutput, so the reply is parsed into that class rather than
        // into Object.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(url, ayanRequest, ayanApi.getHeaders())
                .enqueue(new AyanCallback<TicketCardsUsageTransactionsOutput>(wrappedPackage, languageRef, this.$status, this.this$0, "TicketCardsUsageTransactions", TicketCardsUsageTransactionsOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
