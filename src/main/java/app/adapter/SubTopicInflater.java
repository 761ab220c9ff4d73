/*
 * Inflates row_sub_topic, whose root is itself a text view, and wraps it in a TextPairBinding for
 * SubTopicAdapter. No child lookup is needed. The only failure paths are a root that is not an
 * AppCompatTextView, which fails the cast, and a null root, which throws a NullPointerException.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function3;
import app.ui.binding.TextPairBinding;

import com.beldenia.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SubTopicInflater extends FunctionReferenceImpl implements Function3 {

    public static final SubTopicInflater INSTANCE = new SubTopicInflater();

    public SubTopicInflater() {
        super(3, TextPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowSubTopicBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.row_sub_topic, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // The inflated root is used directly as the text view, so the layout must consist of that
        // single view.
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
        if (appCompatTextView != null) {
            // The same text view is passed for both constructor arguments, so one view fills both
            // roles in the binding.
            return new TextPairBinding(appCompatTextView, appCompatTextView);
        }
        throw new NullPointerException("rootView");
    }
}
