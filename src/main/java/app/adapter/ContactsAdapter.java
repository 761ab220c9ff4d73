/*
 * Lists phone numbers as rows labelled by their 1-based position. No listener is given to the base
 * adapter; two handlers are kept instead, one for item clicks and one for the more icon. Rows are
 * built by ContactRowInflater, and clicks on the more icon go through an ItemClickHandler that
 * receives the holder and this adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.firestation.ContactEditClickHandler;
import app.firestation.ContactRemoveHandler;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowContactBinding;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsAdapter extends ViewBindingAdapter<String, RowContactBinding> {
    public final Function1<? super String, Unit> onItemClick;
    public final Function1<? super String, Unit> onMoreClick;

    /**
     * The edit handler is stored as onItemClick and the remove handler as onMoreClick, while null
     * goes to the base adapter as its listener.
     */
    public ContactsAdapter(ArrayList<String> list, ContactEditClickHandler contactEditClickHandler, ContactRemoveHandler contactRemoveHandler) {
        super(list, null);
        this.onItemClick = contactEditClickHandler;
        this.onMoreClick = contactRemoveHandler;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowContactBinding> getBindingInflater() {
        return ContactRowInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        bindItem(holder, position);
        RowContactBinding rowBinding = (RowContactBinding) holder.rowBinding;
        // The label is a fixed prefix followed by position plus one, so the first row shows number
        // 1.
        rowBinding.contactNumberTv.setText("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 " + (position + 1));
        CharSequence contact = currentItems.get(position);
        rowBinding.contactTv.setText(contact);
    }

    @Override
    public final BindingViewHolder<String, RowContactBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder<String, RowContactBinding> holder = super.onCreateViewHolder(parent, viewType);
        AppCompatImageView moreIv = holder.rowBinding.moreIv;
        Intrinsics.checkNotNullExpressionValue(moreIv, "holder.mainView.moreIv");
        // Set once per holder at creation rather than on every bind.
        holder.setClickListener(moreIv, new ItemClickHandler(0, holder, this));
        return holder;
    }
}
