/*
 * Builds a RowClassificationBinding from the row_classification layout and serves as
 * ClassificationAdapter's three-argument inflater. invoke takes a LayoutInflater, a parent and an
 * attach flag. It inflates the row, looks up the image and title views, and fails with the
 * resource name of the first view it cannot find.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.caller.ViewFinder;
import app.ui.binding.RowClassificationBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClassificationInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The class declares no fields of its own, so the adapter can return this one instance every
     * time.
     */
    public static final ClassificationInflater INSTANCE = new ClassificationInflater();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view; the flag decides below whether it is added.
        View inflate = layoutInflater.inflate(R.layout.row_classification, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the ID being looked up. It moves to the title ID only after the image view is
        // found, so the exception names the first missing view.
        int i = R.id.classificationIv;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.classificationIv, inflate);
        if (appCompatImageView != null) {
            i = R.id.classificationTitleTv;
            TextView textView = (TextView) ViewFinder.findView(R.id.classificationTitleTv, inflate);
            if (textView != null) {
                // The root is cast to CardView, so the layout's top element must be one.
                return new RowClassificationBinding((CardView) inflate, appCompatImageView, textView);
            }
        }
        // Reached when either lookup returns null; for example, a layout without
        // classificationTitleTv gives a message ending in that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ClassificationInflater() {
        // Reference to the binding's three-argument static inflate method
        super(3, RowClassificationBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowClassificationBinding;", 0);
    }
}
