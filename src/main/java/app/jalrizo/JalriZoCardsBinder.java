/*
 * Renders the user's ticket card list, then asks the server for each card's credit. Invoked with
 * the screen views, it shows the card-related views and hides the empty-state views when the list
 * has items, and does the reverse when it is empty. With cards, it appends an empty string as a
 * footer item and attaches a TicketAdapter whose clicks go to JalriZoCardClickHandler. It then
 * sends one TicketCardsCredit request per ApplicantTicketCardsGetOutput through the fragment's
 * AyanApi, each answered into its own CardCreditHandler. With no cards, it clears the adapter
 * instead.
 */
package app.jalrizo;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.ApplicantTicketCardsGetOutput;
import com.beldenia.model.api.TicketCardsCreditInput;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import app.ui.binding.AddCardViews;

import app.adapter.TicketAdapter;

import app.util.AppUtils;

import util.RecyclerViewUtils;

import unnamed.ViewUtils;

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

import java.util.ArrayList;
import java.util.Iterator;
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

public final class JalriZoCardsBinder extends Lambda implements Function1 {
    /**
     * The caller's list, changed in place: each invoke with a non-empty list appends one more
     * footer item to it.
     */
    public final ArrayList<Object> cards;
    public final JalriZoCardFragment fragment;

    public JalriZoCardsBinder(JalriZoCardFragment fragment, ArrayList arrayList) {
        super(1);
        this.cards = arrayList;
        this.fragment = fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        AddCardViews addCardViews = (AddCardViews) obj;
        Intrinsics.checkNotNullParameter(addCardViews, "$this$accessViews");
        RelativeLayout relativeLayout = addCardViews.topRl;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "topRl");
        // Every visibility decision below depends only on whether the list is empty, and all of
        // them are made before the footer item is added.
        boolean hasCards = !this.cards.isEmpty();
        ArrayList<Object> list = this.cards;
        ViewUtils.setVisible(relativeLayout, hasCards);
        AppCompatTextView appCompatTextView = addCardViews.increaseTitleTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "increaseTitleTv");
        ViewUtils.setVisible(appCompatTextView, !list.isEmpty());
        LinearLayout linearLayout = addCardViews.amountLl;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "amountLl");
        ViewUtils.setVisible(linearLayout, !list.isEmpty());
        AppCompatTextView appCompatTextView2 = addCardViews.lettersTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "lettersTv");
        ViewUtils.setVisible(appCompatTextView2, !list.isEmpty());
        RecyclerView recyclerView = addCardViews.amountsRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "amountsRv");
        ViewUtils.setVisible(recyclerView, !list.isEmpty());
        AppCompatButton appCompatButton = addCardViews.payTv;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "payTv");
        ViewUtils.setVisible(appCompatButton, !list.isEmpty());
        AppCompatTextView appCompatTextView3 = addCardViews.noTicketsTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "noTicketsTv");
        // The empty-state text and the add-new-card button take the opposite visibility, so
        // exactly one of the two groups is shown.
        ViewUtils.setVisible(appCompatTextView3, list.isEmpty());
        AppCompatButton appCompatButton2 = addCardViews.addNewCardTv;
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "addNewCardTv");
        ViewUtils.setVisible(appCompatButton2, list.isEmpty());
        if (!list.isEmpty()) {
            JalriZoCardFragment jalriZoCardFragment = this.fragment;
            // The amount field is prefilled with a formatted 50000 only when no card is selected;
            // with a selected card the field keeps its current text.
            if (jalriZoCardFragment.selectedCard == null) {
                String formatNumber$default = AppUtils.formatNumber("50000", null, false, 3);
                addCardViews.amountEt.setText(formatNumber$default);
            }
            // The adapter receives the list with the empty string as its last item.
            list.add("");
            // myTicketsRv is read from the fragment's main binding rather than from the views
            // passed in, and is prepared by RecyclerViewUtils.setup before the adapter is set.
            RecyclerView recyclerView2 = ((AddCardViews) jalriZoCardFragment.getMainBinding()).myTicketsRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.myTicketsRv");
            RecyclerViewUtils.setup(recyclerView2);
            AddCardViews addCardViews2 = (AddCardViews) jalriZoCardFragment.getMainBinding();
            JalriZoCardClickHandler jalriZoCardClickHandler = new JalriZoCardClickHandler(jalriZoCardFragment);
            TicketAdapter ticketAdapter = new TicketAdapter(list, jalriZoCardClickHandler);
            RecyclerView recyclerView3 = addCardViews2.myTicketsRv;
            recyclerView3.setAdapter(ticketAdapter);
            // A fresh result list is shared by every CardCreditHandler of this pass, and the
            // fragment's cardItems is emptied before any request is sent.
            ArrayList<Object> arrayList = new ArrayList<>();
            jalriZoCardFragment.cardItems.clear();
            arrayList.clear();
            JalriZoCardFragment jalriZoCardFragment2 = this.fragment;
            Iterator<Object> it = list.iterator();
            // i counts every element, footer included, but is read only by the overflow check
            // below.
            int i = 0;
            while (it.hasNext()) {
                int i2 = i + 1;
                Object next = it.next();
                // i turns negative only after the int counter wraps, which takes more than
                // Integer.MAX_VALUE elements.
                if (i < 0) {
                    ViewUtils.throwCountOverflow();
                    throw null;
                } else {
                    // the empty footer item added for the adapter is not a card
                    if (!(next instanceof ApplicantTicketCardsGetOutput)) {
                        i = i2;
                        continue;
                    }
                    ApplicantTicketCardsGetOutput output = (ApplicantTicketCardsGetOutput) next;
                    long cardID = output.getID();
                    // Each card gets its own handler, holding the card together with the shared
                    // list, the result list, the views and the fragment.
                    CardCreditHandler creditHandler = new CardCreditHandler(list, arrayList, addCardViews, jalriZoCardFragment2, output);
                    AyanApi ayanApi = jalriZoCardFragment2.getAppApi();
                    // JalriZoCardStatus gets the card ID and the handler; the status built from it
                    // is used by both sending paths below.
                    AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new JalriZoCardStatus(jalriZoCardFragment2, cardID, creditHandler));
                    TicketCardsCreditInput input = new TicketCardsCreditInput(cardID);
                    Object obj2 = input;
                    String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
                    Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
                    Function0 getUserToken = ayanApi.getGetUserToken();
                    call:
                    {
                        // A null token getter passes null to the validator. A refresh is
                        // considered only when validation fails and a refresh function exists.
                        if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue() && ayanApi.getRefreshToken() != null) {
                            Function0<String> getUserToken1 = ayanApi.getGetUserToken();
                            String token = getUserToken1 != null ? getUserToken1.invoke() : null;
                            // Only a non-empty token is refreshed. A null or empty token falls
                            // through to the direct send below.
                            if (token != null && token.length() != 0) {
                                Function2 refreshToken = ayanApi.getRefreshToken();
                                if (refreshToken != null) {
                                    Function0<String> getUserToken2 = ayanApi.getGetUserToken();
                                    // TicketCardsCreditRequest carries the API, status, input and
                                    // base URL, so the refresh function can send this card's
                                    // request later.
                                    refreshToken.invoke(getUserToken2 != null ? getUserToken2.invoke() : null, new TicketCardsCreditRequest(ayanApi, ayanCallStatus, input, defaultBaseUrl));
                                }
                                // Skips the direct send for this card only; the loop still moves
                                // on to the next card.
                                break call;
                            }
                        }
                        Integer[] feed = ayanApi.getFeed();
                        String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
                        // The request goes out when no feed is set, or when the feed's dePent
                        // value equals getSign(). Otherwise an exception is thrown, and the
                        // remaining cards are not requested.
                        if (Intrinsics.areEqual(dePent, ayanApi.getSign()) || ayanApi.getFeed() == null) {
                            // The reply language defaults to PERSIAN and is held in an ObjectRef
                            // that is handed to the callback.
                            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
                            objectRef.element = Language.PERSIAN;
                            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                                String str = (String) ayanApi.getHeaders().get("Accept-Language");
                                if (str != null) {
                                    int hashCode = str.hashCode();
                                    Language language = Language.PERSIAN;
                                    // The cases are the String hash codes of "ar" (3121) and "en"
                                    // (3241), and equals guards against collisions. Any other
                                    // value, for example "fa", stays PERSIAN.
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
                            // If the API has a common status, it is attached to this card's status
                            // before sending.
                            if (ayanApi.getCommonCallStatus() != null) {
                                ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                            }
                            // With no token getter, the request carries a null identity.
                            Identity identity = ayanApi.getGetUserToken() != null ? new Identity(ayanApi.getGetUserToken().invoke()) : null;
                            // With string parameters on, the input is sent as its Gson JSON text,
                            // tagged with the endpoint name, instead of as an object.
                            if (ayanApi.getStringParameters()) {
                                String inputJson = new Gson().toJson(obj2);
                                Intrinsics.checkNotNullExpressionValue(inputJson, "Gson().toJson(input)");
                                obj2 = new EscapedParameters(inputJson, "TicketCardsCredit");
                            }
                            AyanRequest ayanRequest = new AyanRequest(identity, obj2);
                            StringBuilder builder = p.UrlBuilder.b(defaultBaseUrl);
                            String forceEndPoint = ayanApi.getForceEndPoint();
                            // A forced endpoint replaces the TicketCardsCredit name in the URL for
                            // every card.
                            String str2 = builder.append(forceEndPoint != null ? forceEndPoint : "TicketCardsCredit").toString();
                            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(str2, ayanRequest, ayanCallStatus);
                            // Logging is best effort: a pretty-printed dump is tried first, then a
                            // raw JSON dump, and any further failure is swallowed so the request
                            // is still sent.
                            try {
                                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                                    try {
                                        String requestJson = new Gson().toJson(ayanRequest);
                                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                                        Log.d("AyanReq", "TicketCardsCredit:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                                    } catch (Exception unused2) {
                                        Log.d("AyanReq", "TicketCardsCredit:\n" + new Gson().toJson(ayanRequest));
                                    }
                                }
                            } catch (Exception unused3) {
                            }
                            // The reply is typed as plain Object, so no output class is bound for
                            // the credit call.
                            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(str2, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, Object.class));
                        } else {
                            // The exception escapes invoke unchecked and ends the loop.
                            throw sneakyThrow(new Exception("No configuration found."));
                        }
                    }
                    i = i2;
                }
            }
        } else {
            // With no cards, the adapter is removed from the myTicketsRv of the views passed in,
            // whereas the non-empty path uses the fragment's main binding.
            addCardViews.myTicketsRv.setAdapter(null);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
