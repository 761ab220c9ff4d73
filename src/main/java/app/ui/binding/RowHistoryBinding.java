/*
 * Binds one history row under a LinearLayout root: it inflates the row layout, finds the amount,
 * icon, date and description views, and keeps them as fields for the caller to fill. inflate
 * always ends in bind. bind looks up five children in a fixed order and throws naming the first
 * missing one. The detail layout is among the five, so it must exist even though the binding does
 * not store it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_history}. */
public final class RowHistoryBinding implements ViewBinding {
  /**
   * Set once by the constructor. bind casts the given view to LinearLayout, so this holds only
   * when the row's top view is that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billAmountTv;

  @NonNull
  public final AppCompatImageView billIconIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView inquiryDescriptionTv;

  public RowHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billAmountTv,
      @NonNull AppCompatImageView billIconIv,
      @NonNull TextView dateTv,
      @NonNull TextView inquiryDescriptionTv) {
    this.rootView = rootView;
    this.billAmountTv = billAmountTv;
    this.billIconIv = billIconIv;
    this.dateTv = dateTv;
    this.inquiryDescriptionTv = inquiryDescriptionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens separately below, and
    // only on request.
    View root = inflater.inflate(R.layout.row_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The labeled block lets any null lookup jump straight to the error code with id still set to
    // that view's ID. Reaching the return means all five children were found.
    missingId: {
      id = R.id.billAmountTv;
      TextView billAmountTv = ViewFinder.findChildViewById(id, rootView);
      if (billAmountTv == null) {
        break missingId;
      }

      id = R.id.billIconIv;
      AppCompatImageView billIconIv = ViewFinder.findChildViewById(id, rootView);
      if (billIconIv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      // Checked for presence only: a row without detailLl fails to bind, yet nothing keeps a
      // reference to it.
      id = R.id.detailLl;
      LinearLayout detailLl = ViewFinder.findChildViewById(id, rootView);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.inquiryDescriptionTv;
      TextView inquiryDescriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (inquiryDescriptionTv == null) {
        break missingId;
      }

      return new RowHistoryBinding((LinearLayout) rootView, billAmountTv, billIconIv, dateTv, inquiryDescriptionTv);
    }
    // Reached only by a break, so id always names a view that was looked up and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
