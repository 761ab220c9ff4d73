/*
 * Charges a ticket card with the amount typed on the card screen. Invoked with no arguments, it
 * parses the amount field of the fragment's main binding and builds a TicketCardsChargeInput for
 * the stored card ID. It then sends the input to the TicketCardsCharge endpoint through the
 * fragment's AyanApi, and ChargeCallStatusHandler receives the outcome. When the current token
 * fails validation and a refresh function exists, the input is instead wrapped in a
 * TicketCardsChargeCall for that function to run later. The configuration, language, identity and
 * logging steps match the credit request, but the reply is typed as TicketCardsChargeOutput.
 */
package app.jalrizo;

import android.util.Log;

import com.beldenia.model.api.TicketCardsChargeInput;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import app.ui.binding.AddCardViews;

import app.util.AppUtils;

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

import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.TicketCardsChargeOutput;

public final class TicketCardsChargeAction extends Lambda implements Function0 {
    /**
     * The card ID is fixed at construction, but the amount is read at invoke time, so edits made
     * after construction are what gets charged.
     */
    public final long cardId;
    public final JalriZoCardFragment fragment;

    public TicketCardsChargeAction(JalriZoCardFragment jalriZoCardFragment, long j) {
        super(0);
        this.fragment = jalriZoCardFragment;
        this.cardId = j;
    }

    @Override // Function0
    public final Object invoke() {
        // Reads the fragment's static i0 into an unused local.
        int i = JalriZoCardFragment.i0;
        JalriZoCardFragment jalriZoCardFragment = this.fragment;
        AyanApi ayanApi = jalriZoCardFragment.getAppApi();
        AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new ChargeCallStatusHandler(jalriZoCardFragment));
        // The text is read as it stands when invoked and converted by AppUtils.parseAmount, so a
        // prefilled 50000 is charged unless the user edits it.
        long amount = AppUtils.parseAmount(String.valueOf(((AddCardViews) jalriZoCardFragment.getMainBinding()).amountEt.getText()));
        TicketCardsChargeInput input = new TicketCardsChargeInput(amount, this.cardId);
        Object obj2 = input;
        String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
        Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
        Function0 getUserToken = ayanApi.getGetUserToken();
        // A null token getter passes null to the validator. A refresh is considered only when
        // validation fails and a refresh function exists.
        if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue() && ayanApi.getRefreshToken() != null) {
            Function0<String> getUserToken1 = ayanApi.getGetUserToken();
            String token = getUserToken1 != null ? getUserToken1.invoke() : null;
            // A null or empty token skips the refresh and falls through to the direct send.
            if (token != null && token.length() != 0) {
                Function2 refreshToken = ayanApi.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> getUserToken2 = ayanApi.getGetUserToken();
                    // The pending call keeps this same input object, so it sends the amount parsed
                    // above, not a later one.
                    refreshToken.invoke(getUserToken2 != null ? getUserToken2.invoke() : null, new TicketCardsChargeCall(ayanApi, ayanCallStatus, input, defaultBaseUrl));
                }
                // Returns without a direct send.
                return Unit.INSTANCE;
            }
        }
        Integer[] feed = ayanApi.getFeed();
        String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
        // Sends only when no feed is set, or when the feed's dePent value equals getSign();
        // otherwise throws.
        if (Intrinsics.areEqual(dePent, ayanApi.getSign()) || ayanApi.getFeed() == null) {
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            // The reply language defaults to PERSIAN and is passed to the callback through this
            // ObjectRef.
            objectRef.element = Language.PERSIAN;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str != null) {
                    int hashCode = str.hashCode();
                    Language language = Language.PERSIAN;
                    // The cases are the hash codes of "ar" (3121) and "en" (3241), with equals
                    // guarding against collisions. Any other header value stays PERSIAN.
                    switch (hashCode) {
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
                    objectRef.element = language;
                }
            }
            // If the API has a common status, it is attached to the charge status before sending.
            if (ayanApi.getCommonCallStatus() != null) {
                ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // With no token getter, the request carries a null identity.
            Identity identity = ayanApi.getGetUserToken() != null ? new Identity(ayanApi.getGetUserToken().invoke()) : null;
            // With string parameters on, the input travels as its JSON text, tagged with the
            // endpoint name.
            if (ayanApi.getStringParameters()) {
                String inputJson = new Gson().toJson(obj2);
                Intrinsics.checkNotNullExpressionValue(inputJson, "Gson().toJson(input)");
                obj2 = new EscapedParameters(inputJson, "TicketCardsCharge");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, obj2);
            StringBuilder builder = p.UrlBuilder.b(defaultBaseUrl);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // A forced endpoint replaces the TicketCardsCharge name in the URL.
            String sb = builder.append(forceEndPoint != null ? forceEndPoint : "TicketCardsCharge").toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequest, ayanCallStatus);
            // Logging is best effort: a pretty print is tried first, then a raw dump, and any
            // further failure is ignored so the request is still sent.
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
            // The reply is bound to TicketCardsChargeOutput. The callback here gets no endpoint
            // name, while TicketCardsChargeCall passes one.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<TicketCardsChargeOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, TicketCardsChargeOutput.class));
        } else {
            // The exception escapes invoke unchecked, so the caller receives it instead of Unit.
            throw sneakyThrow(new Exception("No configuration found."));
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
