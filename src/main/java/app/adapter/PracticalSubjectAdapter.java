/*
 * Shows GardaLorServicesPopularSubjectsItem entries as rows with a name and an icon, built by
 * PracticalSubjectInflater. The SubjectClickHandler goes to the base class together with the list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SubjectClickHandler;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowMostPracticalSubjectBinding;
import app.util.AppUtils;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.beldenia.model.api.GardaLorServicesPopularSubjectsItem;

public final class PracticalSubjectAdapter extends ViewBindingAdapter {

    public PracticalSubjectAdapter(List<?> items, SubjectClickHandler subjectClickHandler) {
        super((List<Object>) items, subjectClickHandler);
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowMostPracticalSubjectBinding> getBindingInflater() {
        return PracticalSubjectInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        Object obj = this.currentItems.get(i);
        // Every entry in currentItems must be a GardaLorServicesPopularSubjectsItem, or the cast
        // throws.
        final GardaLorServicesPopularSubjectsItem practicalSubject = (GardaLorServicesPopularSubjectsItem) obj;
        RowMostPracticalSubjectBinding rowMostPracticalSubjectBinding = (RowMostPracticalSubjectBinding) bindingViewHolder.rowBinding;
        // The name goes into the view called productTitleTv.
        rowMostPracticalSubjectBinding.productTitleTv.setText(practicalSubject.getName());
        Intrinsics.checkNotNullExpressionValue(rowMostPracticalSubjectBinding.iconIv, "holder.mainView.iconIv");
        // The icon value is passed unchanged to AppUtils.setIcon with the row's image view; the
        // check above only adds the view's name to the error if the view is null.
        AppUtils.setIcon(rowMostPracticalSubjectBinding.iconIv, practicalSubject.getIcon());
    }
}
