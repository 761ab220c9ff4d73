/*
 * Binds the history detail screen under a RelativeLayout root: the bill amount, icon, id and type,
 * the description, the payment id, the record and trace numbers, the transaction date, a reinquiry
 * text, a send button and a separator. bind looks up fifteen ids in order and requires all of
 * them, but keeps twelve; backIv, btnLl and headerLayout are only checked for presence. inflate
 * builds the layout and passes its root to bind, which either returns the binding or throws,
 * naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_history_detail}. */
public final class FragmentHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView billAmountTv;

  @NonNull
  public final ImageView billIconIv;

  @NonNull
  public final TextView billIdTv;

  @NonNull
  public final TextView billTypeTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView paymentIdTv;

  @NonNull
  public final TextView recordNumberTv;

  @NonNull
  public final AppCompatTextView reinquiryTv;

  @NonNull
  public final AppCompatButton sendTv;

  /**
   * sep is held as a plain View, so any widget type with that id passes bind.
   */
  @NonNull
  public final View sep;

  @NonNull
  public final TextView traceNumberTv;

  @NonNull
  public final TextView transactionDateTimeTv;

  /**
   * The public constructor takes the twelve stored views in field order after the root and does no
   * lookup of its own, so a binding built by hand gets no missing-view check.
   */
  public FragmentHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView billAmountTv,
      @NonNull ImageView billIconIv,
      @NonNull TextView billIdTv,
      @NonNull TextView billTypeTv,
      @NonNull TextView descriptionTv,
      @NonNull TextView paymentIdTv,
      @NonNull TextView recordNumberTv,
      @NonNull AppCompatTextView reinquiryTv,
      @NonNull AppCompatButton sendTv,
      @NonNull View sep,
      @NonNull TextView traceNumberTv,
      @NonNull TextView transactionDateTimeTv) {
    this.rootView = rootView;
    this.billAmountTv = billAmountTv;
    this.billIconIv = billIconIv;
    this.billIdTv = billIdTv;
    this.billTypeTv = billTypeTv;
    this.descriptionTv = descriptionTv;
    this.paymentIdTv = paymentIdTv;
    this.recordNumberTv = recordNumberTv;
    this.reinquiryTv = reinquiryTv;
    this.sendTv = sendTv;
    this.sep = sep;
    this.traceNumberTv = traceNumberTv;
    this.transactionDateTimeTv = transactionDateTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attach false gives the root matching layout params; the
    // root is added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The first lookup is backIv, which is not stored; a layout without it fails here, with its
    // name, before any bill field is tried.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewFinder.findChildViewById(id, rootView);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.billAmountTv;
      TextView billAmountTv = ViewFinder.findChildViewById(id, rootView);
      if (billAmountTv == null) {
        break missingId;
      }

      id = R.id.billIconIv;
      ImageView billIconIv = ViewFinder.findChildViewById(id, rootView);
      if (billIconIv == null) {
        break missingId;
      }

      id = R.id.billIdTv;
      TextView billIdTv = ViewFinder.findChildViewById(id, rootView);
      if (billIdTv == null) {
        break missingId;
      }

      id = R.id.billTypeTv;
      TextView billTypeTv = ViewFinder.findChildViewById(id, rootView);
      if (billTypeTv == null) {
        break missingId;
      }

      // btnLl, like headerLayout further down, must be found for bind to succeed, though the
      // binding does not keep it.
      id = R.id.btnLl;
      LinearLayout btnLl = ViewFinder.findChildViewById(id, rootView);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewFinder.findChildViewById(id, rootView);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.paymentIdTv;
      TextView paymentIdTv = ViewFinder.findChildViewById(id, rootView);
      if (paymentIdTv == null) {
        break missingId;
      }

      id = R.id.recordNumberTv;
      TextView recordNumberTv = ViewFinder.findChildViewById(id, rootView);
      if (recordNumberTv == null) {
        break missingId;
      }

      id = R.id.reinquiryTv;
      AppCompatTextView reinquiryTv = ViewFinder.findChildViewById(id, rootView);
      if (reinquiryTv == null) {
        break missingId;
      }

      id = R.id.sendTv;
      AppCompatButton sendTv = ViewFinder.findChildViewById(id, rootView);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.sep;
      View sep = ViewFinder.findChildViewById(id, rootView);
      if (sep == null) {
        break missingId;
      }

      id = R.id.traceNumberTv;
      TextView traceNumberTv = ViewFinder.findChildViewById(id, rootView);
      if (traceNumberTv == null) {
        break missingId;
      }

      id = R.id.transactionDateTimeTv;
      TextView transactionDateTimeTv = ViewFinder.findChildViewById(id, rootView);
      if (transactionDateTimeTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several of them are
      // TextView, so a swap would still compile and show values in the wrong places. The root must
      // also be a RelativeLayout for the cast to hold.
      return new FragmentHistoryDetailBinding((RelativeLayout) rootView, billAmountTv, billIconIv, billIdTv, billTypeTv, descriptionTv, paymentIdTv, recordNumberTv, reinquiryTv, sendTv, sep, traceNumberTv, transactionDateTimeTv);
    }
    // If, say, only sendTv is absent, every earlier lookup passes, id ends on R.id.sendTv and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
