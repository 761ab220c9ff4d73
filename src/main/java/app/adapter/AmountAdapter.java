/*
 * Shows AmountItem values as rows whose background marks the selected item. Each bind runs the
 * base bindItem, sets the item's value as the text, and picks one of two bordered drawables from
 * the item's selected flag. Rows come from AmountInflater.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RelativeTextViewBinding;

import app.util.AppUtils;

import java.util.List;
import com.beldenia.model.AmountItem;

public final class AmountAdapter extends ViewBindingAdapter<AmountItem, RelativeTextViewBinding> {
    public AmountAdapter(List<AmountItem> list, Function3 function3) {
        // The Function3 is passed unchanged to the base class.
        super(list, function3);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<AmountItem, RelativeTextViewBinding> holder, int position) {
        bindItem(holder, position);
        RelativeTextViewBinding relativeTextViewBinding = (RelativeTextViewBinding) holder.rowBinding;
        relativeTextViewBinding.textView.setText(currentItems.get(position).getValue());
        relativeTextViewBinding.textView.setSelected(true);
        Context context = getContext();
        // The white-bordered background is the default; a selected item switches to the cta30 one,
        // so selected=true gives bg_cta30_cta_border.
        int i = R.drawable.bg_white_cta_border;
        if (currentItems.get(position).getSelected()) {
            i = R.drawable.bg_cta30_cta_border;
        }
        Object lock = AppUtils.lock;
        // The background is set on every bind, so a recycled row does not keep the previous item's
        // drawable.
        Drawable drawable = AppUtils.ResourceLoader.getDrawable(context, i);
        View view = holder.itemView;
        view.setBackground(drawable);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RelativeTextViewBinding> getBindingInflater() {
        return AmountInflater.INSTANCE;
    }
}
