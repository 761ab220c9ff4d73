/*
 * Creates BindingViewHolders from a row binding that subclasses supply through getBindingInflater.
 * When hasRowLayout is true, each row is the row_common_view_holder wrapper with its backgroundRl
 * and foregroundRl layers, and the row binding is inflated into the foreground. Otherwise the row
 * binding is the whole item. Each holder gets this adapter's click callback.
 */
package app.swipe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.beldenia.R;

import app.databinding.RootLayoutBinding;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.Unit;

public abstract class ViewBindingAdapter<T, RowLayout extends androidx.viewbinding.ViewBinding> extends SwipeAdapter<T, BindingViewHolder<T, RowLayout>> {
    public abstract Function3<LayoutInflater, ViewGroup, Boolean, RowLayout> getBindingInflater();

    public ViewBindingAdapter(List<? extends T> list, Function3<? super T, ? super Integer, ? super Integer, Unit> callback) {
        super(list, callback);
    }

    public boolean hasRowLayout() {
        return false;
    }

    @Override
    public BindingViewHolder<T, RowLayout> onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLayout rowLayout;
        if (hasRowLayout()) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_common_view_holder, parent, false);
            // missingId tracks which lookup is under way, so the exception names the first layer
            // that is absent.
            int missingId = R.id.backgroundRl;
            RelativeLayout backgroundLayout = (RelativeLayout) rootView.findViewById(missingId);
            if (backgroundLayout != null) {
                missingId = R.id.foregroundRl;
                RelativeLayout foregroundLayout = (RelativeLayout) rootView.findViewById(missingId);
                if (foregroundLayout != null) {
                    RootLayoutBinding rootLayoutBinding = new RootLayoutBinding((RelativeLayout) rootView, backgroundLayout, foregroundLayout);
                    Function3<LayoutInflater, ViewGroup, Boolean, RowLayout> bindingInflater = getBindingInflater();
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    // Passing false gives the root the foreground's layout params without
                    // attaching it, so the next line adds it exactly once.
                    rowLayout = bindingInflater.invoke(inflater, foregroundLayout, Boolean.FALSE);
                    foregroundLayout.addView(rowLayout.getRoot());
                    // The wrapper binding becomes the item view, so a swipe moves the foreground
                    // that holds the row content.
                    return new BindingViewHolder<>(rootLayoutBinding, rowLayout, this.callback);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        Function3<LayoutInflater, ViewGroup, Boolean, RowLayout> bindingInflater2 = getBindingInflater();
        LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
        rowLayout = bindingInflater2.invoke(inflater2, parent, Boolean.FALSE);
        // The same binding serves as both the item view and the row binding.
        return new BindingViewHolder<>(rowLayout, rowLayout, this.callback);
    }
}
