/*
 * Shows the user's e-mail addresses and mobile numbers, each as a card with one highlighted
 * primary entry and a list of the others. initialize sends two independent asynchronous requests,
 * AccountPersonEmails and AccountPersonMobiles, each with its own status built from a builder that
 * holds this fragment. bindEmails and bindMobiles pass the received lists to showEmails and
 * showMobiles. Those methods split each list by getIsPrimary: a primary value goes into a labelled
 * text view, and the rest go into the fragment's emails or mobiles list, which then backs a
 * RecyclerView adapter. Each display method touches only its own card and list, so the two
 * responses can be handled in either order.
 */
package com.beldenia.ui.fragment.profile;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ui.adapter.EmailsAdapter;
import app.main.ui.adapter.MobilesAdapter;
import ir.elrira.ayannetworking.api.AyanCallback;
import app.main.ui.fragment.profile.PersonEmailsStatusBuilder;
import kotlin.jvm.internal.Ref;
import app.main.ui.fragment.profile.PersonMobilesStatusBuilder;
import com.beldenia.R;

import com.google.gson.Gson;
import com.beldenia.model.api.AccountPersonEmailsOutput;
import com.beldenia.model.api.AccountPersonMobilesOutput;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.listeners.BaseActivity;
import unnamed.ViewUtils;
import com.core.ui.BaseFragment;

public final class UserNotificationSettingsFragment extends BaseFragment {
    /**
     * Maps a boxed view id to the View found in the current hierarchy; stays null until the first
     * lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Starts empty; showEmails appends each non-primary address here and passes this same list to
     * EmailsAdapter.
     */
    public ArrayList<AccountPersonEmailsOutput> emails = new ArrayList<>();
    /**
     * Starts empty; showMobiles appends each non-primary number here and passes this same list to
     * MobilesAdapter.
     */
    public ArrayList<AccountPersonMobilesOutput> mobiles = new ArrayList<>();

