/*
 * Builds a TrafficDebtRowBinding by inflating row_traffic_debt and looking up each required child
 * by ID through ViewFinder. The eight lookups run in a fixed order, and the first child not found
 * aborts with a NullPointerException that names its ID. Only when all eight are found is the
 * binding created, from the root and five of the text views.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.TrafficDebtRowBinding;

import app.caller.ViewFinder;

import com.beldenia.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingDebtInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves every adapter that asks for it.
     */
    public static final ParkingDebtInflater INSTANCE = new ParkingDebtInflater();

    public ParkingDebtInflater() {
        // Function-reference metadata only: arity 3, the owner class, and the inflate name and
        // signature.
        super(3, TrafficDebtRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowTrafficDebtBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates without attaching, then adds the view to the parent only when the flag is set.
        // This way the returned root is always the row itself, never the parent.
        View view = layoutInflater.inflate(R.layout.row_traffic_debt, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(view);
        }
        // This variable is reused for every ID looked up, and after a failed lookup it still holds
        // that ID for the error below. For example, if firstTimeTv is absent, the chain stops
        // there and the message names firstTimeTv.
        int amountTv = R.id.amountTv;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChild(amountTv, view);
        if (appCompatTextView != null) {
            // bottomCircleIv, rialTv and topCircleIv must also exist, even though none of them is
            // passed to the binding.
            amountTv = R.id.bottomCircleIv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChild(amountTv, view);
            if (appCompatImageView != null) {
                amountTv = R.id.firstTimeTv;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChild(amountTv, view);
                if (appCompatTextView2 != null) {
                    amountTv = R.id.lastTimeTv;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChild(amountTv, view);
                    if (appCompatTextView3 != null) {
                        amountTv = R.id.passDateTv;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChild(amountTv, view);
                        if (appCompatTextView4 != null) {
                            amountTv = R.id.rialTv;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findChild(amountTv, view);
                            if (appCompatTextView5 != null) {
                                amountTv = R.id.statusTv;
                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.findChild(amountTv, view);
                                if (appCompatTextView6 != null) {
                                    amountTv = R.id.topCircleIv;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChild(amountTv, view);
                                    if (appCompatImageView2 != null) {
                                        // The root must be a ConstraintLayout, or the cast throws
                                        // ClassCastException. The views are passed as amountTv,
                                        // firstTimeTv, lastTimeTv, passDateTv, statusTv, then the
                                        // root.
                                        return new TrafficDebtRowBinding(appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView6, (ConstraintLayout) view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(amountTv);
        // Every missing-child path ends here, and getResourceName gives the full resource name of
        // the last ID tried.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
