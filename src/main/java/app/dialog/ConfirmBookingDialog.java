/*
 * Fills a binding-based dialog with booking details given at construction and hands its two
 * buttons to the shared click dispatchers by case number. getBindingInflater() returns the
 * Inflater singleton, a function from LayoutInflater to ConfirmBookingBinding. onCreate calls
 * super first, then reads getBinding() to set every text and listener.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.binding.ConfirmBookingBinding;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ClickDispatcher;
import unnamed.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the user to confirm a technical-inspection booking: vehicle, centre, day and time, address and the price
 * the wallet will be charged. "Confirm" (ActionClickListener2 case 10) closes it and runs onConfirm; "cancel"
 * (ClickDispatcher case 11) only closes it. Opened by PriceResponseHandler.
 */
public final class ConfirmBookingDialog extends BaseBindingDialog<ConfirmBookingBinding> {
    /** Read by the click dispatchers' cases of this dialog. */
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_STATE = 0;

    public final String vehicleName;
    public final String stationName;
    public final String dateTime;
    public final String address;
    /**
     * Shown only after passing through ViewUtils.formatAmount, never as a raw number.
     */
    public final long price;
    public final Function0<Unit> onConfirm;

    /**
     * Each argument is stored as given, with no null checks; a null name or address is
     * concatenated into its label as the text "null".
     */
    public ConfirmBookingDialog(Context context, String vehicleName, String stationName, String dateTime, String address, long price, Function0<?> onConfirm) {
        super(context);
        this.vehicleName = vehicleName;
        this.stationName = stationName;
        this.dateTime = dateTime;
        this.address = address;
        this.price = price;
        this.onConfirm = (Function0<Unit>) onConfirm;
    }

    @Override
    public final Function1<LayoutInflater, ConfirmBookingBinding> getBindingInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // getBinding() is read only after super.onCreate(bundle) has run.
        super.onCreate(bundle);
        ConfirmBookingBinding binding = getBinding();
        binding.titleTv.setText("رزرو معاینه فنی");
        binding.vehicleNameTv.setText("خودرو: " + this.vehicleName);
        binding.stationNameTv.setText("مرکز معاینه فنی: " + this.stationName);
        binding.addressTv.setText("نشانی: " + this.address);
        binding.dateTv.setText("زمان مراجعه: " + this.dateTime);
        binding.amountTv.setText("مبلغ قابل پرداخت: " + ViewUtils.formatAmount(this.price));
        binding.yesTv.setText("تایید و پرداخت");
        binding.noTv.setText("انصراف");
        // Each listener holds this dialog, and its case number (10 or 11) picks which branch of
        // the dispatcher handles the click.
        binding.yesTv.setOnClickListener(new ActionClickListener2(10, this));
        binding.noTv.setOnClickListener(new ClickDispatcher(11, this));
    }

    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            // Arity 1 and the JVM descriptor must match
            // ConfirmBookingBinding.inflate(LayoutInflater) exactly, or the reference no longer
            // describes the method that invoke calls.
            super(1, ConfirmBookingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/ui/binding/ConfirmBookingBinding;", 0);
        }

        @Override
        public final Object invoke(Object o) {
            // Any argument that is not a LayoutInflater fails here with a ClassCastException.
            LayoutInflater inflater = (LayoutInflater) o;
            // A null inflater throws, with "p0" reported as the parameter name.
            Intrinsics.checkNotNullParameter(inflater, "p0");
            return ConfirmBookingBinding.inflate(inflater);
        }
    }
}
