/*
 * Binds the urban messages list layout: a ConstraintLayout root with noMessagesTv and the
 * urbanMessagesRv list. bind requires both views, checking noMessagesTv first, and otherwise
 * throws NullPointerException with the first missing ID; the public constructor lets callers
 * assemble the binding from views directly.
 */
package com.beldenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_my_urban_messages}. */
public final class FragmentMyUrbanMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noMessagesTv;

  @NonNull
  public final RecyclerView urbanMessagesRv;

  public FragmentMyUrbanMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noMessagesTv,
      @NonNull RecyclerView urbanMessagesRv) {
    this.rootView = rootView;
    this.noMessagesTv = noMessagesTv;
    this.urbanMessagesRv = urbanMessagesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUrbanMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUrbanMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent true adds the
    // root below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_urban_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUrbanMessagesBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Example: noMessagesTv missing: id is R.id.noMessagesTv, the break fires before
    // urbanMessagesRv is looked up, and the message names noMessagesTv.
    missingId: {
      id = R.id.noMessagesTv;
      AppCompatTextView noMessagesTv = ViewFinder.findChildViewById(id, rootView);
      if (noMessagesTv == null) {
        break missingId;
      }

      id = R.id.urbanMessagesRv;
      RecyclerView urbanMessagesRv = ViewFinder.findChildViewById(id, rootView);
      if (urbanMessagesRv == null) {
        break missingId;
      }

      // Root is cast to ConstraintLayout, unlike the LinearLayout roots of the other list
      // bindings, so this layout's root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentMyUrbanMessagesBinding((ConstraintLayout) rootView, noMessagesTv, urbanMessagesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
