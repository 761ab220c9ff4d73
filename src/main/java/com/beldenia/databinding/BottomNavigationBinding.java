/*
 * Binds the bottom navigation layout: a LinearLayout root holding the bottomNavigationRv
 * RecyclerView. inflate hands the new root to bind, which finds the list and either builds the
 * binding through the private constructor or throws NullPointerException naming the missing ID.
 */
package com.beldenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_navigation}. */
public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomNavigationRv;

  private BottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomNavigationRv) {
    this.rootView = rootView;
    this.bottomNavigationRv = bottomNavigationRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachToParent true adds
    // the view below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the view whose
    // lookup failed, which the lines after the block turn into the exception message.
    missingId: {
      id = R.id.bottomNavigationRv;
      RecyclerView bottomNavigationRv = ViewFinder.findChildViewById(id, rootView);
      if (bottomNavigationRv == null) {
        break missingId;
      }

      return new BottomNavigationBinding((LinearLayout) rootView, bottomNavigationRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
