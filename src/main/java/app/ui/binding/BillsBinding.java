/*
 * Binds R.layout.fragment_bills, giving its bills list, the no-bills layout, three buttons and a
 * title as fields. inflate builds the tree and delegates to bind. bind looks the views up in a
 * fixed order and throws a NullPointerException naming the first absent id. The one title view is
 * exposed under two field names, so both names always refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_bills}. */
public final class BillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView billsRv;

  @NonNull
  public final LinearLayout noBillsLl;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatButton tertiaryButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleTv;

  private BillsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView billsRv,
      @NonNull LinearLayout noBillsLl,
      @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton,
      @NonNull AppCompatButton tertiaryButton,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.billsRv = billsRv;
    this.noBillsLl = noBillsLl;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. attachToParent true needs a
    // non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups run from billsRv to titleText in this order. If noBillsLl and tertiaryButton are
    // both absent, the message names noBillsLl.
    missingId: {
      id = R.id.billsRv;
      RecyclerView billsRv = ViewFinder.findChildViewById(id, rootView);
      if (billsRv == null) {
        break missingId;
      }

      id = R.id.noBillsLl;
      LinearLayout noBillsLl = ViewFinder.findChildViewById(id, rootView);
      if (noBillsLl == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      AppCompatButton primaryButton = ViewFinder.findChildViewById(id, rootView);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewFinder.findChildViewById(id, rootView);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      AppCompatButton tertiaryButton = ViewFinder.findChildViewById(id, rootView);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The list handler's titleText and the chooser's titleTv are the one title: the chosen estate's.
      AppCompatTextView titleTv = titleText;

      // No lookup is made for a separate titleTv id, so the layout binds without one. A missing
      // title is always reported as titleText. Text or visibility set through either field changes
      // the same view.
      return new BillsBinding((LinearLayout) rootView, billsRv, noBillsLl, primaryButton, secondaryButton, tertiaryButton, titleText, titleTv);
    }
    // getResourceName gives the package:type/entry name of the last id tried. If the resources do
    // not know that id, the call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
