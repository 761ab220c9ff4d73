/*
 * Lists subject categories, each row holding a title and a nested list of that category's
 * subjects. Rows read from currentItems, which setCurrentList replaces. Each bind gives the nested
 * list a fresh SubTopicAdapter, whose click handler reports the category ID and the chosen subject
 * to onSubjectClick.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowSubjectCategoryBinding;
import app.ui.sheet.SubjectSelectAction;

import com.beldenia.model.api.Subject;
import com.beldenia.model.api.GardaLorServicesSubjectCategoriesItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import util.RecyclerViewUtils;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectAdapter extends ViewBindingAdapter<GardaLorServicesSubjectCategoriesItem, RowSubjectCategoryBinding> {
    /**
     * The sheet action passed to the constructor; SubjectClickHandler invokes it with a category
     * ID and a subject.
     */
    public final Function2<Long, Subject, Unit> onSubjectClick;

    public SubjectAdapter(List<GardaLorServicesSubjectCategoriesItem> list, SubjectSelectAction subjectSelectAction) {
        super(list, null);
        Intrinsics.checkNotNullParameter(list, "items");
        this.onSubjectClick = subjectSelectAction;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowSubjectCategoryBinding> getBindingInflater() {
        return SubjectInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i7) {
        final BindingViewHolder<GardaLorServicesSubjectCategoriesItem, RowSubjectCategoryBinding> bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i7);
        RowSubjectCategoryBinding rowSubjectCategoryBinding = (RowSubjectCategoryBinding) bindingViewHolder.rowBinding;
        // Reads currentItems rather than items, so the rows shown follow the list set by
        // setCurrentList.
        rowSubjectCategoryBinding.topicTv.setText(this.currentItems.get(i7).getName());
        RecyclerView recyclerView = rowSubjectCategoryBinding.subTopicRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "holder.mainView.subTopicRv");
        // The nested list's layout and adapter are set again on every bind, so a recycled row
        // never keeps the previous category's subjects.
        RecyclerViewUtils.setLinearLayout(recyclerView);
        // The handler captures position i7 at bind time and looks the category up again when a
        // subject is clicked.
        SubTopicAdapter subTopicAdapter = new SubTopicAdapter(((GardaLorServicesSubjectCategoriesItem) this.currentItems.get(i7)).getSubjects(), new SubjectClickHandler(this, i7));
        recyclerView.setAdapter(subTopicAdapter);
    }

    /** The categories shown (the search's filtered list), under the name the subject sheet uses. */
    public final List<? extends GardaLorServicesSubjectCategoriesItem> getCurrentList() {
        return this.currentItems;
    }

    /**
     * Only swaps the list reference; no notify call is made here.
     */
    public final void setCurrentList(List<? extends GardaLorServicesSubjectCategoriesItem> list) {
        this.currentItems = list;
    }
}
