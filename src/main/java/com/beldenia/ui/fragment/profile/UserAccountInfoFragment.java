/*
 * Shows the user's personal details and bank account details. initViews sends two independent
 * requests, AccountIndividualInfo and AccountIndividualIban, each with no input and its own call
 * status, and sets a click listener on the national card image. Their statuses reach
 * onUserInfoLoaded and onIbanLoaded, which pass the outputs to showUserInfo and showIban. The two
 * show methods touch separate views, so the responses may arrive in either order. The national
 * card image URL is kept in a field once user info carrying it arrives.
 */
package com.beldenia.ui.fragment.profile;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;


import com.core.ui.BaseFragment;
import app.core.ui.screen.profile.AccountIbanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallback;
import app.core.ui.screen.profile.AccountInfoCallStatus;
import kotlin.jvm.internal.Ref;
import app.core.ui.screen.profile.NationalCardClickListener;
import unnamed.ViewUtils;

import com.google.gson.Gson;
import com.beldenia.R;
import com.beldenia.model.api.AccountIndividualIbanOutput;
import com.beldenia.model.api.AccountIndividualInfoOutput;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import java.util.HashMap;

public final class UserAccountInfoFragment extends BaseFragment {

    /**
     * Image URL from the user info response; stays empty until a response with a non-null image
     * arrives.
     */
    public String nationalCardImageUrl = "";

    /**
     * Maps a view id to its View; created lazily and emptied in onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view or finds and caches it; returns null without a root view, and a null
     * result is searched for again on the next call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps lookups from returning views of the destroyed layout.
        clearViewCache();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_account_info;
    }

    @Override
    public String getTitle() {
        return "\u0645\u0634\u062e\u0635\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc";
    }

    @Override
    public void initViews() {
        // Both requests are built the same way: the common status if set, an identity from the
        // token supplier or null, a URL made of the base plus the function name with no separator,
        // and the loading state dispatched before enqueueing.
        AyanApi api = getMainActivity().getAyanApi();
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new AccountInfoCallStatus(this));
        String functionName = "AccountIndividualInfo";
        String defaultBaseUrl = api.getDefaultBaseUrl();
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        Identity identity = api.getGetUserToken() != null ? new Identity((String) api.getGetUserToken().invoke()) : null;
        // The info request carries only the identity and a null input.
        AyanRequest ayanRequest = new AyanRequest(identity, null);
        WrappedPackage wrappedPackage = new WrappedPackage(defaultBaseUrl + functionName, ayanRequest);
        status.dispatchLoad();
        // Logs the request JSON only at LOG_ALL, falling back to raw JSON if pretty-printing
        // throws; the outer catch drops other logging errors so the call still goes out.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", functionName + ":\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception ex) {
                    Log.d("AyanReq", functionName + ":\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // Enqueued asynchronously; the second request below is sent right after it, without
        // waiting for this response.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout()).callApi(defaultBaseUrl + functionName, ayanRequest, api.getHeaders()).enqueue(new AyanCallback<AccountIndividualInfoOutput>(wrappedPackage, new Ref.ObjectRef(), status, api, functionName, AccountIndividualInfoOutput.class));
        AyanApi api2 = getMainActivity().getAyanApi();
        // The IBAN request gets its own status object, so each result reaches its own handler.
        AyanCallStatus status2 = AyanCallStatusKt.AyanCallStatus(new AccountIbanCallStatus(this));
        String functionName2 = "AccountIndividualIban";
        String defaultBaseUrl2 = api2.getDefaultBaseUrl();
        if (api2.getCommonCallStatus() != null) {
            status2.setAyanCommonCallingStatus(api2.getCommonCallStatus());
        }
        Identity identity2 = api2.getGetUserToken() != null ? new Identity((String) api2.getGetUserToken().invoke()) : null;
        AyanRequest ayanRequest2 = new AyanRequest(identity2, null);
        WrappedPackage wrappedPackage2 = new WrappedPackage(defaultBaseUrl2 + functionName2, ayanRequest2);
        status2.dispatchLoad();
        try {
            // Same logging rule as the first request: only at LOG_ALL, with raw JSON if
            // pretty-printing fails.
            if (api2.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json2 = new Gson().toJson(ayanRequest2);
                    Log.d("AyanReq", functionName2 + ":\n" + StringExtentionKt.toPrettyFormat(json2));
                } catch (Exception ex) {
                    Log.d("AyanReq", functionName2 + ":\n" + new Gson().toJson(ayanRequest2));
                }
            }
        } catch (Exception ignored) {
        }
        // Enqueued asynchronously and independent of the info call; its output is read as
        // AccountIndividualIbanOutput.
        api2.aaa(api2.getDefaultBaseUrl(), api2.getTimeout()).callApi(defaultBaseUrl2 + functionName2, ayanRequest2, api2.getHeaders()).enqueue(new AyanCallback<AccountIndividualIbanOutput>(wrappedPackage2, new Ref.ObjectRef(), status2, api2, functionName2, AccountIndividualIbanOutput.class));
        ((AppCompatImageView) getCachedView(R.id.nationalCardImage)).setOnClickListener(new NationalCardClickListener(this));
    }

    /**
     * Static entry points that forward each loaded output to its show method.
     */
    public static final void onIbanLoaded(UserAccountInfoFragment fragment, AccountIndividualIbanOutput output) {
        fragment.showIban(output);
    }

