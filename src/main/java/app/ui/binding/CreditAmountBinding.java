/*
 * Gives typed access to the views of the fragment_wallet layout under a RelativeLayout root.
 * inflate builds the tree and passes the root to bind. bind requires seven ids, including an app
 * bar and a tab layout that no field keeps, and builds the binding from five of those views plus
 * the root. A public five-view constructor also exists; it fetches amountTv itself and delegates
 * to the private six-view one, so both paths set the same fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.caller.ViewFinder;
import com.beldenia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** View binding for {@code R.layout.fragment_wallet}. */
public final class CreditAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView creditValueTv;

  @NonNull
  public final AppCompatTextView rialTv;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView amountTv;

  private CreditAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton button,
      @NonNull AppCompatTextView creditValueTv,
      @NonNull AppCompatTextView rialTv,
      @NonNull ViewPager2 viewPager,
      @NonNull AppCompatTextView amountTv) {
    this.rootView = rootView;
    this.button = button;
    this.creditValueTv = creditValueTv;
    this.rialTv = rialTv;
    this.viewPager = viewPager;
    this.amountTv = amountTv;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public CreditAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton button,
      @NonNull AppCompatTextView creditValueTv,
      @NonNull AppCompatTextView rialTv,
      @NonNull ViewPager2 viewPager) {
    // amountTv is the one view not supplied by the caller. It is fetched by R.id.amountTv from the
    // tree headed by the given rootView before delegating, and stored as returned.
    this(rootView,
        button,
        creditValueTv,
        rialTv,
        viewPager,
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.amountTv, rootView));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's LayoutParams. Adding the root to
    // the parent happens below, and only when asked; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditAmountBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups run in alphabetical order of id name, which decides which id is reported when
    // several are missing. For example, with both button and viewPager absent, the message names
    // button.
    missingId: {
      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTv == null) {
        break missingId;
      }

      // appBar and tabLayout are tested only for presence. A layout lacking either one fails here,
      // even though the binding exposes neither view.
      id = R.id.appBar;
      AppBarLayout appBar = ViewFinder.findChildViewById(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewFinder.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.creditValueTv;
      AppCompatTextView creditValueTv = ViewFinder.findChildViewById(id, rootView);
      if (creditValueTv == null) {
        break missingId;
      }

      id = R.id.rialTv;
      AppCompatTextView rialTv = ViewFinder.findChildViewById(id, rootView);
      if (rialTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout means a root of another type throws ClassCastException here,
      // not the missing-view error.
      return new CreditAmountBinding((RelativeLayout) rootView, button, creditValueTv, rialTv, viewPager, amountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
