/*
 * Shows PlusMessagesAttachment items as rows holding a base64-decoded image and a step-name label,
 * with rows built by PlusMessageFileInflater. The list and the save action go to
 * ViewBindingAdapter unchanged. Each bind reads the item at the row's position from currentItems.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binding.PlusMessageFileRowBinding;

import com.beldenia.model.PlusMessagesAttachment;

import app.messages.AttachmentSaveAction;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;

import app.util.AppUtils;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PlusMessageFileAdapter extends ViewBindingAdapter<PlusMessagesAttachment, PlusMessageFileRowBinding> {

    public PlusMessageFileAdapter(ArrayList arrayList, AttachmentSaveAction attachmentSaveAction) {
        super(arrayList, attachmentSaveAction);
        // Throws NullPointerException naming items when the list is null.
        Intrinsics.checkNotNullParameter(arrayList, "items");
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, PlusMessageFileRowBinding> getBindingInflater() {
        return PlusMessageFileInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        PlusMessageFileRowBinding plusMessageFileRowBinding = (PlusMessageFileRowBinding) bindingViewHolder.rowBinding;
        AppCompatImageView appCompatImageView = plusMessageFileRowBinding.fileIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.mainView.fileIv");
        AppUtils.loadBase64Image(appCompatImageView, this.currentItems.get(i).getBase64Format());
        // A null step name becomes an empty string, so a recycled row does not keep the previous
        // item's label.
        String stepName = this.currentItems.get(i).getStepName() != null ? this.currentItems.get(i).getStepName() : "";
        AppCompatTextView appCompatTextView = plusMessageFileRowBinding.stepNameText;
        appCompatTextView.setText(stepName);
        // Selecting the TextView lets it scroll as a marquee when its layout sets marquee
        // ellipsizing; an unselected TextView's marquee does not run.
        appCompatTextView.setSelected(true);
    }
}
