package app.ui.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.belronex.ui.InquiryHistoryItemClickHandler;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RelativeImageBinding;

import com.beldenia.R;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistoryKt;

import app.functions.p_2;

import java.util.List;

import ka.i_2;

/**
 * Lists InquiryHistory rows; the activity supplies the theme used while binding.
 */
public final class InquiryHistoryAdapter extends ViewBindingAdapter<InquiryHistory, RelativeImageBinding> {
    public final MainActivity activity;

    public InquiryHistoryAdapter(MainActivity mainActivity, List items, InquiryHistoryItemClickHandler clickHandler) {
        super(items, clickHandler);
        i_2.f("items", items);
        this.activity = mainActivity;
    }

    /**
     * The binding's imageView is registered as an extra click target once, when the holder is
     * created, rather than on each bind.
     */
    @Override
    public final BindingViewHolder<InquiryHistory, RelativeImageBinding> j(ViewGroup viewGroup, int i) {
        i_2.f("parent", viewGroup);
        BindingViewHolder<InquiryHistory, RelativeImageBinding> onCreateViewHolder = super.j(viewGroup, i);
        RelativeImageBinding relativeImageBinding = onCreateViewHolder.rowBinding;
        AppCompatImageView appCompatImageView = relativeImageBinding.imageView;
        i_2.e("it.mainView.moreIv", appCompatImageView);
        onCreateViewHolder.setClickListener(appCompatImageView, null);
        return onCreateViewHolder;
    }

    /**
     * The theme attribute is resolved on every bind. With resolveRefs true, typedValue.data holds
     * the final value handed to injectView.
     */
    @Override
    public final void i(RecyclerView.b0_2 holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        bindHolder(bindingHolder, position);
        TypedValue typedValue = new TypedValue();
        this.activity.getTheme().resolveAttribute(R.attr.callToAction, typedValue, true);
        InquiryHistory inquiryHistory = (InquiryHistory) this.items.get(position);
        View view = bindingHolder.c;
        i_2.e("holder.itemView", view);
        InquiryHistoryKt.injectView(inquiryHistory, "historyList", view, typedValue.data);
    }

    @Override
    public final p_2<LayoutInflater, ViewGroup, Boolean, RelativeImageBinding> getBindingInflater() {
        return InquiryRowInflater.INSTANCE;
    }
}
