/*
 * Deletes a ticket card: it clears the fragment's selection when that card is selected, then sends
 * an ApplicantTicketCardsDelete request for the card's ID, and its success handler reloads the
 * card list. The send path matches the charge request: an optional token-refresh hand-off, a
 * configuration check, language choice from Accept-Language, URL and body building, optional
 * logging and an asynchronous enqueue.
 */
package app.jalrizo;

import android.util.Log;

import com.beldenia.model.ApplicantTicketCardsDeleteInput;
import com.beldenia.model.api.ApplicantTicketCardsGetOutput;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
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

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class CardDeleteRequest extends Lambda<Unit> implements Function0<Unit> {
    public final JalriZoCardFragment fragment;
    /**
     * Held as Object but cast to ApplicantTicketCardsGetOutput in invoke, so any other type throws
     * ClassCastException there.
     */
    public final Object card;

    public CardDeleteRequest(JalriZoCardFragment fragment, Object card) {
        super(0);
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public final Unit invoke() {
        ApplicantTicketCardsGetOutput applicantTicketCardsGetOutput = this.fragment.selectedCard;
        // The selection is matched by ID and cleared before the request is sent, so it is dropped
        // even if the deletion later fails.
        if (applicantTicketCardsGetOutput != null && applicantTicketCardsGetOutput.getID() == ((ApplicantTicketCardsGetOutput) this.card).getID()) {
            this.fragment.selectedCard = null;
        }
        long id = ((ApplicantTicketCardsGetOutput) this.card).getID();
        AyanApi api = this.fragment.getAyanApi();
        ApplicantTicketCardsDeleteInput applicantTicketCardsDeleteInput = new ApplicantTicketCardsDeleteInput(id);
        // DeleteCallStatusHandler registers a success callback that reloads the fragment's cards.
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new DeleteCallStatusHandler(this.fragment));
        String defaultBaseUrl = api.getDefaultBaseUrl();
        // On a failed token check with a refresh function and a non-empty token, the delete goes
        // to refreshToken through ApplicantTicketCardsDeleteCall with the same input and base URL,
        // and nothing is sent here. An empty token falls through to a direct send.
        if (!api.getCheckTokenValidation().invoke(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null).booleanValue() && api.getRefreshToken() != null) {
            Function0<String> getUserToken = api.getGetUserToken();
            String userToken = getUserToken != null ? getUserToken.invoke() : null;
            if (userToken != null && userToken.length() != 0) {
                Function2 refreshToken = api.getRefreshToken();
                if (refreshToken != null) {
                    refreshToken.invoke(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null, new ApplicantTicketCardsDeleteCall(api, status, applicantTicketCardsDeleteInput, defaultBaseUrl));
                }
                return Unit.INSTANCE;
            }
        }
        Integer[] feed = api.getFeed();
        // With a feed present, a mismatch between its dePent result and the sign aborts with the
        // undeclared exception before any request is built.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // Persian is the default. Only an exact "en" or "ar" header changes it, because the hash
        // test is just a filter before equals.
        objectRef.element = Language.PERSIAN;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String str = (String) api.getHeaders().get("Accept-Language");
            if (str != null) {
                int hashCode = str.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && str.equals("en")) {
                        objectRef.element = Language.ENGLISH;
                    }
                } else if (str.equals("ar")) {
                    objectRef.element = Language.ARABIC;
                }
            }
        }
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        // The same delete input is sent either as it is or, when string parameters are enabled, as
        // its JSON escaped under the ApplicantTicketCardsDelete name.
        AyanRequest ayanRequest = new AyanRequest(api.getGetUserToken() != null ? new Identity(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null) : null, api.getStringParameters() ? new EscapedParameters(new Gson().toJson(applicantTicketCardsDeleteInput), "ApplicantTicketCardsDelete") : applicantTicketCardsDeleteInput);
        StringBuilder builder = p.UrlBuilder.b(defaultBaseUrl);
        String forceEndPoint = api.getForceEndPoint();
        if (forceEndPoint == null) {
            forceEndPoint = "ApplicantTicketCardsDelete";
        }
        builder.append(forceEndPoint);
        String sb = builder.toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequest, status);
        // Logging runs only under LOG_ALL. A failed pretty-print falls back to raw JSON, and the
        // outer catch keeps logging errors from blocking the send.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "ApplicantTicketCardsDelete:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "ApplicantTicketCardsDelete:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception unused) {
        }
        // The response is parsed as plain Object. Success handling comes from the status built
        // above, and the method returns before the call completes.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(sb, ayanRequest, api.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, status, api, Object.class));
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
