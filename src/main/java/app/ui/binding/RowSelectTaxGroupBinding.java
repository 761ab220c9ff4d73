/*
 * Gives typed access to three views of the row_select_tax_group layout. inflate builds the tree
 * and calls bind, which looks up cb, radioButton and titleTv in that order and hands all three to
 * the private constructor. A second, public constructor takes two views and finds radioButton
 * itself under the given root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_select_tax_group}. */
public final class RowSelectTaxGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton cb;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * Private, so bind and the three-argument constructor are the only ways to build an instance.
   */
  private RowSelectTaxGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton cb,
      @NonNull TextView titleTv,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.cb = cb;
    this.titleTv = titleTv;
    this.radioButton = radioButton;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public RowSelectTaxGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton cb,
      @NonNull TextView titleTv) {
    // The fourth view is searched for under rootView rather than passed in, so this form needs a
    // root whose tree already holds R.id.radioButton.
    this(rootView,
        cb,
        titleTv,
        ViewFinder.<AppCompatRadioButton>findChildViewById(R.id.radioButton, rootView));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectTaxGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectTaxGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the row root; addView below attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_select_tax_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectTaxGroupBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each break leaves with id set to the lookup that failed and skips the return; e.g. if only
    // titleTv is absent, the message names titleTv after cb and radioButton were both found.
    missingId: {
      id = R.id.cb;
      AppCompatRadioButton cb = ViewFinder.findChildViewById(id, rootView);
      if (cb == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewFinder.findChildViewById(id, rootView);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // Calls the private constructor with the radioButton already found, so it is not searched
      // for a second time.
      return new RowSelectTaxGroupBinding((LinearLayout) rootView, cb, titleTv, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
