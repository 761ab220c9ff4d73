/*
 * Builds a TextPairRowBinding from a layout whose root is a single text view, and serves as
 * SupervisionTopicAdapter's three-argument inflater. invoke takes a LayoutInflater, a parent and
 * an attach flag, inflates the row, and wraps the root.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.TextPairRowBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SupervisionTopicInflater extends FunctionReferenceImpl implements Function3 {
    public static final SupervisionTopicInflater INSTANCE = new SupervisionTopicInflater();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view; the flag decides below whether it is added.
        View inflate = layoutInflater.inflate(R.layout.row_bottom_sheet_public_supervision_topic, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // This guards the cast below and fails with the message "rootView".
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The root is the text view itself, so the binding receives the same AppCompatTextView as
        // both its root and its text field. The layout's root must therefore be an
        // AppCompatTextView.
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
        return new TextPairRowBinding(appCompatTextView, appCompatTextView);
    }

    public SupervisionTopicInflater() {
        // Reference to the binding's three-argument static inflate method
        super(3, TextPairRowBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetGardaLorTopicBinding;", 0);
    }
}
