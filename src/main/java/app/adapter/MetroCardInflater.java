/*
 * Inflates row_new_metro_ticket_card into a ConstraintImageBinding whose only child reference is
 * the addMetroCardIv image. Like the other row factories, it takes an inflater, a parent and an
 * attach flag. It inflates without attaching and adds the row to the parent itself when the flag
 * is true. If the image view is missing, it throws a NullPointerException naming the ID.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function3;
import app.caller.ViewFinder;
import app.ui.binding.ConstraintImageBinding;

import com.beldenia.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MetroCardInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * A single shared instance; the class declares no fields of its own.
     */
    public static final MetroCardInflater INSTANCE = new MetroCardInflater();

    public MetroCardInflater() {
        super(3, ConstraintImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowNewJalriZoCardBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing the parent with attachToRoot false lets layout parameters come from the parent
        // while returning the row root itself.
        View inflate = layoutInflater.inflate(R.layout.row_new_metro_ticket_card, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        int i = R.id.addMetroCardIv;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(i, inflate);
        if (appCompatImageView != null) {
            // The root is cast to ConstraintLayout, so the layout's root element must be one.
            return new ConstraintImageBinding((ConstraintLayout) inflate, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
