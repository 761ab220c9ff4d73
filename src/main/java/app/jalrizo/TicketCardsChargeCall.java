/*
 * Sends a TicketCardsCharge request for an input built earlier. TicketCardsChargeAction creates
 * this call and hands it to the API's refresh function when the token needs refreshing. It
 * performs no token check of its own: it goes straight through the configuration check, language
 * choice, identity, optional string encoding, URL building, logging and enqueue. The endpoint URL
 * is built from the base URL captured at construction, while the client is built from the API's
 * current default base URL.
 */
package app.jalrizo;

import android.util.Log;

import com.beldenia.model.api.TicketCardsChargeInput;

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
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.TicketCardsChargeOutput;

public final class TicketCardsChargeCall extends Lambda implements Function0 {
    public final AyanApi api;
    /**
     * The base URL captured when the call was created; only the endpoint URL is built from it.
     */
    public final String baseUrl;
    /**
     * Held as Object. invoke copies it into a local that may be replaced by EscapedParameters, so
     * the field itself never changes.
     */
    public final Object input;
    public final AyanCallStatus status;

    public TicketCardsChargeCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, TicketCardsChargeInput ticketCardsChargeInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = ticketCardsChargeInput;
        this.baseUrl = str;
    }

    @Override // Function0
    public final Object invoke() {
        String dePent;
        AyanApi ayanApi = this.api;
        Integer[] feed = ayanApi.getFeed();
        if (feed != null) {
            dePent = PentKt.dePent(ArraysKt.toList(feed), null);
        } else {
            dePent = null;
        }
        AyanCallStatus ayanCallStatus = this.status;
        // Throws unless no feed is set, or the feed's dePent value equals getSign().
        if (!Intrinsics.areEqual(dePent, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // The reply language defaults to PERSIAN and reaches the callback through this ObjectRef.
        Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
        objectRef.element = Language.PERSIAN;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
            if (str2 != null) {
                int hashCode = str2.hashCode();
                Language language = Language.PERSIAN;
                // The cases are the hash codes of "ar" (3121) and "en" (3241), with equals
                // guarding against collisions. Anything else stays PERSIAN.
                switch (hashCode) {
                    case 3121:
                        if (str2.equals("ar")) {
                            language = Language.ARABIC;
                            break;
                        }
                        break;
                    case 3241:
                        if (str2.equals("en")) {
                            language = Language.ENGLISH;
                            break;
                        }
                        break;
                }
                objectRef.element = language;
            }
        }
        // If the API has a common status, it is attached to the charge status before sending.
        if (ayanApi.getCommonCallStatus() != null) {
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        // The identity is built from the token getter at send time, so it carries whatever token
        // is current when this call runs.
        Identity identity = ayanApi.getGetUserToken() != null ? new Identity(ayanApi.getGetUserToken().invoke()) : null;
        Object obj = this.input;
        // With string parameters on, the Gson JSON text of the input, tagged with the endpoint
        // name, replaces the input object.
        if (ayanApi.getStringParameters()) {
            obj = new EscapedParameters(new Gson().toJson(obj), "TicketCardsCharge");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, obj);
        // A forced endpoint overrides the TicketCardsCharge name appended to the stored base URL.
        StringBuilder builder = new StringBuilder().append(this.baseUrl);
        String forceEndPoint = ayanApi.getForceEndPoint();
        String sb = builder.append(forceEndPoint == null ? "TicketCardsCharge" : forceEndPoint).toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequest, ayanCallStatus);
        // Logging is best effort: a pretty print is tried first, then a raw dump, and any further
        // failure is swallowed so the send still happens.
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String requestJson = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                    Log.d("AyanReq", "TicketCardsCharge:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception unused) {
                    Log.d("AyanReq", "TicketCardsCharge:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        // Unlike the direct send in TicketCardsChargeAction, the callback here also receives the
        // endpoint name.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<TicketCardsChargeOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, "TicketCardsCharge", TicketCardsChargeOutput.class));
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
