/*
 * Lists categories as expandable rows, each showing an icon, a title and a nested RecyclerView of
 * that category's products taken from productsMap. Binding first lets ExpandableAdapter.bindRow
 * set up the row, then fills the content and builds a fresh ProductChooserAdapter for the nested
 * list. The constructor passes no click handler and, on non-tablet devices, drops one fixed
 * category title. updateDetails and prepareRow are overridden with empty bodies.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.CategoryItemKt;
import com.beldenia.ui.activity.MainActivity;

import app.swipe.BindingViewHolder;
import app.swipe.ExpandableAdapter;
import app.ui.binding.ChooseCategoryRowBinding;
import util.RecyclerViewUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ChooseCategoryAdapter extends ExpandableAdapter {
   public final Context context;
   public final HashMap<String, List<String>> productsMap;

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BindingViewHolder holder = (BindingViewHolder) viewHolder;
      // The base class's row setup runs before the row content is filled in.
      super.bindRow(holder, position);
      String category = (String) currentItems.get(position);
      ChooseCategoryRowBinding binding = (ChooseCategoryRowBinding) holder.rowBinding;
      binding.categoryTitleTv.setText(category);
      binding.categoryIv.setImageResource(CategoryItemKt.getCategoryIcon(category));
      RecyclerView productSelectionRv = binding.productSelectionRv;
      // The nested list's layout is set up on each bind, recycled rows included.
      RecyclerViewUtils.setupLayout(productSelectionRv);
      HashMap<String, List<String>> productsMap = this.productsMap;
      // A category absent from productsMap clears the recycled row's previous adapter. A
      // key mapped to null clears it.
      if (productsMap.containsKey(category)) {
         List<String> products = productsMap.get(category);
         // A new product adapter is created on every bind, so nothing held by the previous one
         // carries over to the recycled row.
         productSelectionRv.setAdapter(products != null ? new ProductChooserAdapter(this.context, products) : null);
      } else {
         productSelectionRv.setAdapter(null);
      }

   }

   /**
    * The raw list goes to the base class; on phones the filtered copy replaces the current items,
    * with every copy of the fixed title removed.
    */
   public ChooseCategoryAdapter(MainActivity context, List list, HashMap productsMap) {
      super(list, null);
      this.context = context;
      this.productsMap = productsMap;
      if (!ViewUtils.isTablet(context)) {
         ArrayList filtered = new ArrayList<>();
         Iterator iterator = list.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!Intrinsics.areEqual((String) item, "حوادث آتش\u200cنشانی")) {
               filtered.add(item);
            }
         }

         this.setCurrentItems(filtered);
      }

   }

   /**
    * No work is done in this hook for this adapter.
    */
   @Override
   public final void updateDetails() {
   }

   @Override
   public final Function3<LayoutInflater, ViewGroup, Boolean, ChooseCategoryRowBinding> getBindingInflater() {
      return ChooseCategoryRowInflater.INSTANCE;
   }

   /**
    * This row-preparation hook does nothing here.
    */
   @Override
   public final void prepareRow() {
   }
}
