/*
 * Confirmation dialog for cancelling a reserved plan day. onCreate fills the title, the message
 * and the day text, then attaches listeners to the two buttons. Its views come from the shared
 * bindingInflater and are read with getBinding after the base onCreate has run. Both buttons'
 * listeners are built with the index 8 and this dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.beldenia.model.api.Day;

import app.callbacks.DispatchClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CancelReservePlanBinding;
import app.ui.listeners.ClickDispatcher;

public final class CancelReservePlanDialog extends BaseBindingDialog<CancelReservePlanBinding> {
    /** Read by the click dispatchers' cases of this dialog. */
    public static final int DEFAULT_STATE = 0;
    /**
     * Chooses between the two titles. It may be null, which selects the second title.
     */
    public final String planType;
    public final Day day;
    /**
     * Shown as given in vehicleNameTv; not null-checked.
     */
    public final String message;
    /**
     * Not null-checked here.
     */
    public final Function0<Unit> onConfirm;

    public CancelReservePlanDialog(Context context, String planType, Day day, String message, Function0<Unit> onConfirm) {
        super(context);
        // Only day is required to be non-null; otherwise the constructor throws
        // NullPointerException naming day.
        Intrinsics.checkNotNullParameter(day, "day");
        this.planType = planType;
        this.day = day;
        this.message = message;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Function1<LayoutInflater, CancelReservePlanBinding> getBindingInflater() {
        return CancelReservePlanDialog$bindingInflater$1.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CancelReservePlanBinding binding = getBinding();
        // areEqual tolerates null, so any value other than the exact literal, null included, gets
        // the else title.
        if (Intrinsics.areEqual(this.planType, "طرح ترافیک")) {
            binding.titleTv.setText("لغو رزرو طرح ترافیک");
        } else {
            binding.titleTv.setText("لغو رزرو طرح کنترل آلودگی هوا");
        }
        binding.vehicleNameTv.setText(this.message);
        // Joins the day name and the date with a single space. A null part prints as the text
        // null.
        binding.reserveDayTv.setText(this.day.getDayName() + " " + this.day.getShamsiDate());
        // The no and yes buttons get different listener classes, built with the same index and
        // this dialog.
        binding.noTv.setOnClickListener(new ClickDispatcher(8, this));
        binding.yesTv.setOnClickListener(new DispatchClickListener(8, this));
    }
}
