/*
 * Handles the charge action for the selected ticket card: it checks the entered amount and the
 * card type, then sends an AccountFinancialInfo request whose status configurator carries a
 * TicketCardsChargeAction bound to the card's ID. The send path first lets a token refresh take
 * over, then checks the API configuration, picks a response language from Accept-Language, builds
 * the URL and body, optionally logs, and enqueues the call. Nothing is sent when no card is
 * selected, the amount is out of range or the card type is refused.
 */
package app.jalrizo;

import android.util.Log;

import com.beldenia.model.api.ApplicantTicketCardsGetOutput;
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
import com.beldenia.model.api.AccountFinancialInfoOutput;

public final class CardChargeRequest extends Lambda<Unit> implements Function0<Unit> {
    public final JalriZoCardFragment fragment;
    public final AddCardViews views;

    public CardChargeRequest(JalriZoCardFragment fragment, AddCardViews views) {
        super(0);
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public final Unit invoke() {
        // With no card selected the whole action does nothing and returns Unit.
        ApplicantTicketCardsGetOutput applicantTicketCardsGetOutput = this.fragment.selectedCard;
        if (applicantTicketCardsGetOutput != null) {
            long id = applicantTicketCardsGetOutput.getID();
            // The accepted range is 10000 to 200000 inclusive. For example, 9999 or 200001 show
            // the limit message, while 10000 or 200000 go on to the card-type checks.
            if (AppUtils.parseAmount(String.valueOf(this.views.amountEdt.getText())) > 200000 || AppUtils.parseAmount(String.valueOf(this.views.amountEdt.getText())) < 10000) {
                this.fragment.showMessage("حداقل مبلغ شارژ ده هزار ریال و حداکثر مبلغ شارژ دویست هزار ریال است");
            } else {
                ApplicantTicketCardsGetOutput applicantTicketCardsGetOutput2 = this.fragment.selectedCard;
                // Cards of type 138 or 105 are refused with the same message before any network
                // call. selectedCard is read again here, and a null result counts as not refused.
                Boolean valueOf = applicantTicketCardsGetOutput2 != null ? Boolean.valueOf(applicantTicketCardsGetOutput2.getTicketCardType() == 138) : null;
                if (valueOf != null && valueOf.booleanValue()) {
                    this.fragment.showMessage("شارژ کارت بلیت های دانشجویی و اعتبار یکساله در سامانه تهران من امکان پذیر نیست.");
                } else {
                    ApplicantTicketCardsGetOutput applicantTicketCardsGetOutput3 = this.fragment.selectedCard;
                    Boolean valueOf2 = applicantTicketCardsGetOutput3 != null ? Boolean.valueOf(applicantTicketCardsGetOutput3.getTicketCardType() == 105) : null;
                    if (valueOf2 != null && valueOf2.booleanValue()) {
                        this.fragment.showMessage("شارژ کارت بلیت های دانشجویی و اعتبار یکساله در سامانه تهران من امکان پذیر نیست.");
                    } else {
                        JalriZoCardFragment jalriZoCardFragment = this.fragment;
                        // The charge action captures the ID read above and goes to
                        // CallStatusConfigurator, so it runs from the AccountFinancialInfo call's
                        // status handling, not directly here.
                        TicketCardsChargeAction ticketCardsChargeAction = new TicketCardsChargeAction(jalriZoCardFragment, id);
                        ApplicantTicketCardsGetOutput applicantTicketCardsGetOutput5 = jalriZoCardFragment.selectedCard;
                        if (applicantTicketCardsGetOutput5 != null) {
                            applicantTicketCardsGetOutput5.getID();
                            AyanApi api = jalriZoCardFragment.getAyanApi();
                            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new CallStatusConfigurator(jalriZoCardFragment, ticketCardsChargeAction));
                            String defaultBaseUrl = api.getDefaultBaseUrl();
                            // If the token check fails, a refresh function exists and the token is
                            // non-empty, the token goes to refreshToken with an
                            // AccountFinancialInfoCall holding the same status and base URL, and
                            // this method returns without sending. An empty or missing token falls
                            // through to a direct send.
                            if (!api.getCheckTokenValidation().invoke(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null).booleanValue() && api.getRefreshToken() != null) {
                                Function0<String> getUserToken = api.getGetUserToken();
                                String userToken = getUserToken != null ? getUserToken.invoke() : null;
                                if (userToken != null && userToken.length() != 0) {
                                    Function2 refreshToken = api.getRefreshToken();
                                    if (refreshToken != null) {
                                        refreshToken.invoke(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null, new AccountFinancialInfoCall(api, status, defaultBaseUrl));
                                    }
                                    return Unit.INSTANCE;
                                }
                            }
                            Integer[] feed = api.getFeed();
                            // When a feed is configured, its dePent result must equal the API
                            // sign. Otherwise the checked exception escapes through sneakyThrow
                            // and no request is built.
                            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
                                throw sneakyThrow(new Exception("No configuration found."));
                            }
                            Ref.ObjectRef objectRef = new Ref.ObjectRef();
                            // Persian is the default. The hash comparison only pre-filters and
                            // equals decides, so only exactly "en" or "ar" switch the language and
                            // any other header value keeps Persian.
                            objectRef.element = Language.PERSIAN;
                            if (api.getHeaders().containsKey("Accept-Language")) {
                                String str2 = (String) api.getHeaders().get("Accept-Language");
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
                            // The API-wide status is attached only when one is set. Otherwise the
                            // call status holds just what CallStatusConfigurator set up.
                            if (api.getCommonCallStatus() != null) {
                                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
                            }
                            // Identity is present only when a token getter exists. With string
                            // parameters enabled, the body is the escaped JSON of null under the
                            // AccountFinancialInfo name; otherwise the parameters are null.
                            AyanRequest ayanRequest = new AyanRequest(api.getGetUserToken() != null ? new Identity(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null) : null, api.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo") : null);
                            StringBuilder builder = p.UrlBuilder.b(defaultBaseUrl);
                            String forceEndPoint = api.getForceEndPoint();
                            // A configured forceEndPoint replaces the default endpoint name
                            // appended to the base URL.
                            if (forceEndPoint == null) {
                                forceEndPoint = "AccountFinancialInfo";
                            }
                            builder.append(forceEndPoint);
                            String sb = builder.toString();
                            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequest, status);
                            try {
                                // Logging runs only under LOG_ALL: pretty-printed JSON first, raw
                                // JSON if pretty-printing throws. The outer catch keeps any
                                // logging failure from stopping the send.
                                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                                    try {
                                        String json = new Gson().toJson(ayanRequest);
                                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                                        Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                                    } catch (Exception e) {
                                        Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(ayanRequest));
                                    }
                                }
                            } catch (Exception unused) {
                            }
                            // The call is enqueued, so this method returns before any response
                            // arrives. AyanCallback gets the wrapped package, language, status and
                            // API, and parses the reply as AccountFinancialInfoOutput.
                            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(sb, ayanRequest, api.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, objectRef, status, api, AccountFinancialInfoOutput.class));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) and end the
        // branch.
        throw (T) thrown;
    }
}
