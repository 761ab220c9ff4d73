/*
 * Binds the category bottom sheet: a LinearLayout root with the categoryTitleTv title and the
 * productsRv list. bind looks the two views up in that order and stops at the first absent one;
 * the constructor is public, so callers can also assemble a binding from views they already hold.
 */
package com.beldenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_category}. */
public final class BottomSheetCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryTitleTv;

  @NonNull
  public final RecyclerView productsRv;

  public BottomSheetCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryTitleTv,
      @NonNull RecyclerView productsRv) {
    this.rootView = rootView;
    this.categoryTitleTv = categoryTitleTv;
    this.productsRv = productsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCategoryBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Example: title found but productsRv absent: id was set to R.id.productsRv before its lookup,
    // the break jumps past the return, and the exception names productsRv.
    missingId: {
      id = R.id.categoryTitleTv;
      AppCompatTextView categoryTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.productsRv;
      RecyclerView productsRv = ViewFinder.findChildViewById(id, rootView);
      if (productsRv == null) {
        break missingId;
      }

      return new BottomSheetCategoryBinding((LinearLayout) rootView, categoryTitleTv, productsRv);
    }
    // getResourceName gives the ID in package:type/entry form, so the message points to the exact
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
