/*
 * Builds a RowDayBinding for one day row: it inflates the row layout and finds each child view the
 * binding needs by ID. It returns the filled binding, or throws naming the first view it could not
 * find. The single INSTANCE is what DayAdapter returns as its binding inflater. Its three
 * arguments are the inflater, the parent and whether to attach.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.ui.binding.RowDayBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DayInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Stateless, so one shared instance serves every row.
     */
    public static final DayInflater INSTANCE = new DayInflater();

    /**
     * p0 must be a LayoutInflater, p1 a ViewGroup and p2 a Boolean; the casts throw
     * ClassCastException otherwise, and a null inflater fails the not-null check.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating unattached and calling addView only when p2 is true attaches the row as asked,
        // while still returning the row root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.row_day, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i7 always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception names exactly that view; the lookups run in a fixed order, so only the first
        // missing view is reported.
        int i7 = R.id.cancelReserveTv;
        AppCompatTextView appCompatTextView = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.cancelReserveTv, inflate);
        if (appCompatTextView != null) {
            i7 = R.id.checkbox;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) app.caller.ViewFinder.findChildViewById(R.id.checkbox, inflate);
            if (appCompatCheckBox != null) {
                i7 = R.id.dateTv;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.dateTv, inflate);
                if (appCompatTextView2 != null) {
                    i7 = R.id.dayNameTv;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.dayNameTv, inflate);
                    if (appCompatTextView3 != null) {
                        i7 = R.id.holidayTv;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.holidayTv, inflate);
                        if (appCompatTextView4 != null) {
                            i7 = R.id.reservedPercentPrb;
                            ProgressBar progressBar = (ProgressBar) app.caller.ViewFinder.findChildViewById(R.id.reservedPercentPrb, inflate);
                            if (progressBar != null) {
                                i7 = R.id.reservedPercentTv;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.reservedPercentTv, inflate);
                                if (appCompatTextView5 != null) {
                                    i7 = R.id.statusTv;
                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.statusTv, inflate);
                                    if (appCompatTextView6 != null) {
                                        i7 = R.id.todayTv;
                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.todayTv, inflate);
                                        if (appCompatTextView7 != null) {
                                            // The layout root must be a CardView, or this cast
                                            // fails.
                                            return new RowDayBinding((CardView) inflate, appCompatTextView, appCompatCheckBox, appCompatTextView2, appCompatTextView3, appCompatTextView4, progressBar, appCompatTextView5, appCompatTextView6, appCompatTextView7);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only the checkbox is missing, i7 is R.id.checkbox and the message ends
        // with that ID's full resource name.
        String resourceName = inflate.getResources().getResourceName(i7);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DayInflater() {
        // The arity, owning class, method name and signature describe the referenced inflate
        // function to the function-reference runtime, which uses them for naming and equality.
        super(3, RowDayBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowDayBinding;", 0);
    }
}
