/*
 * Binds the sender and receiver info bottom sheet: a LinearLayout root with two radio buttons,
 * each with a LinearLayout declared beside it, three edit texts (nameEt, nationalCodeEt,
 * phoneNumberEt) and submitBtn. bind resolves the eight views in a fixed order and builds the
 * binding only when every one is present; otherwise the first missing one in that order is
 * reported in a NullPointerException. The public constructor assigns its arguments to the fields
 * without any checks.
 */
package com.beldenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_sender_reciever_info}. */
public final class BottomSheetSenderRecieverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton haghighiRb;

  @NonNull
  public final LinearLayout haghighiRl;

  @NonNull
  public final AppCompatRadioButton hoghughiRb;

  @NonNull
  public final LinearLayout hoghughiRl;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final AppCompatEditText nationalCodeEt;

  @NonNull
  public final AppCompatEditText phoneNumberEt;

  @NonNull
  public final AppCompatButton submitBtn;

  public BottomSheetSenderRecieverInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton haghighiRb,
      @NonNull LinearLayout haghighiRl,
      @NonNull AppCompatRadioButton hoghughiRb,
      @NonNull LinearLayout hoghughiRl,
      @NonNull AppCompatEditText nameEt,
      @NonNull AppCompatEditText nationalCodeEt,
      @NonNull AppCompatEditText phoneNumberEt,
      @NonNull AppCompatButton submitBtn) {
    this.rootView = rootView;
    this.haghighiRb = haghighiRb;
    this.haghighiRl = haghighiRl;
    this.hoghughiRb = hoghughiRb;
    this.hoghughiRl = hoghughiRl;
    this.nameEt = nameEt;
    this.nationalCodeEt = nationalCodeEt;
    this.phoneNumberEt = phoneNumberEt;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSenderRecieverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSenderRecieverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; the attach below runs only
    // for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_sender_reciever_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSenderRecieverInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups follow the field order; with haghighiRb and haghighiRl present but hoghughiRb
    // absent, id is R.id.hoghughiRb when the break fires and the later five views are never
    // searched.
    missingId: {
      id = R.id.haghighiRb;
      AppCompatRadioButton haghighiRb = ViewFinder.findChildViewById(id, rootView);
      if (haghighiRb == null) {
        break missingId;
      }

      id = R.id.haghighiRl;
      LinearLayout haghighiRl = ViewFinder.findChildViewById(id, rootView);
      if (haghighiRl == null) {
        break missingId;
      }

      id = R.id.hoghughiRb;
      AppCompatRadioButton hoghughiRb = ViewFinder.findChildViewById(id, rootView);
      if (hoghughiRb == null) {
        break missingId;
      }

      id = R.id.hoghughiRl;
      LinearLayout hoghughiRl = ViewFinder.findChildViewById(id, rootView);
      if (hoghughiRl == null) {
        break missingId;
      }

      id = R.id.nameEt;
      AppCompatEditText nameEt = ViewFinder.findChildViewById(id, rootView);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nationalCodeEt;
      AppCompatEditText nationalCodeEt = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeEt == null) {
        break missingId;
      }

      id = R.id.phoneNumberEt;
      AppCompatEditText phoneNumberEt = ViewFinder.findChildViewById(id, rootView);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; arguments follow the constructor's
      // parameter order, and swapping two of one type (the radio buttons, the LinearLayouts or the
      // edit texts) would still compile but bind the wrong views.
      return new BottomSheetSenderRecieverInfoBinding((LinearLayout) rootView, haghighiRb, haghighiRl, hoghughiRb, hoghughiRl, nameEt, nationalCodeEt, phoneNumberEt, submitBtn);
    }
    // Runs only after a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
