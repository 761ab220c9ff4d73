/*
 * Builds a PlusMessageFileRowBinding by inflating row_plus_message_file and requiring its fileIv
 * and stepNameTv children. If either is missing, it throws a NullPointerException naming the first
 * one not found.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import binding.PlusMessageFileRowBinding;

import app.caller.ViewFinder;

import com.beldenia.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlusMessageFileInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final PlusMessageFileInflater INSTANCE = new PlusMessageFileInflater();

    public PlusMessageFileInflater() {
        super(3, PlusMessageFileRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowPlusMessageFileBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates unattached and adds the view to the parent only when asked, so the returned
        // root is the row itself.
        View view = layoutInflater.inflate(R.layout.row_plus_message_file, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(view);
        }
        // Holds the ID currently being looked up so the failure path can name it. For example, it
        // names stepNameTv when only the image is present.
        int fileIv = R.id.fileIv;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChild(fileIv, view);
        if (appCompatImageView != null) {
            fileIv = R.id.stepNameTv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChild(fileIv, view);
            if (appCompatTextView != null) {
                // The root must be a RelativeLayout, or the cast throws ClassCastException.
                return new PlusMessageFileRowBinding((RelativeLayout) view, appCompatImageView, appCompatTextView);
            }
        }
        String resourceName = view.getResources().getResourceName(fileIv);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
