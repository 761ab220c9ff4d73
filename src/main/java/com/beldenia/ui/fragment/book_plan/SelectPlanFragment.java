/*
 * A screen fragment that shows the selected vehicle's plate and starts loading the user's vehicles
 * from the "Vehicle" endpoint. Views are found by id and cached in a map that is emptied when the
 * view is destroyed. setupListeners wires the click handlers, then builds the request: an optional
 * token identity, the input (sent as an object or as escaped JSON), and a URL made from the base
 * URL and an endpoint. The request is logged, then enqueued with a callback whose status handler
 * is given this fragment.
 */
package com.beldenia.ui.fragment.book_plan;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.beldenia.R;
import com.beldenia.model.api.VehicleInput;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.model.api.VehicleOutput;

import com.core.ui.BaseFragment;
import androidx.fragment.app.AyanRequestUtils;
import core.app.ui.fragment.callback.DropdownClickListener;
import core.app.ui.fragment.callback.LeftMenuClickListener;
import core.app.ui.fragment.callback.SelectPlanClickListener;
import core.app.ui.fragment.callback.VehicleCallStatusHandler;
import unnamed.ViewUtils;
import ir.elrira.ayannetworking.api.AyanCallback;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import java.util.HashMap;

import unnamed.IndexedClickListener;

public final class SelectPlanFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;

    /**
     * updatePlateDisplay reads this without a null check, so it must be set before that method
     * runs.
     */
    public VehicleItem selectedVehicle;

    public boolean hasLoadedVehicle;

    public boolean requestInProgress;

    /* Views looked up by id, cached until the view is destroyed. */
    public HashMap viewCache;

    /**
     * Clearing the cache stops views from the destroyed hierarchy being returned after the view is
     * recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_plan;
    }

    @Override
    public String getPageTitle() {
        // Fixed Persian text shown as the toolbar title.
        return "رزرو طرح ترافیک";
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public boolean isBackButtonVisible() {
        return true;
    }

    /**
     * Creates the map on first use and looks ids up as boxed Integers. If there is no root view it
     * returns null without caching. A null result from findViewById is stored, but it reads as a
     * miss, so the next call searches again.
     */
    public View getViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Fills the plate views from selectedVehicle: three digits, a letter, two digits, then the
     * region part in the second view.
     */
    public final void updatePlateDisplay() {
        String str;
        FrameLayout frameLayout = (FrameLayout) getViewById(R.id.plateNumberFR);
        ViewUtils.show(frameLayout);
        // A one-character letter code is padded to two characters before conversion, so 5 becomes
        // "05" while 12 stays "12".
        if (String.valueOf(this.selectedVehicle.getLetter()).length() == 1) {
            StringBuilder letterBuilder = new StringBuilder("0");
            letterBuilder.append(String.valueOf(this.selectedVehicle.getLetter()));
            str = letterBuilder.toString();
        } else {
            str = String.valueOf(this.selectedVehicle.getLetter());
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) getViewById(R.id.plateFirstPartTv);
        StringBuilder plateBuilder = new StringBuilder();
        plateBuilder.append(ViewUtils.formatNumber(String.valueOf(this.selectedVehicle.getThreeDigit())));
        plateBuilder.append(' ');
        plateBuilder.append(ViewUtils.toPlateLetter(str));
        plateBuilder.append(" ");
        plateBuilder.append(ViewUtils.formatNumber(String.valueOf(this.selectedVehicle.getTwoDigit())));
        appCompatTextView.setText(plateBuilder.toString());
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) getViewById(R.id.plateSecondPartTv);
        appCompatTextView2.setText(ViewUtils.formatNumber(String.valueOf(this.selectedVehicle.getIR())));
    }

    @Override
    public void setupListeners() {
        // The vehicle name text and the next-step button share one listener class, told apart by
        // index 0 and 1. The left-menu icon belongs to the host activity, not to this fragment's
        // layout.
        super.setupListeners();
        ((AppCompatTextView) getViewById(R.id.selectPlanTv)).setOnClickListener(new SelectPlanClickListener(this));
        ((AppCompatImageView) getViewById(R.id.dropdownIv)).setOnClickListener(new DropdownClickListener(this));
        ((AppCompatTextView) getViewById(R.id.vehicleNameTv)).setOnClickListener(new IndexedClickListener(0, this));
        ((AppCompatButton) getViewById(R.id.nextStepBtn)).setOnClickListener(new IndexedClickListener(1, this));
        ((AppCompatImageView) getHostActivity().getViewById(R.id.leftMenuIv)).setOnClickListener(new LeftMenuClickListener(this));
        AyanApi ayanApi = getMainActivity().ayanApi;
        // Calls the "Vehicle" endpoint to load the user's vehicles
        AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new VehicleCallStatusHandler(this));
        VehicleInput vehicleInput = new VehicleInput((Long) null, false, 1L, 2L, "Id");
        String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
        // A shared status from the API object, when one is set, is attached to this call's status.
        if (ayanApi.getCommonCallStatus() != null) {
            AyanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Identity identity = null;
        // The token is only fetched when a provider exists. Otherwise the request carries a null
        // identity.
        if (ayanApi.getGetUserToken() != null) {
            String str = (String) ayanApi.getGetUserToken().invoke();
            identity = new Identity(str);
        }
        Object input = vehicleInput;
        // In string-parameter mode the input is serialized to JSON and wrapped with the endpoint
        // name instead of being sent as an object.
        if (ayanApi.getStringParameters()) {
            String json = new Gson().toJson(vehicleInput);
            input = new EscapedParameters(json, "Vehicle");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, input);
        StringBuilder urlBuilder = new StringBuilder().append(defaultBaseUrl);
        String forceEndPoint = ayanApi.getForceEndPoint();
        // A forced endpoint replaces "Vehicle". The URL is the base URL followed by the endpoint,
        // so base "B/" gives "B/Vehicle".
        if (forceEndPoint == null) {
            forceEndPoint = "Vehicle";
        }
        urlBuilder.append(forceEndPoint);
        String url = urlBuilder.toString();
        // The wrapped package bundles the URL, request and status so the callback can report
        // against them.
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, AyanCallStatus);
        try {
            // Logs only at LOG_ALL. If pretty-formatting throws, the raw JSON is logged instead,
            // and the outer catch keeps any logging failure from stopping the request.
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", "Vehicle:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "Vehicle:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // The response is parsed as VehicleOutput and reported through the status built from
        // VehicleCallStatusHandler, with Persian chosen as the callback's language.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout()).callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<VehicleOutput>(wrappedPackage, ir.elrira.ayannetworking.ayanModel.Language.PERSIAN, AyanCallStatus, ayanApi, VehicleOutput.class));
    }
}
