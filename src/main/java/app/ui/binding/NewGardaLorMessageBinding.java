package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_new_public_supervsion_message}. */
public final class NewGardaLorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton attachBtn;

  @NonNull
  public final View clickTargetView;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView subjectText;

  private NewGardaLorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton attachBtn,
      @NonNull View clickTargetView,
      @NonNull AppCompatTextView locationText,
      @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView subjectText) {
    this.rootView = rootView;
    this.attachBtn = attachBtn;
    this.clickTargetView = clickTargetView;
    this.locationText = locationText;
    this.statusText = statusText;
    this.subjectText = subjectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGardaLorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGardaLorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_public_supervsion_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGardaLorMessageBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.attachBtn;
      AppCompatButton attachBtn = ViewFinder.findChildViewById(id, rootView);
      if (attachBtn == null) {
        break missingId;
      }

      id = R.id.clickTargetView;
      View clickTargetView = ViewFinder.findChildViewById(id, rootView);
      if (clickTargetView == null) {
        break missingId;
      }

      id = R.id.locationText;
      AppCompatTextView locationText = ViewFinder.findChildViewById(id, rootView);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewFinder.findChildViewById(id, rootView);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subjectText;
      AppCompatTextView subjectText = ViewFinder.findChildViewById(id, rootView);
      if (subjectText == null) {
        break missingId;
      }

      return new NewGardaLorMessageBinding((LinearLayout) rootView, attachBtn, clickTargetView, locationText, statusText, subjectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
