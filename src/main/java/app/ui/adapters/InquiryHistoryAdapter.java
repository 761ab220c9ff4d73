/*
 * Lists past inquiries in rows built by InquiryRowInflater; each row's content is drawn by
 * InquiryHistoryKt.injectView, which receives the item, the "historyList" tag, the row view and
 * the resolved callToAction attribute value. Row creation also wires the binding's image view into
 * the holder's click handling.
 */
package app.ui.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RelativeImageBinding;

import com.beldenia.R;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistoryKt;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InquiryHistoryAdapter extends ViewBindingAdapter<InquiryHistory, RelativeImageBinding> {
    public final MainActivity activity;

    /**
     * clickHandler goes to the base adapter; the activity is kept to read its theme on each bind.
     */
    public InquiryHistoryAdapter(MainActivity mainActivity, List items, Function3 clickHandler) {
        super(items, clickHandler);
        Intrinsics.checkNotNullParameter(items, "items");
        this.activity = mainActivity;
    }

    @Override
    public final BindingViewHolder<InquiryHistory, RelativeImageBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The base class inflates the row first; the image view is wired once per holder here
        // rather than on every bind.
        BindingViewHolder<InquiryHistory, RelativeImageBinding> onCreateViewHolder = super.onCreateViewHolder(viewGroup, i);
        RelativeImageBinding relativeImageBinding = onCreateViewHolder.rowBinding;
        AppCompatImageView appCompatImageView = relativeImageBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "it.mainView.moreIv");
        onCreateViewHolder.setClickListener(appCompatImageView, null);
        return onCreateViewHolder;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        bindItem(bindingHolder, position);
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows attribute references so data holds the final value; it is
        // resolved anew on every bind.
        this.activity.getTheme().resolveAttribute(R.attr.callToAction, typedValue, true);
        // Reads from items, so position must be a valid index of that list.
        InquiryHistory inquiryHistory = (InquiryHistory) this.items.get(position);
        View view = bindingHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        InquiryHistoryKt.injectView(inquiryHistory, "historyList", view, typedValue.data);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RelativeImageBinding> getBindingInflater() {
        return InquiryRowInflater.INSTANCE;
    }
}
