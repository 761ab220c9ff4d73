/*
 * Inflates the urgent phones layout, whose root view is itself the RecyclerView, and returns a
 * binding whose root, secondRecyclerView and phonesRv all refer to that single list. The
 * one-argument inflate delegates with no parent. The three-argument form inflates and attaches
 * only on request. Both end in bind, which does no ID lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.beldenia.R;

public final class DualRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView phonesRv;

  public DualRecyclerBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView secondRecyclerView) {
    this.root = root;
    this.secondRecyclerView = secondRecyclerView;
    this.phonesRv = secondRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_urgent_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The layout is one RecyclerView, phonesRv, which is also the root. */
  @NonNull
  public static DualRecyclerBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a RecyclerView; no child search
    // is done.
    RecyclerView phonesRv = (RecyclerView) rootView;
    return new DualRecyclerBinding(phonesRv, phonesRv);
  }
}
