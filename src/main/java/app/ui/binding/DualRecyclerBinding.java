package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Here the root is itself a RecyclerView, paired with a second RecyclerView. getRoot returns the
 * first.
 */
public final class DualRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView secondRecyclerView;

  public DualRecyclerBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView secondRecyclerView) {
    this.root = root;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
