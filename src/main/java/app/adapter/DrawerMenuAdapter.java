/*
 * Builds the navigation drawer's rows, each showing an item's title, subtitle and icon, plus a
 * badge view whose visibility comes from a stored preference. BindingInflater inflates each row
 * and checks its four child views, then onBindViewHolder fills the row from currentItems. Only the
 * item whose title equals one fixed string can show the badge. For that item the flag under
 * message_badge_is_visible is read from SharedPreferences on every bind, so a changed flag shows
 * the next time that row is bound.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DrawerItemClickHandler;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.DrawerMenuBinding;
import app.util.AppUtils;

import com.beldenia.R;
import com.beldenia.model.DrawerItemModel;

import unnamed.ViewUtils;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DrawerMenuAdapter extends ViewBindingAdapter<DrawerItemModel, DrawerMenuBinding> {

    /**
     * Used only to reach SharedPreferences while binding; when null the badge stays hidden.
     */
    public final Context context;

    /**
     * The click handler goes to the base adapter, and the context is kept for preference lookups.
     */
    public DrawerMenuAdapter(Context context, List<DrawerItemModel> items, DrawerItemClickHandler clickHandler) {
        super(items, clickHandler);
        this.context = context;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DrawerMenuBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        BindingViewHolder<DrawerItemModel, DrawerMenuBinding> it = (BindingViewHolder<DrawerItemModel, DrawerMenuBinding>) holder;
        bindItem(it, position);
        DrawerItemModel item = currentItems.get(position);

        it.rowBinding.titleTv.setText(item.getTitle());
        it.rowBinding.subTitleTv.setText(item.getSubTitle());
        // getIcon is used as a drawable resource ID.
        it.rowBinding.drawerItemIv.setImageResource(item.getIcon());

        final AppCompatTextView drawerMessagesBadgeTv = it.rowBinding.drawerMessagesBadgeTv;
        // Starts false, so every other row, and the matched row without a stored true, ends with
        // the badge hidden.
        boolean is = false;
        // Matches the exact title text, so a title that differs in any character never gets a
        // badge.
        if (Intrinsics.areEqual(item.getTitle(), "\u067e\u06cc\u0627\u0645\u200c\u0647\u0627")) {
            boolean badgeVisible;
            if (context != null) {
                SharedPreferences preferences = AppUtils.getPreferences(context);
                // Typed preference lookup, resolved here for a Boolean value
                kotlin.reflect.KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
                Object stored;
                Boolean flag;
                // The requested type is compared with String, int, boolean, float and long in
                // turn, and only the first match reads the key. A type matching none of them
                // throws UnsupportedOperationException.
                if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                    stored = preferences.getString("message_badge_is_visible", "");
                    flag = (Boolean) stored;
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
                    stored = preferences.getInt("message_badge_is_visible", -1);
                    flag = (Boolean) stored;
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
                    // Reads with default false, so a key that was never written means no badge.
                    flag = preferences.getBoolean("message_badge_is_visible", false);
                } else {
                    if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
                        stored = preferences.getFloat("message_badge_is_visible", -1.0F);
                    } else {
                        if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
                            throw new UnsupportedOperationException("Not yet implemented");
                        }
                        stored = preferences.getLong("message_badge_is_visible", -1L);
                    }
                    flag = (Boolean) stored;
                }
                // A null flag counts as false.
                badgeVisible = flag != null ? flag : false;
            } else {
                badgeVisible = false;
            }
            if (badgeVisible) {
                is = true;
            }
        }

        // Set on every bind, true or false, because a recycled row may still show the badge from
        // an earlier item.
        ViewUtils.setVisible(drawerMessagesBadgeTv, is);
    }

    /**
     * Inflates a row_drawer_menu row and binds its child views.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, DrawerMenuBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowDrawerMenuBinding;", 0);
        }

        @Override
        public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
            LayoutInflater inflater = (LayoutInflater) inflaterArg;
            ViewGroup parent = (ViewGroup) parentArg;
            boolean attachToParent = (Boolean) attachArg;
            View view = inflater.inflate(R.layout.row_drawer_menu, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
            // missingId tracks the current lookup, so the exception names the first absent view
            // among drawerItemIv, drawerMessagesBadgeTv, subTitleTv and titleTv, in that order.
            int missingId = R.id.drawerItemIv;
            AppCompatImageView drawerItemIv = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.drawerItemIv, view);
            if (drawerItemIv != null) {
                missingId = R.id.drawerMessagesBadgeTv;
                AppCompatTextView drawerMessagesBadgeTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.drawerMessagesBadgeTv, view);
                if (drawerMessagesBadgeTv != null) {
                    missingId = R.id.subTitleTv;
                    AppCompatTextView subTitleTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.subTitleTv, view);
                    if (subTitleTv != null) {
                        missingId = R.id.titleTv;
                        AppCompatTextView titleTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.titleTv, view);
                        if (titleTv != null) {
                            // The root must be a RelativeLayout for this cast to hold.
                            return new DrawerMenuBinding((RelativeLayout) view, drawerItemIv, drawerMessagesBadgeTv, subTitleTv, titleTv);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }


}
