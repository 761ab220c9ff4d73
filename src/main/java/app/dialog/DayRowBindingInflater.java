/*
 * Three-argument inflater for the adapter's rows: it inflates row_internal_message_button,
 * attaches it only when asked, and wraps the root TextView in a TextPairLayoutBinding.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenia.R;

import app.ui.binding.TextPairLayoutBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DayRowBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final DayRowBindingInflater INSTANCE = new DayRowBindingInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p02 = (LayoutInflater) p0;
        ViewGroup p12 = (ViewGroup) p1;
        boolean p22 = (Boolean) p2;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // The parent is passed so the row's layout params are resolved against it, while
        // attachToRoot stays false so the flag below decides attaching.
        View inflate = p02.inflate(R.layout.row_internal_message_button, p12, false);
        if (p22) {
            p12.addView(inflate);
        }
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a TextView; both binding arguments receive this same
        // view.
        TextView textView = (TextView) inflate;
        return new TextPairLayoutBinding(textView, textView);
    }

    public DayRowBindingInflater() {
        // Arity 3 matches the inflater, parent and attach flag that invoke takes.
        super(3, TextPairLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowInternalMessageButtonBinding;", 0);
    }
}
