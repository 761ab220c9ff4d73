/*
 * Inflates the booking-plan result layout and checks, in order, that closeTv, daysRv and titleTv
 * exist before wrapping the root LinearLayout in a BookingPlanBinding; BookingPlanDialog uses
 * INSTANCE as its inflater.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;

import binding.BookingPlanBinding;
import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BookingPlanBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BookingPlanBindingInflater INSTANCE = new BookingPlanBindingInflater();

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater p02 = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // No parent is given, so the root gets no parent layout params; the dialog's
        // setContentView attaches it later.
        View inflate = p02.inflate(R.layout.dialog_booking_plan_result, null, false);
        // i always holds the id checked last, so a failure reports the first missing view; for
        // example, a layout without daysRv throws with the full resource name of daysRv.
        int i = R.id.closeTv;
        AppCompatTextView closeTv = ViewFinder.find(i, inflate);
        if (closeTv != null) {
            i = R.id.daysRv;
            RecyclerView daysRv = ViewFinder.find(i, inflate);
            if (daysRv != null) {
                i = R.id.titleTv;
                AppCompatTextView titleTv = ViewFinder.find(i, inflate);
                // titleTv only has to exist; it is not stored in the binding.
                if (titleTv != null) {
                    // The cast needs the layout's root to be a LinearLayout, or it throws
                    // ClassCastException.
                    return new BookingPlanBinding((LinearLayout) inflate, closeTv, daysRv);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BookingPlanBindingInflater() {
        // Arity 1 and the named inflate signature describe this object as a reference to the
        // binding's inflate function.
        super(1, BookingPlanBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogBookingPlanResultBinding;", 0);
    }
}
