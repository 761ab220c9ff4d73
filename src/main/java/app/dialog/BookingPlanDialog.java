/*
 * Shows a list of Day entries in a RecyclerView, sorted by calendar id, with a close text whose
 * click goes to case 7 of ActionClickListener2 with this dialog. The caller supplies the day list
 * and the close action. Each onCreate sorts a fresh copy, so the order of the caller's list is
 * left unchanged.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.Day;

import adapter.DayAdapter;
import binding.BookingPlanBinding;
import app.booking.BookingPlanListsClearer;
import kotlin.jvm.functions.Function1;
import app.ui.listeners.ActionClickListener2;
import util.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BookingPlanDialog extends BaseBindingDialog<BookingPlanBinding> {
    /** Read by the click dispatchers' cases of this dialog. */
    public static final int INITIAL_STATE = 0;
    /**
     * The caller's list, kept as given; only a sorted copy reaches the adapter.
     */
    public final List<Day> days;
    /**
     * Supplied as a BookingPlanListsClearer; nothing in this class calls it directly.
     */
    public final Function0<Unit> onCloseAction;

    public BookingPlanDialog(Context context, ArrayList daysList, BookingPlanListsClearer bookingPlanListsClearer) {
        super(context);
        // A null days list fails here, before onCreate could try to sort it.
        Intrinsics.checkNotNullParameter(daysList, "daysList");
        this.days = daysList;
        this.onCloseAction = bookingPlanListsClearer;
    }

    @Override
    public final Function1<LayoutInflater, BookingPlanBinding> getBindingInflater() {
        return BookingPlanBindingInflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Days are listed in calendar id order
        List<Day> sortedDays = CollectionsKt.sortedWith(this.days, new DayCalendarComparator());
        RecyclerView recyclerView = getBinding().daysRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.daysRv");
        // The layout manager is set up before the adapter is attached.
        RecyclerViewUtils.setupVertical(recyclerView);
        RecyclerView recyclerView2 = getBinding().daysRv;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView2.setAdapter(new DayAdapter(context, sortedDays));
        // Case 7 of ActionClickListener2 receives this dialog; SuccessDialog uses case 14 of the
        // same class.
        getBinding().closeTv.setOnClickListener(new ActionClickListener2(7, this));
    }
}
