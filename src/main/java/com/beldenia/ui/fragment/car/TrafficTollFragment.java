/*
 * A fragment that runs a traffic-toll debt inquiry for a vehicle plate and lists the results.
 * initViews wires listeners to the letter spinner, the two plate Pinviews, the inquiry button and
 * the debt list's scroll position. The static access$ methods let other classes read debtItems,
 * set fields and send one page of the inquiry. access$requestDebtInquiry posts the plate id and
 * mobile number to DebtInquiryPlateForVehicleTrafficToll and reports through
 * DebtInquiryStatusHandler, and showDebtItems renders a response into the RecyclerView. Every view
 * lookup goes through findCachedView, and its map is cleared in onDestroyView.
 */
package com.beldenia.ui.fragment.car;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.common.util.request.RequestHelper;

import com.core.feature.adapter.TrafficTollAdapter;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.core.feature.fragment.car.DebtInquiryStatusHandler;
import com.core.feature.fragment.car.DebtListScrollHandler;
import com.core.feature.fragment.car.InquiryClickListener;
import com.core.feature.fragment.car.LetterSelectedListener;
import com.core.ui.BaseFragment;
import com.goodiebag.pinview.Pinview;
import com.google.gson.Gson;
import com.beldenia.R;
import com.beldenia.model.api.DebtInquiryPlateForVehicleTrafficTollInput;
import com.beldenia.model.api.DebtInquiryPlateForVehicleTrafficTollOutput;
import com.beldenia.model.api.TrafficTollItem;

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

import kotlin.collections.CollectionsKt;

import unnamed.PlatePartListener;

public final class TrafficTollFragment extends BaseFragment {
    public HashMap cachedViews;
    /**
     * Starts as Kotlin's empty immutable list, so adding to it before it is replaced would throw.
     */
    public List<String> letterOptions = CollectionsKt.emptyList();
    /**
     * The plate letter and number start at "1" and 1 rather than empty values, and
     * access$setCarPlateNumber$p overwrites the number.
     */
    public String plateLetter = "1";
    public long carPlateNumber = 1L;
    /**
     * Defaults to 0 and is sent as the plate id in each debt inquiry.
     */
    public long plateId;
    /**
     * Exposed through access$getDebtItems$p. showDebtItems does not add the response items to this
     * list.
     */
    public ArrayList<TrafficTollItem> debtItems = new ArrayList<>();
    public boolean isLoaded;
    public int pageNumber;

    public static final ArrayList access$getDebtItems$p(TrafficTollFragment trafficTollFragment) {
        return trafficTollFragment.debtItems;
    }

