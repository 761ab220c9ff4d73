/*
 * Shows a confirmation dialog before a plan reservation: a title picked by comparing the plan
 * string with one fixed name, the reserve text, the formatted amount, one text line per day, and
 * yes and no buttons. The constructor only stores its inputs; onCreate reads them once, fills the
 * binding that Inflater builds and appends the day lines to daysLl in calendar-ID order.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.DispatchClickListener;
import app.caller.ViewFinder;
import app.collections.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.booking.FetchAccountFinancialInfo;
import unnamed.ViewUtils;
import app.ui.binding.ConfirmReservePlanBinding;
import app.ui.listeners.ClickDispatcher;
import app.widget.StyleUtils;

import com.beldenia.R;
import com.beldenia.model.api.Day;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ConfirmReservePlanDialog
        extends BaseBindingDialog<ConfirmReservePlanBinding> {
    /** Read by the click dispatchers' cases of this dialog. */
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_INDEX = 0x0;
    /**
     * Raw amount; onCreate displays it only after passing it through ViewUtils.formatAmount.
     */
    public final long amount;
    /**
     * Days may arrive in any order; onCreate lists them ordered by calendar ID as
     * ViewUtils.compareIds ranks them. Must not be null.
     */
    public final List<Day> daysList;
    /**
     * Stored as a no-argument Function0 returning Unit; the constructor receives it as a
     * FetchAccountFinancialInfo.
     */
    public final Function0<Unit> onReserveClick;
    public final String plan;
    public final String reserveText;
    /**
     * Used in onCreate to construct each day's text view.
     */
    public final Context context;

    /**
     * Only daysList is null-checked and throws NullPointerException if null; a null plan,
     * reserveText or onReserveClick is stored as given.
     */
    public ConfirmReservePlanDialog(Context context, String plan, ArrayList<Day> daysList, String reserveText, long amount, FetchAccountFinancialInfo onReserveClick) {
        super(context);
        Intrinsics.checkNotNullParameter(daysList, "daysList");
        this.context = context;
        this.plan = plan;
        this.daysList = daysList;
        this.reserveText = reserveText;
        this.amount = amount;
        this.onReserveClick = onReserveClick;
    }

    @Override
    public final Function1<LayoutInflater, ConfirmReservePlanBinding> getBindingInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ConfirmReservePlanBinding binding = getBinding();
        TextView titleTv;
        String title;
        // Intrinsics.areEqual is null-safe, so a null plan, like any plan other than this one
        // fixed name, takes the else branch and gets the second title.
        if (Intrinsics.areEqual(this.plan, "\u0637\u0631\u062d \u062a\u0631\u0627\u0641\u06cc\u06a9")) {
            titleTv = binding.titleTv;
            title = "\u0631\u0632\u0631\u0648 \u0637\u0631\u062d \u062a\u0631\u0627\u0641\u06cc\u06a9";
        } else {
            titleTv = binding.titleTv;
            title = "\u0631\u0632\u0631\u0648 \u0637\u0631\u062d \u06a9\u0646\u062a\u0631\u0644 \u0622\u0644\u0648\u062f\u06af\u06cc \u0647\u0648\u0627";
        }
        titleTv.setText(title);
        binding.vehicleNameTv.setText(reserveText);
        String amountText = ViewUtils.formatAmount(amount);
        binding.amountTv.setText(amountText);
        DayComparator dayComparator = new DayComparator<>();
        List<Day> daysList = this.daysList;
        // Walks the days in DayComparator order while counting index from 0; three days add three
        // views at indexes 0, 1 and 2, and an empty list adds none.
        Iterator iterator = ListUtils.sortedWith(daysList, dayComparator).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index can only turn negative if the int counter overflows; throwIndexOverflow is
            // called then, and throw null raises NullPointerException should that call return.
            if (index < 0) {
                ViewUtils.throwIndexOverflow();
                throw null;
            }
            Day day = (Day) item;
            AppCompatTextView dayTv = new AppCompatTextView(context);
            // Each day view wraps its content in both directions, and the MyTextView style is
            // applied to it.
            dayTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            StyleUtils.applyStyle(dayTv, R.style.MyTextView);
            // The text comes from a second sort with CalendarIdComparator, which compares the same
            // calendar IDs as DayComparator, so position index in sortedDays follows the
            // iteration's order; this sort is repeated on every pass.
            List sortedDays = ListUtils.sortedWith(daysList, new CalendarIdComparator<>());
            dayTv.setText(((Day) sortedDays.get(index)).getDayName() + " " + ((Day) sortedDays.get(index)).getShamsiDate());
            // Views are appended, so their order in daysLl matches the sorted order.
            binding.daysLl.addView(dayTv);
            index = nextIndex;
        }
        // Both buttons get listeners built from the same number 10 and this dialog, but of two
        // different listener classes.
        ClickDispatcher noClickListener = new ClickDispatcher(10, this);
        binding.noTv.setOnClickListener(noClickListener);
        DispatchClickListener yesClickListener = new DispatchClickListener(10, this);
        binding.yesTv.setOnClickListener(yesClickListener);
    }

    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        @Override
        public final Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
            // built.
            View view = inflater.inflate(R.layout.dialog_confirm_reserve_plan, null, false);
            // id names the lookup about to run, so a null result exits with id set to that view.
            // amount, descriptionTv, firstLl, reserveDay, secondLL, thirdLl and vehicleName are
            // only checked for presence and never reach the binding.
            int id = R.id.amount;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.amount, view) != null) {
                id = R.id.amountTv;
                AppCompatTextView amountTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.amountTv, view);
                if (amountTv != null) {
                    id = R.id.daysLl;
                    LinearLayout daysLl = (LinearLayout) ViewFinder.findChildViewById(R.id.daysLl, view);
                    if (daysLl != null) {
                        id = R.id.descriptionTv;
                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.descriptionTv, view) != null) {
                            id = R.id.firstLl;
                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.firstLl, view) != null) {
                                id = R.id.noTv;
                                TextView noTv = (TextView) ViewFinder.findChildViewById(R.id.noTv, view);
                                if (noTv != null) {
                                    id = R.id.reserveDay;
                                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.reserveDay, view) != null) {
                                        id = R.id.secondLL;
                                        if ((LinearLayout) ViewFinder.findChildViewById(R.id.secondLL, view) != null) {
                                            id = R.id.thirdLl;
                                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.thirdLl, view) != null) {
                                                id = R.id.titleTv;
                                                AppCompatTextView titleTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.titleTv, view);
                                                if (titleTv != null) {
                                                    id = R.id.vehicleName;
                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.vehicleName, view) != null) {
                                                        id = R.id.vehicleNameTv;
                                                        AppCompatTextView vehicleNameTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.vehicleNameTv, view);
                                                        if (vehicleNameTv != null) {
                                                            id = R.id.yesTv;
                                                            TextView yesTv = (TextView) ViewFinder.findChildViewById(R.id.yesTv, view);
                                                            if (yesTv != null) {
                                                                // The binding keeps the root and exactly the six
                                                                // views that onCreate uses.
                                                                return new ConfirmReservePlanBinding((ConstraintLayout) view, amountTv, daysLl,
                                                                        noTv, titleTv, vehicleNameTv, yesTv);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup, with id naming the missing view.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public Inflater() {
            super(1, ConfirmReservePlanBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogConfirmReservePlanBinding;", 0);
        }
    }

    /**
     * Orders Day objects by calendar ID through ViewUtils.compareIds; the type parameter is not
     * used, and any non-Day argument fails the cast.
     */
    public static final class DayComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return ViewUtils.compareIds(((Day) first).getCalendarID(), ((Day) second).getCalendarID());
        }
    }

    /**
     * Same comparison as DayComparator; onCreate depends on the two giving one order so that
     * sortedDays.get(index) lines up with the iteration.
     */
    public static final class CalendarIdComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return ViewUtils.compareIds(((Day) first).getCalendarID(), ((Day) second).getCalendarID());
        }
    }
}
