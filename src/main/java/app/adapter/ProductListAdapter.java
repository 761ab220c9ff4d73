/*
 * Binds product names to bottom-sheet rows. Each row gets an icon looked up by name and a badge
 * for products that are new in the category and not yet seen. The icon is also tinted from a theme
 * attribute chosen by the source page. New products come from the activity's newProducts map,
 * keyed by categoryName. Seen products are a comma-separated string stored under "seenProducts" in
 * the shared PreferenceStore. Rows come from ProductRowInflater, and the SeenProductHandler goes
 * to the base adapter.
 */
package app.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.beldenia.R;
import com.beldenia.model.ProductItemKt;
import com.beldenia.ui.activity.MainActivity;

import app.ui.binding.BottomSheetRowBinding;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;

import kotlin.jvm.functions.Function3;

import app.ui.sheet.SeenProductHandler;

import app.prefs.PreferenceStore;
import text.StringUtils2;
import app.collections.ListUtils;

import unnamed.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class ProductListAdapter extends ViewBindingAdapter<String, BottomSheetRowBinding> {
    /**
     * Key into mainActivity.newProducts that selects this category's list of new product names.
     */
    public final String categoryName;
    public final MainActivity mainActivity;
    /**
     * Compared against fixed page names in onBindViewHolder to choose the tint attribute.
     */
    public final String sourcePage;

    @Override
    public void onBindViewHolder(BindingViewHolder<String, BottomSheetRowBinding> holder, int position) {
        super.bindItem(holder, position);
        String item = currentItems.get(position);

        BottomSheetRowBinding binding = holder.rowBinding;
        binding.productTitleText.setText(item);

        // The icon resource is chosen from the product name itself.
        int productIcon = ProductItemKt.getProductIcon(item);
        AppCompatImageView productIconIv = binding.productIconImage;
        productIconIv.setImageResource(productIcon);

        AppCompatImageView newProductBadge = binding.newProductBadge;

        // A category with no entry gives null, which counts as not new.
        List<String> newProducts = mainActivity.newProducts.get(categoryName);
        boolean isNew = newProducts != null && newProducts.contains(item);
        boolean showBadge = false;
        if (isNew) {
            // Lazily create the shared preference store
            PreferenceStore preferenceStore = PreferenceStore.instance;
            if (preferenceStore == null) {
                preferenceStore = new PreferenceStore(mainActivity);
                PreferenceStore.instance = preferenceStore;
            }
            List seenProducts;
            // Read again on every bind of a new product, so a change to the stored list shows up
            // the next time the row is bound.
            String seenText = preferenceStore.getString("seenProducts");
            // An empty string means nothing has been seen yet, so the split is skipped and an
            // empty list is used.
            boolean hasText = seenText.length() > 0;
            if (hasText) {
                // Splits the stored text at commas, so each product name must match an entry
                // exactly.
                seenProducts = StringUtils2.split(seenText,
                        new String[]{","});
                seenProducts = ListUtils.toList(seenProducts);
            } else {
                seenProducts = new ArrayList();
            }


            // The badge shows only when the product is both new and missing from the seen list.
            // For example, with new products A and B and a stored value of "A", only B's row gets
            // the badge.
            showBadge = !new ArrayList(seenProducts).contains(item);
        }
        // Set on every bind, to either state, because a recycled row could otherwise keep the
        // badge from an earlier item.
        ViewUtils.setVisible(newProductBadge, showBadge);

        // Filled by resolveAttribute. If no case matches sourcePage, or the theme is null, data
        // stays 0 and that value is passed to setTint.
        final TypedValue value = new TypedValue();
        // For example, "my_vehicle" resolves R.attr.vehicleTab and "citizenship" resolves
        // R.attr.callToAction.
        switch (sourcePage) {
            case "my_estate":
                Resources.Theme theme = mainActivity.getTheme();
                if (theme != null) {
                    theme.resolveAttribute(R.attr.estateTab, value, true);
                }
                break;
            case "my_vehicle":
                theme = mainActivity.getTheme();
                if (theme != null) {
                    theme.resolveAttribute(R.attr.vehicleTab, value, true);
                }
                break;
            case "my_city":
                theme = mainActivity.getTheme();
                if (theme != null) {
                    theme.resolveAttribute(R.attr.cityTab, value, true);
                }
                break;
            case "citizenship":
                theme = mainActivity.getTheme();
                if (theme != null) {
                    theme.resolveAttribute(R.attr.callToAction, value, true);
                }
            default:
                break;
        }
        // value.data is used directly as the tint, so the resolved attribute is expected to be a
        // color value.
        ViewUtils.setTint(productIconIv, value.data);
    }

    public ProductListAdapter(MainActivity mainActivity, String sourcePage,
                              String categoryName, List<String> items,
                              SeenProductHandler itemHandler) {
        super(items, itemHandler);
        // These fields are only read in onBindViewHolder.
        this.mainActivity = mainActivity;
        this.sourcePage = sourcePage;
        this.categoryName = categoryName;
    }
    @Override
    public Function3<LayoutInflater,ViewGroup,Boolean, BottomSheetRowBinding> getBindingInflater() {
        return ProductRowInflater.INSTANCE;
    }

}
