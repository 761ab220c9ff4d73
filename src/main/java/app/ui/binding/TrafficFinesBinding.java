/*
 * Binds the traffic-fines history layout: the app bar, two RecyclerViews, an empty-state text and
 * two summary text views. bind requires seven children, including a back image that it does not
 * keep, and fills both list fields from separate ids. The public six-argument constructor instead
 * reuses historyRcl for billsRv, so the two fields are separate views only when the binding comes
 * from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import com.google.android.material.appbar.AppBarLayout;

/** View binding for {@code R.layout.fragment_traffic_fines_history}. */
public final class TrafficFinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The list found under R.id.historyRcl. Through the six-argument constructor it is also the
   * object held in billsRv.
   */
  @NonNull
  public final RecyclerView historyRcl;

  @NonNull
  public final AppCompatTextView nothingFoundTv;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView totalBillsCountTv;

  /**
   * Distinct from historyRcl when built by bind; identical to it when built by the six-argument
   * constructor.
   */
  @NonNull
  public final RecyclerView billsRv;

  /**
   * Private, so it is used only by bind and the public constructor below.
   */
  private TrafficFinesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull RecyclerView historyRcl,
      @NonNull AppCompatTextView nothingFoundTv,
      @NonNull TextView totalAmountTv,
      @NonNull TextView totalBillsCountTv,
      @NonNull RecyclerView billsRv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.historyRcl = historyRcl;
    this.nothingFoundTv = nothingFoundTv;
    this.totalAmountTv = totalAmountTv;
    this.totalBillsCountTv = totalBillsCountTv;
    this.billsRv = billsRv;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public TrafficFinesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull RecyclerView historyRcl,
      @NonNull AppCompatTextView nothingFoundTv,
      @NonNull TextView totalAmountTv,
      @NonNull TextView totalBillsCountTv) {
    // Because historyRcl is passed twice, an adapter or layout manager set through either field
    // applies to the same RecyclerView.
    this(rootView,
        appbar,
        historyRcl,
        nothingFoundTv,
        totalAmountTv,
        totalBillsCountTv,
        // The payment rows (PaymentHistorySetup's billsRv) go into the list the screen sets up.
        historyRcl);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_traffic_fines_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFinesBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      // Lookups follow this fixed order, so with several views missing, the first in this sequence
      // is the one reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewFinder.findChildViewById(id, rootView);
      if (appbar == null) {
        break missingId;
      }

      // backIv must exist for binding to succeed, but it is not kept in a field.
      id = R.id.backIv;
      AppCompatImageView backIv = ViewFinder.findChildViewById(id, rootView);
      if (backIv == null) {
        break missingId;
      }

      // billsRv is looked up before historyRcl, so if both are missing the error names billsRv.
      id = R.id.billsRv;
      RecyclerView billsRv = ViewFinder.findChildViewById(id, rootView);
      if (billsRv == null) {
        break missingId;
      }

      id = R.id.historyRcl;
      RecyclerView historyRcl = ViewFinder.findChildViewById(id, rootView);
      if (historyRcl == null) {
        break missingId;
      }

      id = R.id.nothingFoundTv;
      AppCompatTextView nothingFoundTv = ViewFinder.findChildViewById(id, rootView);
      if (nothingFoundTv == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      TextView totalAmountTv = ViewFinder.findChildViewById(id, rootView);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.totalBillsCountTv;
      TextView totalBillsCountTv = ViewFinder.findChildViewById(id, rootView);
      if (totalBillsCountTv == null) {
        break missingId;
      }

      // Uses the seven-argument constructor, so billsRv holds the view found under R.id.billsRv.
      return new TrafficFinesBinding((RelativeLayout) rootView, appbar, historyRcl, nothingFoundTv, totalAmountTv, totalBillsCountTv, billsRv);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
