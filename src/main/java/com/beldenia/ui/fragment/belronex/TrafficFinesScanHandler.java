/*
 * Puts a scanned list number into the TrafficFinesFragment input field. Depending on billMode it
 * first logs a car or motor successful-scan event to Firebase Analytics. A missing analytics
 * instance skips only the logging.
 */
package com.beldenia.ui.fragment.belronex;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.binding.BillBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import p.UrlBuilder;

import kotlin.text.StringsKt;

public final class TrafficFinesScanHandler extends Lambda implements Function1 {
    public final TrafficFinesFragment fragment;
    public final BillBinding binding;

    public TrafficFinesScanHandler(TrafficFinesFragment fragment, BillBinding billBinding) {
        super(1);
        this.fragment = fragment;
        this.binding = billBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException if the callback is given anything but a String.
        String listNumber = (String) obj;
        TrafficFinesFragment trafficFinesFragment = this.fragment;
        BillBinding billBinding = this.binding;
        FirebaseAnalytics analytics;
        // billMode is shifted down by one, so mode 1 reaches case 0 and logs the car event, mode 2
        // logs the motor event, and every other mode only sets the text.
        switch (trafficFinesFragment.billMode - 1) {
            case 0:
                // Replacing spaces and hyphens with underscores leaves this constant unchanged,
                // because it contains neither.
                String carEventSpaced = StringsKt.replace("car_traffic_fines_successful_scan", " ", "_", false);
                String carEvent = StringsKt.replace(carEventSpaced, "-", "_", false);
                analytics = ViewUtils.firebaseAnalytics;
                // Logging runs only after analytics has been assigned in ViewUtils; otherwise the
                // event is dropped.
                if (analytics != null) {
                    analytics.logEvent(carEvent, null);
                }
                billBinding.inputField.setText(listNumber);
                return Unit.INSTANCE;
            case 1:
                String motorEventSpaced = StringsKt.replace("motor_traffic_fines_successful_scan", " ", "_", false);
                String motorEvent = StringsKt.replace(motorEventSpaced, "-", "_", false);
                analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(motorEvent, null);
                }
                billBinding.inputField.setText(listNumber);
                return Unit.INSTANCE;
            // With no matching mode, no event is logged, but the field still receives the scanned
            // value.
            default:
                billBinding.inputField.setText(listNumber);
                return Unit.INSTANCE;
        }
    }
}
