/*
 * A fragment that shows one ticket card and can send its id to the TicketCardUsed endpoint.
 * initViews attaches the button listener and at once requests TicketCardsGet with no payload,
 * reporting through TicketCardsStatusHandler. bindTicket fills the card from a TicketCardOutput
 * and records its id in cardId. access$requestTicketCardUsed then sends that id through
 * TicketUsedStatusHandler, so it depends on bindTicket having stored a numeric id first. Views are
 * looked up through findCachedView, whose map is cleared when the view is destroyed.
 */
package com.beldenia.ui.fragment.metro_ticket;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.common.util.request.RequestHelper;

import com.google.gson.reflect.TypeToken;
import com.core.feature.fragment.ticket.TicketCardsStatusHandler;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.core.feature.fragment.ticket.TicketUsedStatusHandler;
import com.core.feature.fragment.ticket.UsedTicketClickListener;
import com.core.ui.BaseFragment;
import com.google.gson.Gson;
import com.beldenia.R;
import com.beldenia.model.api.TicketCardOutput;
import com.beldenia.model.api.TicketCardUsedInput;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import java.util.HashMap;

public final class LastJalriZoFragment extends BaseFragment {
    public HashMap cachedViews;
    /**
     * An empty value means no ticket is known. bindTicket sets it only from a non-null id, and
     * access$requestTicketCardUsed parses it as a long.
     */
    public String cardId = "";

    public static final void access$goBack(LastJalriZoFragment lastJalriZoFragment) {
        lastJalriZoFragment.goBack();
    }

    public static final void access$requestTicketCardUsed(LastJalriZoFragment lastJalriZoFragment) {
        AyanApi ayanApi = lastJalriZoFragment.getApiProvider().getAyanApi();
        // Long.parseLong throws NumberFormatException for the default empty string or any
        // non-decimal id, before any status is dispatched. For example, "123" becomes 123L.
        long parseLong = Long.parseLong(lastJalriZoFragment.cardId);
        TicketCardUsedInput ticketCardUsedInput = new TicketCardUsedInput(parseLong);
        AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new TicketUsedStatusHandler(lastJalriZoFragment));
        String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
        // The shared call status is attached only when the API has one configured.
        if (ayanApi.getCommonCallStatus() != null) {
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        // The token provider is invoked at request time, and with no provider the identity is
        // null.
        Identity identity = ayanApi.getGetUserToken() != null ? new Identity((String) ayanApi.getGetUserToken().invoke()) : null;
        AyanRequest ayanRequest = new AyanRequest(identity, ticketCardUsedInput);
        WrappedPackage wrappedPackage = new WrappedPackage(RequestHelper.joinUrl(defaultBaseUrl, "TicketCardUsed"), ayanRequest);
        // Loading is dispatched before logging and enqueueing, so the handler sees it first.
        ayanCallStatus.dispatchLoad();
        // A failure while logging is swallowed so the request is still sent. If pretty formatting
        // throws, the raw JSON is logged.
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", "TicketCardUsed:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "TicketCardUsed:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // The response is read as a plain Object, so no typed output is parsed for this call.
        RequestHelper.createCall(defaultBaseUrl, "TicketCardUsed", ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout()), ayanRequest).enqueue(new AyanCallback<Object>(wrappedPackage, ir.elrira.ayannetworking.ayanModel.Language.PERSIAN, ayanCallStatus, ayanApi, Object.class));
    }

    public static final void access$bindTicket(LastJalriZoFragment lastJalriZoFragment, TicketCardOutput ticketCardOutput) {
        lastJalriZoFragment.bindTicket(ticketCardOutput);
    }

    @Override // com.core.ui.BaseFragment
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // com.core.ui.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_metro_ticket;
    }

    @Override // com.core.ui.BaseFragment
    public String getTitle() {
        return "\u0622\u062e\u0631\u06cc\u0646 \u0628\u0644\u06cc\u062a";
    }

    @Override // com.core.ui.BaseFragment
    public void initViews() {
        ((AppCompatButton) findCachedView(R.id.usedTicketBtn)).setOnClickListener(new UsedTicketClickListener(this));
        // The card list is requested as part of view setup, so each run of initViews sends one
        // TicketCardsGet call.
        AyanApi ayanApi = getApiProvider().getAyanApi();
        AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new TicketCardsStatusHandler(this));
        String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
        if (ayanApi.getCommonCallStatus() != null) {
            ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Identity identity = ayanApi.getGetUserToken() != null ? new Identity((String) ayanApi.getGetUserToken().invoke()) : null;
        // The request body is null, so only the identity goes with this call.
        AyanRequest ayanRequest = new AyanRequest(identity, null);
        WrappedPackage wrappedPackage = new WrappedPackage(RequestHelper.joinUrl(defaultBaseUrl, "TicketCardsGet"), ayanRequest);
        ayanCallStatus.dispatchLoad();
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", "TicketCardsGet:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "TicketCardsGet:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // The anonymous TypeToken keeps the generic List<TicketCardsGetOutput> type, which a class
        // literal would lose to erasure, so the callback can deserialise a list.
        RequestHelper.createCall(defaultBaseUrl, "TicketCardsGet", ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout()), ayanRequest).enqueue(new AyanCallback<Object>(wrappedPackage, ir.elrira.ayannetworking.ayanModel.Language.PERSIAN, ayanCallStatus, ayanApi, new TypeToken<java.util.List<com.beldenia.model.api.TicketCardsGetOutput>>() { }.getType()));
    }

    // Looks up a view by id in the fragment's root view and caches the result.
    public View findCachedView(int id) {
        // The map is created on the first lookup.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            // Without a root view, null is returned and nothing is cached, so a later lookup can
            // still succeed.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override // com.core.ui.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so cached views from the old hierarchy are not reused when
        // the view is recreated.
        clearFindViewByIdCache();
    }

    public final void bindTicket(TicketCardOutput TicketCardOutput) {
        // A null id leaves cardId as it was. After an output with id "42", a later output with a
        // null id still passes the empty check and shows the card, with etCardIdTV set to null
        // text.
        String etCardID = TicketCardOutput.getEtCardID();
        if (etCardID != null) {
            this.cardId = etCardID;
        }
        // When no id has ever been stored, the card is hidden, the no-tickets text is shown, and
        // the method returns before any field is bound.
        if (this.cardId.equals("")) {
            CardView cardView = (CardView) findCachedView(R.id.firstCv);
            unnamed.ViewUtils.hide(cardView);
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(R.id.noTicketsTv);
            unnamed.ViewUtils.show(appCompatTextView);
            return;
        }
        CardView cardView2 = (CardView) findCachedView(R.id.firstCv);
        unnamed.ViewUtils.show(cardView2);
        String imageBase64 = TicketCardOutput.getImageBase64();
        // The QR image is loaded only when base64 data is present. Otherwise the image view keeps
        // what it showed before.
        if (imageBase64 != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.ticketQrCodeImgView);
            app.util.AppUtils.loadBase64Image(appCompatImageView, imageBase64);
        }
        // The text fields come straight from the output, using the raw etCardID rather than
        // cardId.
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(R.id.etCardIdTV);
        appCompatTextView2.setText(TicketCardOutput.getEtCardID());
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) findCachedView(R.id.expDateTv);
        appCompatTextView3.setText(TicketCardOutput.getExpireDate());
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) findCachedView(R.id.amountTv);
        appCompatTextView4.setText(TicketCardOutput.getAmount());
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) findCachedView(R.id.createDateTv);
        appCompatTextView5.setText(TicketCardOutput.getCreateDate());
    }
}
