/*
 * Holds a LinearLayout root and one RecyclerView exposed under two fields, recyclerView and
 * nerkhnameRv, which the constructor sets to the same object. The caller supplies both views,
 * since no inflation happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as recyclerView, so adapter or layout changes made through either name apply to
   * the one list.
   */
  @NonNull
  public final RecyclerView nerkhnameRv;

  public RecyclerPanelBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.nerkhnameRv = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
