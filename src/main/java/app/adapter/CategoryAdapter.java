/*
 * Binds category names into RecyclerView rows, each with a title, a category icon, an icon
 * background and tint chosen by tabKey, and a badge for categories that have unseen products. On
 * non-tablet devices the constructor removes one fixed category title from the shown items.
 * Binding reads the activity's productsHashMap and the comma-separated "seenProducts" preference
 * from the shared PreferenceStore, creating that store on first use. Rows come from
 * CategoryRowInflater.
 */
package app.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.model.CategoryItemKt;
import com.beldenia.ui.activity.MainActivity;

import app.prefs.PreferenceStore;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.CategoryRowBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CategoryAdapter extends ViewBindingAdapter {
   public final MainActivity activity;
   public final String tabKey;

   /**
    * The base class receives the unfiltered list; on phones the filtered copy then replaces the
    * current items, so bind positions index the filtered list.
    */
   public CategoryAdapter(MainActivity activity, String tabKey, List<String> list,
         Function3<? super String, ? super Integer, ? super Integer, Unit> onItemClick) {
      super(list, onItemClick);
      this.activity = activity;
      this.tabKey = tabKey;
      // On tablets every item is kept; otherwise each entry equal to the fixed title is removed,
      // duplicates included, and the order of the rest is kept.
      if (!ViewUtils.isTablet(activity)) {
         ArrayList<String> filtered = new ArrayList<>();
         Iterator<String> iterator = list.iterator();
         while (iterator.hasNext()) {
            String item = iterator.next();
            if (!Intrinsics.areEqual(item, "حوادث آتش\u200cنشانی")) {
               filtered.add(item);
            }
         }

         this.setCurrentItems(filtered);
      }

   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BindingViewHolder holder = (BindingViewHolder) viewHolder;
      bindItem(holder, position);
      // Reads currentItems, the possibly filtered list, so positions line up with what the phone
      // filter left.
      String category = (String) currentItems.get(position);
      CategoryRowBinding binding = (CategoryRowBinding) holder.rowBinding;
      binding.categoryTitleTv.setText(category);
      binding.categoryTitleTv.setSelected(true);
      int categoryIcon = CategoryItemKt.getCategoryIcon(category);
      AppCompatImageView iconIv = binding.iconIv;
      iconIv.setImageResource(categoryIcon);
      AppCompatImageView newCategoryBadge = binding.newCategoryBadge;
      boolean hasCategory = this.activity.productsHashMap.keySet().contains(category);
      boolean showBadge;
      showBadge = false;
      if (hasCategory) {
         // The badge shows when a product of the category is missing from the comma-separated "seenProducts" value
         List<String> products = this.activity.productsHashMap.get(category);
         boolean hasUnseen;
         if (products != null) {
            Iterator<String> iterator = products.iterator();

            String unseenProduct;
            // Searches for the first product missing from the seen list; unseenProduct ends null
            // when every product is seen or the product list is empty.
            while(true) {
               if (iterator.hasNext()) {
                  String product = iterator.next();
                  // The store is created lazily and cached in the static field, so later rows and
                  // later products reuse the same instance.
                  PreferenceStore store = PreferenceStore.instance;
                  if (store == null) {
                     store = new PreferenceStore(this.activity);
                     PreferenceStore.instance = store;
                  }

                  // The preference is re-read and re-split for each product, so the badge reflects
                  // its value at bind time.
                  String seenValue = store.getString("seenProducts");
                  // An empty value yields an empty list instead of split's single empty element;
                  // e.g. "a,b" gives [a, b], so product "c" counts as unseen.
                  List<String> seenProducts = seenValue.length() > 0
                        ? CollectionsKt.toMutableList(StringsKt.split(seenValue, new String[]{","}, false, 0))
                        : new ArrayList<>();

                  if (new ArrayList<>(seenProducts).contains(product)) {
                     continue;
                  }
                  unseenProduct = product;
                  break;
               }

               unseenProduct = null;
               break;
            }

            // An unseen product that is an empty string does not turn the badge on.
            if (unseenProduct != null && unseenProduct.length() > 0) {
               hasUnseen = true;
            } else {
               hasUnseen = false;
            }
         } else {
            hasUnseen = false;
         }

         showBadge = hasUnseen;
      }

      ViewUtils.setVisible(newCategoryBadge, showBadge);
      TypedValue value = new TypedValue();
      String key = this.tabKey;
      // The string hash picks a case and equals confirms it, choosing the theme attribute and
      // background for the three known tab keys; any other key leaves value unresolved with data
      // 0.
      switch (key.hashCode()) {
         case -1897549505:
            if (key.equals("my_estate")) {
               this.activity.getTheme().resolveAttribute(R.attr.estateTab, value, true);
               iconIv.setBackgroundResource(R.drawable.circle_estate);
            }
            break;
         case -1198467175:
            if (key.equals("my_vehicle")) {
               this.activity.getTheme().resolveAttribute(R.attr.vehicleTab, value, true);
               iconIv.setBackgroundResource(R.drawable.circle_vehicle);
            }
            break;
         case 1508569118:
            if (key.equals("my_city")) {
               this.activity.getTheme().resolveAttribute(R.attr.cityTab, value, true);
               iconIv.setBackgroundResource(R.drawable.circle_city);
            }
      }

      // The tint runs even when no tab key matched, using whatever value.data holds at this point.
      ViewUtils.setTint(iconIv, value.data);
   }

   @Override
   public final Function3<LayoutInflater, ViewGroup, Boolean, CategoryRowBinding> getBindingInflater() {
      return CategoryRowInflater.INSTANCE;
   }
}
