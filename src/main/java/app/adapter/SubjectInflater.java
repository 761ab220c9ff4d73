/*
 * Builds a RowSubjectCategoryBinding for one category row. It inflates the layout unattached and
 * adds it to the parent only when asked. It then finds the nested subject list and the title,
 * throwing with the resource name of the first missing view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowSubjectCategoryBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared, stateless instance returned by SubjectAdapter.getBindingInflater.
     */
    public static final SubjectInflater INSTANCE = new SubjectInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.row_subject_category, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i7 names the view being looked up, so the exception reports the first missing one; the
        // subject list is checked before the title.
        int i7 = R.id.subTopicRv;
        RecyclerView recyclerView = (RecyclerView) app.caller.ViewFinder.findChildViewById(R.id.subTopicRv, inflate);
        if (recyclerView != null) {
            i7 = R.id.topicTv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.topicTv, inflate);
            if (appCompatTextView != null) {
                // The layout root must be a LinearLayout, or this cast fails.
                return new RowSubjectCategoryBinding((LinearLayout) inflate, appCompatTextView, recyclerView);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i7);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Describes the referenced inflate function to the function-reference runtime.
     */
    public SubjectInflater() {
        super(3, RowSubjectCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowSubjectCategoryBinding;", 0);
    }
}
