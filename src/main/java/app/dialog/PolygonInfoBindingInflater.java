/*
 * Inflates the polygon info layout and requires fifteen child views, checked one at a time in a
 * fixed order. It then wraps the root ConstraintLayout in a PolygonInfoBinding that keeps only
 * five of the texts. An absent view stops the chain at once, and the method throws a
 * NullPointerException naming that view's resource. PolygonInfoDialog uses INSTANCE to build its
 * binding lazily.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.beldenia.R;

import binding.PolygonInfoBinding;
import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PolygonInfoBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final PolygonInfoBindingInflater INSTANCE = new PolygonInfoBindingInflater();

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater p02 = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // Inflated without a parent, so layout params on the root are not applied until the dialog
        // sets it as content.
        View inflate = p02.inflate(R.layout.dialog_polygon_info, null, false);
        // i is rewritten before each lookup; on failure it still holds the id just checked, which
        // the message at the end reports.
        int i = R.id.capacityTitleTv;
        // A null from ViewFinder.find means no view with this id exists under the root.
        AppCompatTextView capacityTitle = ViewFinder.find(i, inflate);
        if (capacityTitle != null) {
            i = R.id.capacityTv;
            AppCompatTextView capacity = ViewFinder.find(i, inflate);
            if (capacity != null) {
                i = R.id.closeTv;
                AppCompatTextView close = ViewFinder.find(i, inflate);
                if (close != null) {
                    // The dividers, the title texts and the guideline are only checked for
                    // presence; the binding never stores them.
                    i = R.id.firstDivider;
                    AppCompatImageView firstDivider = ViewFinder.find(i, inflate);
                    if (firstDivider != null) {
                        i = R.id.fourthDivider;
                        AppCompatImageView fourthDivider = ViewFinder.find(i, inflate);
                        if (fourthDivider != null) {
                            // fourthDivider has already been checked at this point, ahead of
                            // secondDivider and thirdDivider, so it is the one reported if several
                            // dividers are missing.
                            i = R.id.guideline;
                            Guideline guideline = ViewFinder.find(i, inflate);
                            if (guideline != null) {
                                i = R.id.occupiedTitleTv;
                                AppCompatTextView occupiedTitle = ViewFinder.find(i, inflate);
                                if (occupiedTitle != null) {
                                    i = R.id.occupiedTv;
                                    AppCompatTextView occupied = ViewFinder.find(i, inflate);
                                    if (occupied != null) {
                                        i = R.id.remainingCapacityTitleTv;
                                        AppCompatTextView remainingCapacityTitle = ViewFinder.find(i, inflate);
                                        if (remainingCapacityTitle != null) {
                                            i = R.id.remainingCapacityTv;
                                            AppCompatTextView remainingCapacity = ViewFinder.find(i, inflate);
                                            if (remainingCapacity != null) {
                                                // Example: a layout lacking both secondDivider and
                                                // titleTv fails here, and the message names
                                                // secondDivider, since the titleTv check is never
                                                // reached.
                                                i = R.id.secondDivider;
                                                AppCompatImageView secondDivider = ViewFinder.find(i, inflate);
                                                if (secondDivider != null) {
                                                    i = R.id.streetNameTitleTv;
                                                    AppCompatTextView streetNameTitle = ViewFinder.find(i, inflate);
                                                    if (streetNameTitle != null) {
                                                        i = R.id.streetNameTv;
                                                        AppCompatTextView streetName = ViewFinder.find(i, inflate);
                                                        if (streetName != null) {
                                                            i = R.id.thirdDivider;
                                                            AppCompatImageView thirdDivider = ViewFinder.find(i, inflate);
                                                            if (thirdDivider != null) {
                                                                // titleTv is the last requirement; reaching its
                                                                // check means the other fourteen views were found.
                                                                i = R.id.titleTv;
                                                                AppCompatTextView title = ViewFinder.find(i, inflate);
                                                                if (title != null) {
                                                                    // Only the capacity, close, occupied,
                                                                    // remainingCapacity and streetName texts go into the
                                                                    // binding, and the root is cast to ConstraintLayout,
                                                                    // which throws ClassCastException if the layout root
                                                                    // is another type.
                                                                    return new PolygonInfoBinding((ConstraintLayout) inflate, capacity, close, occupied, remainingCapacity, streetName);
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
            }
        }
        // Reached only after a check failed; getResourceName turns i into the package:type/entry
        // form used in the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PolygonInfoBindingInflater() {
        // Arity 1 and the inflate signature describe this object as a reference to the binding's
        // one-argument inflate.
        super(1, PolygonInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogPolygonInfoBinding;", 0);
    }
}
