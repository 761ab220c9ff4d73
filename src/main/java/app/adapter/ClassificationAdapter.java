/*
 * Shows a list of ClassificationPriceLists as rows built by ClassificationInflater.
 * getBindingInflater hands the shared inflater to the base adapter, and onBindViewHolder fills
 * each row's image and title from the item at that position. The ClassificationItemClickHandler
 * goes to the base class together with the list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ViewUtils;
import app.dalvora.ClassificationItemClickHandler;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowClassificationBinding;

import com.beldenia.R;
import com.beldenia.model.api.ClassificationPriceLists;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClassificationAdapter extends ViewBindingAdapter {

    public ClassificationAdapter(List<?> items, ClassificationItemClickHandler classificationItemClickHandler) {
        super((List<Object>) items, classificationItemClickHandler);
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowClassificationBinding> getBindingInflater() {
        return ClassificationInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        Object obj = this.currentItems.get(i);
        // Every entry in currentItems must be a ClassificationPriceLists; any other type throws
        // ClassCastException here.
        final ClassificationPriceLists classificationPriceLists = (ClassificationPriceLists) obj;
        String photoLink = classificationPriceLists.getPhotoLink();
        RowClassificationBinding rowClassificationBinding = (RowClassificationBinding) bindingViewHolder.rowBinding;
        // A null link skips image loading entirely, and the image view keeps whatever it already
        // shows.
        if (photoLink != null) {
            Intrinsics.checkNotNullExpressionValue(rowClassificationBinding.classificationIv, "holder.mainView.classificationIv");
            // R.drawable.placeholder is passed as the placeholder; the other arguments are fixed
            // values.
            ViewUtils.loadImage(rowClassificationBinding.classificationIv, photoLink, R.drawable.placeholder, null, false, 12);
        }
        String classificaionTitle = classificationPriceLists.getClassificaionTitle();
        // As with the photo, a null title leaves the text view unchanged.
        if (classificaionTitle != null) {
            rowClassificationBinding.classificationTitleTv.setText(classificaionTitle);
        }
    }
}
