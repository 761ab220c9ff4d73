/*
 * Shows the signed-in user's residence address on a profile screen. initialize sends one
 * asynchronous AccountIndividualAddress request through the activity's AyanApi, using a status
 * built from a UserAddressStatusBuilder that holds this fragment. bindAddress hands an
 * AccountIndividualAddressOutput to showAddress, which reveals the address card and fills its text
 * views. Views are found through an id-to-view map that is filled on demand and emptied in
 * onDestroyView.
 */
package com.beldenia.ui.fragment.profile;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.beldenia.R;
import ir.elrira.ayannetworking.api.AyanCallback;
import app.main.ui.fragment.profile.UserAddressStatusBuilder;

import com.google.gson.Gson;
import com.beldenia.model.api.AccountIndividualAddressOutput;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;
import unnamed.ViewUtils;

import com.core.ui.BaseFragment;

public final class UserAddressFragment extends BaseFragment {
    /**
     * Maps a boxed view id to the View found in the current hierarchy; stays null until the first
     * lookup.
     */
    public HashMap _$_findViewCache;

    @Override // app.main.base.BaseFragment
    public void _$_clearFindViewByIdCache() {
        // The map is emptied rather than dropped, and the null check covers a fragment that never
        // looked up a view.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.main.base.BaseFragment
    public int getLayoutId() {
        return com.beldenia.R.layout.fragment_user_addresss;
    }

    @Override // app.main.base.BaseFragment
    public String getPageTitle() {
        return "محل سکونت";
    }

    @Override // app.main.base.BaseFragment
    public void initialize() {
        // Requests the "AccountIndividualAddress" endpoint for the current user.
        AyanApi api = getBaseActivity().getAyanApi();
        // This call's status comes from a builder that is given this fragment.
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new UserAddressStatusBuilder(this));
        String defaultBaseUrl = api.getDefaultBaseUrl();
        // When the api has a shared status, it is attached to this call's status as well.
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        // Without a token supplier the request carries no identity; with one, the supplier is
        // invoked here and its result cast to String, so the token is read again for every
        // request.
        Identity identity = api.getGetUserToken() != null ? new Identity((String) api.getGetUserToken().invoke()) : null;
        // The second argument is null, so this endpoint is sent without parameters.
        AyanRequest request = new AyanRequest<>(identity, null);
        // The endpoint name is appended to the base URL with no separator added between them.
        WrappedPackage wrappedPackage = new WrappedPackage<>(defaultBaseUrl + "AccountIndividualAddress", request);
        // Loading is dispatched before the call is enqueued, so it comes before any response
        // handling.
        status.dispatchLoad();
        try {
            // The request is logged only at LOG_ALL; if pretty-printing throws, the raw Gson JSON
            // is logged instead, and the outer catch also drops any failure in that fallback.
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(request);
                    Log.d("AyanReq", "AccountIndividualAddress:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "AccountIndividualAddress:\n" + new Gson().toJson(request));
                }
            }
        } catch (Exception e) {
            // logging failures must not stop the request
        }
        // enqueue returns at once; the callback is given the output class, the status, the api and
        // the endpoint name for handling the response later.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout()).callApi(defaultBaseUrl + "AccountIndividualAddress", request, api.getHeaders())
                .enqueue(new AyanCallback<AccountIndividualAddressOutput>(wrappedPackage, new Ref.ObjectRef(), status, api, "AccountIndividualAddress", AccountIndividualAddressOutput.class));
    }

    /**
     * Static entry point that passes a received address to the given fragment's showAddress.
     */
    public static final void bindAddress(UserAddressFragment userAddressFragment, AccountIndividualAddressOutput accountIndividualAddressOutput) {
        userAddressFragment.showAddress(accountIndividualAddressOutput);
    }

    public final void showAddress(AccountIndividualAddressOutput accountIndividualAddressOutput) {
        // The response can arrive after the view is gone; the lookups below would then return
        // null, and the setText calls would throw.
        if (getView() == null) {
            return;
        }
        // This is called before any view changes so that all of them fall inside the transition.
        beginTransition(new androidx.transition.AutoTransition());
        CardView cardView = (CardView) _$_findCachedViewById(R.id.userAddressCv);
        ViewUtils.show(cardView);
        TextView textView = (TextView) _$_findCachedViewById(R.id.addressTitle);
        ViewUtils.show(textView);
        TextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(R.id.stateTv);
        appCompatTextView.setText(accountIndividualAddressOutput.getState());
        TextView appCompatTextView2 = (AppCompatTextView) _$_findCachedViewById(R.id.townShipTv);
        appCompatTextView2.setText(accountIndividualAddressOutput.getTownShip());
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) _$_findCachedViewById(R.id.addressTv);
        // Five fields are joined in a fixed order, separated by single spaces. For example, parish
        // P, pre-avenue Q, avenue R, house 12 and floor 3 give "P Q R 12 3". A null field appears
        // as the text null.
        StringBuilder address = new StringBuilder();
        address.append(accountIndividualAddressOutput.getParish());
        address.append(' ');
        address.append(accountIndividualAddressOutput.getPreAvenue());
        address.append(' ');
        address.append(accountIndividualAddressOutput.getAvenue());
        address.append(' ');
        address.append(accountIndividualAddressOutput.getHouseNo());
        address.append(' ');
        address.append(accountIndividualAddressOutput.getFloorNo());
        String sb = address.toString();
        appCompatTextView3.setText(sb);
        TextView appCompatTextView4 = (AppCompatTextView) _$_findCachedViewById(R.id.postalCodeTv);
        // String.valueOf turns the post code into text. If it is numeric, passing it directly
        // would pick the setText overload that takes a string resource id.
        appCompatTextView4.setText(String.valueOf(accountIndividualAddressOutput.getPostCode()));
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached entry is returned directly; a miss, including an earlier null result, falls
        // through to findViewById.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no view hierarchy there is nothing to search, so null is returned and nothing
            // is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override // app.main.base.BaseFragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops references to the destroyed views, so a
        // recreated view is looked up afresh instead of returning stale ones.
        _$_clearFindViewByIdCache();
    }
}