    public static final void onUserInfoLoaded(UserAccountInfoFragment fragment, AccountIndividualInfoOutput output) {
        fragment.showUserInfo(output);
    }

    /**
     * Reveals the finance card and its title, then fills the account number, IBAN value and bank
     * name from the output; the lookups are used without null checks, so call this only while the
     * view exists.
     */
    public final void showIban(AccountIndividualIbanOutput accountIndividualIbanOutput) {
        applyTransition(new androidx.transition.AutoTransition());
        CardView cardView = (CardView) getCachedView(R.id.mFinanceCv);
        ViewUtils.show(cardView);
        TextView textView = (TextView) getCachedView(R.id.financeTitle);
        ViewUtils.show(textView);
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(R.id.accountNumberTv);
        appCompatTextView.setText(accountIndividualIbanOutput.getAccountNumber());
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) getCachedView(R.id.shebaCodeTv);
        appCompatTextView2.setText(accountIndividualIbanOutput.getIbanValue());
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) getCachedView(R.id.bankNameTv);
        appCompatTextView3.setText(accountIndividualIbanOutput.getBankName());
    }

    /**
     * Reveals the user info card and title, then fills the name, national code, birth date, father
     * name and user name fields from the output.
     */
    public final void showUserInfo(AccountIndividualInfoOutput accountIndividualInfoOutput) {
        applyTransition(new androidx.transition.AutoTransition());
        CardView cardView = (CardView) getCachedView(R.id.userInfoCv);
        ViewUtils.show(cardView);
        TextView textView = (TextView) getCachedView(R.id.userInfoTitle);
        ViewUtils.show(textView);
        String nationalCardImage = accountIndividualInfoOutput.getNationalCardImage();
        // The national card title, card and image are revealed only when the response has an image
        // URL; otherwise they keep their layout state and the stored URL does not change.
        if (nationalCardImage != null) {
            TextView textView2 = (TextView) getCachedView(R.id.nationalCardTitle);
            ViewUtils.show(textView2);
            CardView cardView2 = (CardView) getCachedView(R.id.nationalCardCv);
            ViewUtils.show(cardView2);
            this.nationalCardImageUrl = nationalCardImage;
            AppCompatImageView appCompatImageView = (AppCompatImageView) getCachedView(R.id.nationalCardImage);
            ViewUtils.loadImage(appCompatImageView, this.nationalCardImageUrl);
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(R.id.firstNameTv);
        appCompatTextView.setText(accountIndividualInfoOutput.getFirstName());
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) getCachedView(R.id.lastNameTv);
        appCompatTextView2.setText(accountIndividualInfoOutput.getLastName());
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) getCachedView(R.id.nationalCodeTv);
        appCompatTextView3.setText(accountIndividualInfoOutput.getNationalCode());
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) getCachedView(R.id.birthDateTv);
        appCompatTextView4.setText(accountIndividualInfoOutput.getBirthDate());
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) getCachedView(R.id.fatherNameTv);
        appCompatTextView5.setText(accountIndividualInfoOutput.getFatherName());
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) getCachedView(R.id.userNameTv);
        appCompatTextView6.setText(accountIndividualInfoOutput.getUserName());
    }
}
