/*
 * Binds the follow-up layout: a LinearLayout root, the submitFollowUpBtn button and the commentEt
 * edit text. bind looks up the button first and the edit text second, so when both are absent the
 * exception names submitFollowUpBtn; when both are found it builds the binding through the private
 * constructor.
 */
package com.beldenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import androidx.appcompat.widget.AppCompatEditText;

/** View binding for {@code R.layout.fragment_follow_up}. */
public final class FragmentFollowUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton submitFollowUpBtn;

  @NonNull
  public final AppCompatEditText commentEt;

  private FragmentFollowUpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton submitFollowUpBtn,
      @NonNull AppCompatEditText commentEt) {
    this.rootView = rootView;
    this.submitFollowUpBtn = submitFollowUpBtn;
    this.commentEt = commentEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent true adds it
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Example: button present, commentEt absent: id becomes R.id.commentEt, its lookup yields
    // null, the break skips the return and the message names commentEt.
    missingId: {
      id = R.id.submitFollowUpBtn;
      AppCompatButton submitFollowUpBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitFollowUpBtn == null) {
        break missingId;
      }

      id = R.id.commentEt;
      AppCompatEditText commentEt = ViewFinder.findChildViewById(id, rootView);
      if (commentEt == null) {
        break missingId;
      }

      return new FragmentFollowUpBinding((LinearLayout) rootView, submitFollowUpBtn, commentEt);
    }
    // Only reached after a break, with id set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
