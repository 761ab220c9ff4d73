/*
 * Shows StatusItem names as rows whose background and text color reflect each item's selected
 * flag. On each bind, it resolves the theme's callToAction and textColor attributes from the
 * stored context. Selected items then get the cta30 rounded background with callToAction text; the
 * others get the white rounded background with textColor text. Rows are produced by
 * StatusInflater, and base-class binding runs first.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function3;
import app.profile.actions.ItemCallback;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RelativeTextBinding;

import com.beldenia.R;
import com.beldenia.ui.activity.MainActivity;

import app.util.AppUtils;
import com.beldenia.model.StatusItem;

import java.util.List;

public final class StatusAdapter extends ViewBindingAdapter<StatusItem, RelativeTextBinding> {
    /**
     * The MainActivity passed in, used as the theme source and as the context for loading
     * drawables.
     */
    public final Context context;

    public StatusAdapter(MainActivity mainActivity, List<StatusItem> list, ItemCallback itemCallback) {
        super(list, itemCallback);
        this.context = mainActivity;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<StatusItem, RelativeTextBinding> holder, int position) {
        bindItem(holder, position);
        // A new TypedValue starts with data 0, so if the theme is null the resolved color stays 0.
        TypedValue typedValue = new TypedValue();
        Context context3 = this.context;
        Resources.Theme theme = context3.getTheme();
        if (theme != null) {
            // With resolveRefs true, attribute references are followed to the final value, whose
            // data field is read as a color below.
            theme.resolveAttribute(R.attr.callToAction, typedValue, true);
        }
        TypedValue typedValue2 = new TypedValue();
        Resources.Theme theme2 = context3.getTheme();
        if (theme2 != null) {
            theme2.resolveAttribute(R.attr.textColor, typedValue2, true);
        }
        RelativeTextBinding relativeTextBinding = (RelativeTextBinding) holder.rowBinding;
        relativeTextBinding.textView.setText(((StatusItem) currentItems.get(position)).getStatusName());
        relativeTextBinding.textView.setSelected(true);
        Object lock = AppUtils.lock;
        // The selected state picks bg_cta30_rounded_border; the unselected state picks
        // bg_white_rounded_border.
        Drawable drawable = AppUtils.ResourceLoader.getDrawable(
                context3,
                (((StatusItem) currentItems.get(position)).getSelected() ? R.drawable.bg_cta30_rounded_border : R.drawable.bg_white_rounded_border));
        View view = holder.itemView;
        view.setBackground(drawable);
        AppCompatTextView appCompatTextView = relativeTextBinding.textView;
        // The text color follows the same flag: selected items get callToAction's resolved data,
        // the others get textColor's.
        appCompatTextView.setTextColor(((StatusItem) currentItems.get(position)).getSelected() ? typedValue.data : typedValue2.data);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RelativeTextBinding> getBindingInflater() {
        return StatusInflater.INSTANCE;
    }
}