    /**
     * Sends one page of the inquiry. The input carries the text of mobileEdt, the given page, a
     * fixed page size of 10 and plateId. The status handler is built with the fragment and the
     * same page value.
     */
    public static final void access$requestDebtInquiry(TrafficTollFragment trafficTollFragment, long page) {
        AyanApi ayanApi = trafficTollFragment.getApiProvider().getAyanApi();
        AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new DebtInquiryStatusHandler(trafficTollFragment, page));
        DebtInquiryPlateForVehicleTrafficTollInput debtInquiryPlateForVehicleTrafficTollInput = new DebtInquiryPlateForVehicleTrafficTollInput(RequestHelper.textOf((AppCompatEditText) trafficTollFragment.findCachedView(R.id.mobileEdt), "mobileEdt"), page, (long) 10, trafficTollFragment.plateId);
        String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
        // The API-wide call status is attached to this call's status only when the API has one
        // configured.
        if (ayanApi.getCommonCallStatus() != null) {
            AyanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        // With no token provider the request has a null identity. Otherwise the provider is
        // invoked here, so the token is read when the request is built.
        Identity identity = ayanApi.getGetUserToken() != null ? new Identity((String) ayanApi.getGetUserToken().invoke()) : null;
        AyanRequest ayanRequest = new AyanRequest(identity, debtInquiryPlateForVehicleTrafficTollInput);
        WrappedPackage wrappedPackage = new WrappedPackage(RequestHelper.joinUrl(defaultBaseUrl, "DebtInquiryPlateForVehicleTrafficToll"), ayanRequest);
        // Loading is dispatched before the call is enqueued, so the status sees the load state
        // before any response.
        AyanCallStatus.dispatchLoad();
        // Logging has its own outer catch, so a failure to serialise or format the request never
        // stops it being sent. If pretty formatting throws, the raw JSON is logged instead.
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", "DebtInquiryPlateForVehicleTrafficToll:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "DebtInquiryPlateForVehicleTrafficToll:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // The client comes from aaa with the default base URL and timeout. The callback is given
        // the Persian language constant and deserialises the body into
        // DebtInquiryPlateForVehicleTrafficTollOutput.
        RequestHelper.createCall(defaultBaseUrl, "DebtInquiryPlateForVehicleTrafficToll", ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout()), ayanRequest).enqueue(new AyanCallback<DebtInquiryPlateForVehicleTrafficTollOutput>(wrappedPackage, ir.elrira.ayannetworking.ayanModel.Language.PERSIAN, AyanCallStatus, ayanApi, DebtInquiryPlateForVehicleTrafficTollOutput.class));
    }

    public static final void access$setCarPlateNumber$p(TrafficTollFragment trafficTollFragment, long carPlateNumber) {
        trafficTollFragment.carPlateNumber = carPlateNumber;
    }

    public static final void access$setLoaded$p(TrafficTollFragment trafficTollFragment, boolean loaded) {
        trafficTollFragment.isLoaded = loaded;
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
        return R.layout.fragment_traffic_toll;
    }

    @Override // com.core.ui.BaseFragment
    public String getTitle() {
        return "\u0639\u0648\u0627\u0631\u0636";
    }

    @Override // com.core.ui.BaseFragment
    public void initViews() {
        // Needs the root view to exist, because each lookup is cast and used directly and a null
        // result would throw NullPointerException. The Pinviews get PlatePartListener index 0 for
        // the first part and 1 for the third.
        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) findCachedView(R.id.letterTv);
        appCompatSpinner.setOnItemSelectedListener(new LetterSelectedListener(this));
        ((Pinview) findCachedView(R.id.carPlateFirstPartEdt)).setPinViewEventListener(new PlatePartListener(0, this));
        ((Pinview) findCachedView(R.id.carPlateThirdPartEdt)).setPinViewEventListener(new PlatePartListener(1, this));
        ((AppCompatTextView) findCachedView(R.id.inquiryBtn)).setOnClickListener(new InquiryClickListener(this));
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.debtRv);
        app.media.RecyclerViewKt.addPositionListener(recyclerView, new DebtListScrollHandler(this));
    }

    // Looks up a view by id in the fragment's root view and caches the result.
    public View findCachedView(int id) {
        // The map is created lazily on the first lookup.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        // On a miss with no root view, null is returned without caching, so a later call can still
        // find the view. A null from findViewById is stored, but get returns null for it, so the
        // next call searches again.
        if (view == null) {
            View v = getView();
            if (v == null) {
                return null;
            }
            view = v.findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override // com.core.ui.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the base teardown drops references to the destroyed hierarchy. A
        // recreated view is then looked up afresh instead of coming from stale cache entries.
        clearFindViewByIdCache();
    }

    public final void showDebtItems(DebtInquiryPlateForVehicleTrafficTollOutput DebtInquiryPlateForVehicleTrafficTollOutput) {
        // Each call builds a new TrafficTollAdapter from only this response's items, replacing any
        // earlier adapter, and RecyclerViewUtils.setup runs again every time.
        List<TrafficTollItem> items = DebtInquiryPlateForVehicleTrafficTollOutput.getItems();
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.debtRv);
        util.RecyclerViewUtils.setup(recyclerView);
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.debtRv);
        recyclerView2.setAdapter(new TrafficTollAdapter(items));
    }
}