    @Override // app.main.base.BaseFragment
    public void _$_clearFindViewByIdCache() {
        // The map is emptied rather than dropped; the null check covers a fragment that never
        // looked up a view.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.main.base.BaseFragment
    public int getLayoutId() {
        return com.beldenia.R.layout.fragment_user_notification_settings;
    }

    @Override // app.main.base.BaseFragment
    public String getPageTitle() {
        return "تنظیمات اطلاع رسانی";
    }

    @Override // app.main.base.BaseFragment
    public void initialize() {
        // Requests the user's e-mail addresses.
        AyanApi api = getBaseActivity().getAyanApi();
        // The e-mail call's status is built from a PersonEmailsStatusBuilder holding this
        // fragment; the mobile call below gets a separate status.
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new PersonEmailsStatusBuilder(this));
        String defaultBaseUrl = api.getDefaultBaseUrl();
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        // Without a token supplier the request carries no identity; with one, the supplier is
        // invoked now and its result cast to String.
        Identity identity = api.getGetUserToken() != null ? new Identity((String) api.getGetUserToken().invoke()) : null;
        // The null second argument means the request is sent without parameters.
        AyanRequest request = new AyanRequest<>(identity, null);
        WrappedPackage wrappedPackage = new WrappedPackage<>(defaultBaseUrl + "AccountPersonEmails", request);
        // Loading is dispatched before this call is enqueued, so it comes before any of its
        // response handling.
        status.dispatchLoad();
        try {
            // The request is logged only at LOG_ALL; if pretty-printing throws, the raw JSON is
            // logged, and the outer catch drops a failure of that fallback too.
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(request);
                    Log.d("AyanReq", "AccountPersonEmails:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "AccountPersonEmails:\n" + new Gson().toJson(request));
                }
            }
        } catch (Exception e) {
            // logging failures must not stop the request
        }
        // enqueue returns immediately, so the mobile request below is sent without waiting for
        // this response.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout()).callApi(defaultBaseUrl + "AccountPersonEmails", request, api.getHeaders())
                .enqueue(new AyanCallback<AccountPersonEmailsOutput>(wrappedPackage, new Ref.ObjectRef(), status, api, "AccountPersonEmails", AccountPersonEmailsOutput.class));
        // Requests the user's mobile numbers.
        AyanApi api2 = getBaseActivity().getAyanApi();
        AyanCallStatus status2 = AyanCallStatusKt.AyanCallStatus(new PersonMobilesStatusBuilder(this));
        String defaultBaseUrl2 = api2.getDefaultBaseUrl();
        if (api2.getCommonCallStatus() != null) {
            status2.setAyanCommonCallingStatus(api2.getCommonCallStatus());
        }
        Identity identity2 = api2.getGetUserToken() != null ? new Identity((String) api2.getGetUserToken().invoke())
                : null;
        AyanRequest request2 = new AyanRequest<>(identity2, null);
        WrappedPackage wrappedPackage2 = new WrappedPackage<>(defaultBaseUrl2 + "AccountPersonMobiles", request2);
        // Each call dispatches its own loading state through its own status.
        status2.dispatchLoad();
        try {
            if (api2.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(request2);
                    Log.d("AyanReq", "AccountPersonMobiles:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "AccountPersonMobiles:\n" + new Gson().toJson(request2));
                }
            }
        } catch (Exception e) {
            // logging failures must not stop the request
        }
        // The callback is given AccountPersonMobilesOutput as the class for this response.
        api2.aaa(api2.getDefaultBaseUrl(), api2.getTimeout()).callApi(defaultBaseUrl2 + "AccountPersonMobiles", request2, api2.getHeaders())
                .enqueue(new AyanCallback<AccountPersonMobilesOutput>(wrappedPackage2, new Ref.ObjectRef(), status2, api2, "AccountPersonMobiles", AccountPersonMobilesOutput.class));
    }

    public final void showEmails(List<AccountPersonEmailsOutput> list) {
        // A response can arrive after the view is destroyed; the lookups below would then return
        // null, and the view calls would throw.
        if (getView() == null) {
            return;
        }
        beginTransition(new androidx.transition.AutoTransition());
        // The card, title, active line and other-addresses heading are all shown first; the
        // heading is hidden again below if no secondary address remains.
        CardView cardView = (CardView) _$_findCachedViewById(R.id.userEmailsCv);
        ViewUtils.show(cardView);
        TextView textView = (TextView) _$_findCachedViewById(R.id.emailTitle);
        ViewUtils.show(textView);
        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(R.id.activeEmailTv);
        ViewUtils.show(appCompatTextView);
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.otherEmailTv);
        ViewUtils.show(textView2);
        // Entries are routed by getIsPrimary. Secondary ones are added to emails, and each primary
        // one rewrites the active line, so with several primaries the last one stays. With no
        // primary, the active line is shown but its text is not set here.
        for (AccountPersonEmailsOutput accountPersonEmailsOutput : list) {
            if (!accountPersonEmailsOutput.getIsPrimary()) {
                this.emails.add(accountPersonEmailsOutput);
            } else {
                BaseActivity activity = getBaseActivity();
                StringBuilder activeEmail = new StringBuilder("ایمیل فعال: ");
                activeEmail.append(accountPersonEmailsOutput.getValue());
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) _$_findCachedViewById(R.id.activeEmailTv);
                // The range 0 to 11 spans the eleven characters of the label up to its colon,
                // leaving the trailing space and the address outside it.
                setColoredText(activity, activeEmail.toString(), 0, 11, appCompatTextView2);
            }
        }
        // With no secondary addresses the heading is hidden, but the empty list still goes to the
        // adapter below.
        if (this.emails.isEmpty()) {
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.otherEmailTv);
            ViewUtils.hide(textView3);
        }
        ArrayList<AccountPersonEmailsOutput> arrayList = this.emails;
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.emailsRv);
        ViewUtils.setUpList(recyclerView);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.emailsRv);
        // The adapter receives the emails field itself, so later additions to that list share the
        // same instance.
        recyclerView2.setAdapter(new EmailsAdapter(getBaseActivity(), arrayList));
    }

    public final void showMobiles(List<AccountPersonMobilesOutput> list) {
        // This guard covers the same late-response case as in showEmails.
        if (getView() == null) {
            return;
        }
        beginTransition(new androidx.transition.AutoTransition());
        CardView cardView = (CardView) _$_findCachedViewById(R.id.userMobilesCv);
        ViewUtils.show(cardView);
        TextView textView = (TextView) _$_findCachedViewById(R.id.mobileTitle);
        ViewUtils.show(textView);
        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(R.id.activeMobileTv);
        // Only the active line is made visible here; otherMobilesTv is not shown in this method
        // and is hidden below when no secondary number remains.
        ViewUtils.show(appCompatTextView);
        // Secondary numbers go to mobiles; each primary number rewrites the active line, so the
        // last primary one wins.
        for (AccountPersonMobilesOutput accountPersonMobilesOutput : list) {
            if (!accountPersonMobilesOutput.getIsPrimary()) {
                this.mobiles.add(accountPersonMobilesOutput);
            } else {
                BaseActivity activity = getBaseActivity();
                StringBuilder activeMobile = new StringBuilder("موبایل فعال: ");
                activeMobile.append(accountPersonMobilesOutput.getValue());
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) _$_findCachedViewById(R.id.activeMobileTv);
                // The range 0 to 12 spans the twelve characters of this longer label up to its
                // colon, excluding the trailing space and the number.
                setColoredText(activity, activeMobile.toString(), 0, 12, appCompatTextView2);
            }
        }
        // The heading is hidden when every number was primary or the list was empty.
        if (this.mobiles.isEmpty()) {
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.otherMobilesTv);
            ViewUtils.hide(textView2);
        }
        ArrayList<AccountPersonMobilesOutput> arrayList = this.mobiles;
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.mobilesRv);
        ViewUtils.setUpList(recyclerView);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.mobilesRv);
        // MobilesAdapter receives the mobiles field itself rather than a copy.
        recyclerView2.setAdapter(new MobilesAdapter(getBaseActivity(), arrayList));
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached entry is returned directly; a miss, including an earlier null result, is
        // searched again.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no view hierarchy, null is returned and nothing is cached.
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
        // Clearing after super.onDestroyView drops the destroyed views, so a recreated view is
        // looked up afresh.
        _$_clearFindViewByIdCache();
    }

    /**
     * The raw List is passed unchecked; showEmails treats each element as an
     * AccountPersonEmailsOutput, so an element of another type throws ClassCastException in its
     * loop.
     */
    public static final void bindEmails(UserNotificationSettingsFragment userNotificationSettingsFragment, List list) {
        userNotificationSettingsFragment.showEmails(list);
    }

    /**
     * The raw List is passed unchecked, and showMobiles casts each element to
     * AccountPersonMobilesOutput while iterating.
     */
    public static final void bindMobiles(UserNotificationSettingsFragment userNotificationSettingsFragment, List list) {
        userNotificationSettingsFragment.showMobiles(list);
    }
}
