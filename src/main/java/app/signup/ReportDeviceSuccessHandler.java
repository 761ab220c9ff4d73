/*
 * Handles a successful device-report call by pulling the token out of the ReportNewDeviceOutput
 * parameters and saving it under "pref_token" in the activity's preferences.
 */
package app.signup;

import android.content.Context;

import com.beldenia.model.api.ReportNewDeviceOutput;
import com.beldenia.ui.fragment.login.EnterPhoneFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportDeviceSuccessHandler extends Lambda implements Function1 {
    public final EnterPhoneFragment fragment;

    public ReportDeviceSuccessHandler(EnterPhoneFragment enterPhoneFragment) {
        super(1);
        this.fragment = enterPhoneFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage2 = (WrappedPackage) o;
        AyanResponse response = wrappedPackage2.getResponse();
        // When either the response or its parameters are null, nothing is written and any
        // previously stored token is left as it was.
        if (response != null) {
            // The parameters must be a ReportNewDeviceOutput; any other type throws
            // ClassCastException here.
            ReportNewDeviceOutput reportNewDeviceOutput = (ReportNewDeviceOutput) response.getParameters();
            if (reportNewDeviceOutput != null) {
                Context context = this.fragment.requireActivity();
                String token = reportNewDeviceOutput.getToken();
                AppUtils.putString(AppUtils.getPreferences(context), "pref_token", token);
            }
        }
        return Unit.INSTANCE;
    }
}
