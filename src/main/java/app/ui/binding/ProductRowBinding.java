/*
 * Binds the product-row layout, whose LinearLayout root holds a checkbox and a title text view.
 * bind finds those two children and throws, naming the first that is missing. It then fills five
 * fields from three views: root and rootView hold the same LinearLayout, and selectButton holds
 * the same checkbox as productCb. A listener or checked state set through either name of a pair
 * acts on the one shared view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_choose_product}. */
public final class ProductRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built by bind it is the same object as root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox productCb;

  /**
   * Same object as rootView whenever the binding comes from bind, so the two can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView productTitleTv;

  /** The row's checkbox: a tap on the row clicks it (ClickDispatcher). */
  @NonNull
  public final AppCompatCheckBox selectButton;

  /**
   * Stores every argument as given; callers decide which views are aliases by what they pass.
   */
  private ProductRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox productCb,
      @NonNull LinearLayout root,
      @NonNull AppCompatTextView productTitleTv,
      @NonNull AppCompatCheckBox selectButton) {
    this.rootView = rootView;
    this.productCb = productCb;
    this.root = root;
    this.productTitleTv = productTitleTv;
    this.selectButton = selectButton;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public ProductRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox productCb,
      @NonNull LinearLayout root,
      @NonNull AppCompatTextView productTitleTv) {
    // Passes productCb a second time as selectButton, so both fields name one checkbox.
    this(rootView,
        productCb,
        root,
        productTitleTv,
        productCb);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters; attaching is done on
    // the next lines.
    View root = inflater.inflate(R.layout.row_choose_product, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing id. For example, if
    // productCb is absent the title is never looked up, and the exception names productCb.
    missingId: {
      id = R.id.productCb;
      AppCompatCheckBox productCb = ViewFinder.findChildViewById(id, rootView);
      if (productCb == null) {
        break missingId;
      }

      id = R.id.productTitleTv;
      AppCompatTextView productTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (productTitleTv == null) {
        break missingId;
      }

      // rootView is cast twice, once for rootView and once for root, and both casts yield the same
      // object; productCb likewise fills both productCb and selectButton.
      return new ProductRowBinding((LinearLayout) rootView, productCb, (LinearLayout) rootView, productTitleTv, productCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller gets either a complete binding or an exception
    // naming the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
