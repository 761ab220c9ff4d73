/*
 * Binds a transit card row from the row_my_metro_ticket_card layout. It exposes the credit, ID,
 * delete and title texts, two radio buttons, and the row container as fields. bind looks up
 * thirteen children in a fixed order and throws naming the first one missing, and three of them
 * are required but not kept. Instances come from bind through the private all-field constructor,
 * or from the public nine-view constructor, which finds the last three views itself. Whichever
 * path builds the binding, mainTicketCl and the root refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_my_metro_ticket_card}. */
public final class RowMyJalriZoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView creditTv;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView idTv;

  /**
   * When built by bind, this is the root view itself, passed a second time, not a separate child
   * found by ID.
   */
  @NonNull
  public final ConstraintLayout mainTicketCl;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final AppCompatTextView rialTv;

  @NonNull
  public final AppCompatTextView showMetroTrafficTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * cardIdTv, creditValueTv and selectedRb are filled by bind from its own lookups. The public
   * constructor looks them up by ID inside rootView instead.
   */
  @NonNull
  public final AppCompatTextView cardIdTv;

  @NonNull
  public final AppCompatTextView creditValueTv;

  @NonNull
  public final AppCompatRadioButton selectedRb;

  /**
   * Takes every field directly, so bind can hand over views it has already checked and avoid a
   * second search.
   */
  private RowMyJalriZoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView creditTv,
      @NonNull AppCompatTextView deleteTv,
      @NonNull AppCompatTextView idTv,
      @NonNull ConstraintLayout mainTicketCl,
      @NonNull AppCompatRadioButton radioBtn,
      @NonNull AppCompatTextView rialTv,
      @NonNull AppCompatTextView showMetroTrafficTv,
      @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatTextView cardIdTv,
      @NonNull AppCompatTextView creditValueTv,
      @NonNull AppCompatRadioButton selectedRb) {
    this.rootView = rootView;
    this.creditTv = creditTv;
    this.deleteTv = deleteTv;
    this.idTv = idTv;
    this.mainTicketCl = mainTicketCl;
    this.radioBtn = radioBtn;
    this.rialTv = rialTv;
    this.showMetroTrafficTv = showMetroTrafficTv;
    this.titleTv = titleTv;
    this.cardIdTv = cardIdTv;
    this.creditValueTv = creditValueTv;
    this.selectedRb = selectedRb;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public RowMyJalriZoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView creditTv,
      @NonNull AppCompatTextView deleteTv,
      @NonNull AppCompatTextView idTv,
      @NonNull ConstraintLayout mainTicketCl,
      @NonNull AppCompatRadioButton radioBtn,
      @NonNull AppCompatTextView rialTv,
      @NonNull AppCompatTextView showMetroTrafficTv,
      @NonNull AppCompatTextView titleTv) {
    // The last three arguments are found by searching rootView by ID during construction. Here,
    // unlike bind, a lookup that finds nothing is not checked, and its field is set to whatever
    // the lookup returns.
    this(rootView,
        creditTv,
        deleteTv,
        idTv,
        mainTicketCl,
        radioBtn,
        rialTv,
        showMetroTrafficTv,
        titleTv,
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.cardIdTv, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.creditValueTv, rootView),
        ViewFinder.<AppCompatRadioButton>findChildViewById(R.id.selectedRb, rootView));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyJalriZoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyJalriZoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The resource name differs from the class name. This is the layout bind's IDs must match.
    View root = inflater.inflate(R.layout.row_my_metro_ticket_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyJalriZoCardBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Thirteen lookups, sorted by ID name, and the first null stops the rest. For example, with
    // logoIv and titleTv both absent, the error names logoIv, because it comes seventh and titleTv
    // last.
    missingId: {
      id = R.id.cardIdTv;
      AppCompatTextView cardIdTv = ViewFinder.findChildViewById(id, rootView);
      if (cardIdTv == null) {
        break missingId;
      }

      // creditTitleTv, logoIv and mainIv must each be present for binding to succeed, but they are
      // not passed to the constructor.
      id = R.id.creditTitleTv;
      AppCompatTextView creditTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (creditTitleTv == null) {
        break missingId;
      }

      id = R.id.creditTv;
      AppCompatTextView creditTv = ViewFinder.findChildViewById(id, rootView);
      if (creditTv == null) {
        break missingId;
      }

      id = R.id.creditValueTv;
      AppCompatTextView creditValueTv = ViewFinder.findChildViewById(id, rootView);
      if (creditValueTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      AppCompatTextView deleteTv = ViewFinder.findChildViewById(id, rootView);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.idTv;
      AppCompatTextView idTv = ViewFinder.findChildViewById(id, rootView);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      AppCompatImageView logoIv = ViewFinder.findChildViewById(id, rootView);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.mainIv;
      AppCompatImageView mainIv = ViewFinder.findChildViewById(id, rootView);
      if (mainIv == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      AppCompatRadioButton radioBtn = ViewFinder.findChildViewById(id, rootView);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.rialTv;
      AppCompatTextView rialTv = ViewFinder.findChildViewById(id, rootView);
      if (rialTv == null) {
        break missingId;
      }

      id = R.id.selectedRb;
      AppCompatRadioButton selectedRb = ViewFinder.findChildViewById(id, rootView);
      if (selectedRb == null) {
        break missingId;
      }

      id = R.id.showMetroTrafficTv;
      AppCompatTextView showMetroTrafficTv = ViewFinder.findChildViewById(id, rootView);
      if (showMetroTrafficTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as mainTicketCl. The cast applies to
      // both, so a non-ConstraintLayout root fails here.
      return new RowMyJalriZoCardBinding((ConstraintLayout) rootView, creditTv, deleteTv, idTv, (ConstraintLayout) rootView, radioBtn, rialTv, showMetroTrafficTv, titleTv, cardIdTv, creditValueTv, selectedRb);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
