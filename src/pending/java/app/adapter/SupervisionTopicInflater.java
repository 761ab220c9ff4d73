package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.TextPairRowBinding;

import com.beldenia.R;

import app.functions.p_2;

import ka.i_2;

/**
 * Builds a binding whose root is the text view itself, so no child lookup can fail.
 */
public final class SupervisionTopicInflater extends ka.h implements p_2 {
    public static final SupervisionTopicInflater INSTANCE = new SupervisionTopicInflater();

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        i_2.f("p0", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.row_bottom_sheet_public_supervision_topic, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // The root must be an AppCompatTextView; any other root fails the cast below.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
        // The same view fills both binding fields, since the root and the text field are one
        // object.
        return new TextPairRowBinding(appCompatTextView, appCompatTextView);
    }

    public SupervisionTopicInflater() {
        // Reference to the binding's three-argument static inflate method
        super(3, TextPairRowBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomSheetGardaLorTopicBinding;");
    }
}
