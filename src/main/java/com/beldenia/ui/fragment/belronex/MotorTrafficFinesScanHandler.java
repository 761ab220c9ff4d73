/*
 * Handles a scan result on the motor traffic fines screen. The function receives the scanned text
 * and, depending on the fragment's billMode, logs a car or motor successful-scan analytics event.
 * In all three branches it then writes the text into the binding's input field. Logging is skipped
 * when ViewUtils.firebaseAnalytics is null, but the field is still filled.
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

public final class MotorTrafficFinesScanHandler extends Lambda implements Function1 {
    public final MotorTrafficFinesFragment fragment;
    public final BillBinding binding;

    public MotorTrafficFinesScanHandler(MotorTrafficFinesFragment fragment, BillBinding billBinding) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.fragment = fragment;
        this.binding = billBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to String, so any other type throws ClassCastException before
        // anything is logged or set.
        String scanned = (String) obj;
        MotorTrafficFinesFragment motorTrafficFinesFragment = this.fragment;
        BillBinding billBinding = this.binding;
        FirebaseAnalytics analytics;
        // Mode 1 (car) logs the car event and mode 2 (motor) the motor event. Any other mode only fills
        // the field.
        switch (motorTrafficFinesFragment.billMode - 1) {
            case 0:
                // Spaces and then hyphens become underscores; this constant has neither, so
                // carEvent stays car_traffic_fines_successful_scan.
                String carEventSpaced = StringsKt.replace("car_traffic_fines_successful_scan", " ", "_", false);
                String carEvent = StringsKt.replace(carEventSpaced, "-", "_", false);
                analytics = ViewUtils.firebaseAnalytics;
                // A null analytics instance only skips the event; the input field is still updated
                // below.
                if (analytics != null) {
                    analytics.logEvent(carEvent, null);
                }
                billBinding.inputField.setText(scanned);
                return Unit.INSTANCE;
            case 1:
                // The same normalisation applies here, so motorEvent stays
                // motor_traffic_fines_successful_scan.
                String motorEventSpaced = StringsKt.replace("motor_traffic_fines_successful_scan", " ", "_", false);
                String motorEvent = StringsKt.replace(motorEventSpaced, "-", "_", false);
                analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(motorEvent, null);
                }
                billBinding.inputField.setText(scanned);
                return Unit.INSTANCE;
            // Modes other than 1 and 2 log nothing and still show the scanned text.
            default:
                billBinding.inputField.setText(scanned);
                return Unit.INSTANCE;
        }
    }
}
