/*
 * Lists relief centers as rows with an icon and a title, highlighting the selected one.
 * ViewBindingAdapter holds the items and the click listener. onBindViewHolder picks one of two
 * styles from each item's selected flag, resolving theme colors and drawables through the context
 * kept at construction. MapServicesRowInflater builds each row and throws if the icon or title
 * view is absent.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.ViewFinder;
import app.city.callbacks.ReliefCenterClickListener;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowMapServicesBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ViewUtils;
import androidx.core.content.ContextCompat;

import com.beldenia.R;
import com.beldenia.model.ReliefCentersItem;

import java.util.List;

public final class ReliefCentersAdapter extends ViewBindingAdapter<ReliefCentersItem, RowMapServicesBinding> {
    /**
     * Used for theme attribute lookups and drawable loading on every bind.
     */
    public final Context context;

    public ReliefCentersAdapter(Context context2, List<ReliefCentersItem> list, ReliefCenterClickListener reliefCenterClickListener) {
        super(list, reliefCenterClickListener);
        this.context = context2;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        super.bindItem((BindingViewHolder) viewHolder, position);
        ReliefCentersItem reliefCentersItem = (ReliefCentersItem) currentItems.get(position);
        RowMapServicesBinding rowMapServicesBinding = (RowMapServicesBinding) ((BindingViewHolder) viewHolder).rowBinding;
        rowMapServicesBinding.titleTv.setText(reliefCentersItem.getName());
        // Marks the title as selected, which a TextView needs for marquee scrolling when its
        // layout enables it.
        rowMapServicesBinding.titleTv.setSelected(true);
        // The value from getIcon is used as a drawable resource id.
        rowMapServicesBinding.iconIv.setImageResource(reliefCentersItem.getIcon());
        // Shared by both branches. If the theme is null, nothing is resolved and data stays 0, so
        // the tint and the text color both become 0.
        TypedValue typedValue = new TypedValue();
        // Selected rows get white tint and text over bg_color_call_to_action; unselected rows get
        // the callToAction color over bg_card_color. Both branches set the background, the tint
        // and the text color, so a recycled holder never keeps the other style.
        if (reliefCentersItem.getSelected()) {
            Context context2 = this.context;
            Resources.Theme theme = context2.getTheme();
            if (theme != null) {
                theme.resolveAttribute(R.attr.white, typedValue, true);
            }
            Drawable drawable = ContextCompat.getDrawable(context2, R.drawable.bg_color_call_to_action);
            ((BindingViewHolder) viewHolder).wholeView.getRoot().setBackground(drawable);
            AppCompatImageView appCompatImageView = rowMapServicesBinding.iconIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.mainView.iconIv");
            ViewUtils.setImageTint(appCompatImageView, typedValue.data);
            rowMapServicesBinding.titleTv.setTextColor(typedValue.data);
            // The return skips the unselected styling below.
            return;
        }
        // Unselected path, reached only when getSelected is false.
        Context context3 = this.context;
        Resources.Theme theme2 = context3.getTheme();
        if (theme2 != null) {
            theme2.resolveAttribute(R.attr.callToAction, typedValue, true);
        }
        Drawable drawable2 = ContextCompat.getDrawable(context3, R.drawable.bg_card_color);
        ((BindingViewHolder) viewHolder).wholeView.getRoot().setBackground(drawable2);
        AppCompatImageView appCompatImageView2 = rowMapServicesBinding.iconIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "holder.mainView.iconIv");
        ViewUtils.setImageTint(appCompatImageView2, typedValue.data);
        rowMapServicesBinding.titleTv.setTextColor(typedValue.data);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowMapServicesBinding> getBindingInflater() {
        return MapServicesRowInflater.inflater;
    }

    /**
     * Arity-3 function reference matching RowMapServicesBinding's inflate signature, exposed as
     * one static instance.
     */
    public static final class MapServicesRowInflater extends FunctionReferenceImpl implements Function3 {
        public static final MapServicesRowInflater inflater = new MapServicesRowInflater();

        public MapServicesRowInflater() {
            super(3, RowMapServicesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowMapServicesBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            ViewGroup viewGroup = (ViewGroup) obj2;
            boolean booleanValue = ((Boolean) obj3).booleanValue();
            // Preset to iconIv, the first view checked, so it is the id reported if that lookup
            // fails. A missing titleTv overwrites it.
            int missingId = R.id.iconIv;
            // Inflated detached and added to the parent only when the attach flag is true.
            View inflate = layoutInflater.inflate(R.layout.row_map_services, viewGroup, false);
            if (booleanValue) {
                viewGroup.addView(inflate);
            }
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.iconIv, inflate);
            if (appCompatImageView != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(R.id.titleTv, inflate);
                if (appCompatTextView != null) {
                    // The root is cast to RelativeLayout and wrapped together with the icon and
                    // title views.
                    return new RowMapServicesBinding((RelativeLayout) inflate, appCompatImageView, appCompatTextView);
                }
                missingId = R.id.titleTv;
            }
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
