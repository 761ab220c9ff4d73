/*
 * Binds the app's toolbar layout, exposing its twelve child views as typed fields while also
 * filling the ActionBarBinding base that shared screen code reads. bind looks up every child by id
 * in a fixed order and builds the binding only when all are present; otherwise it raises an
 * exception naming the first absent id. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and then go through bind, so every binding passes the same checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.caller.ViewFinder;
import com.beldenia.R;

/**
 * View binding for {@code R.layout.toolbar}. The screens that read the header as an ActionBarBinding
 * get the action icon as menuIcon and the search field as searchEditText/searchInput.
 */
public final class ToolbarBinding extends app.ui.binding.ActionBarBinding {

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final AppCompatImageView menuIv;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatTextView messagesBadgeTv;

  @NonNull
  public final AppCompatImageView mainBeldeNiaIv;

  @NonNull
  public final AppCompatTextView pageTitleTv;

  @NonNull
  public final AppCompatEditText searchEdt;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final AppCompatTextView leftIconTitleTv;

  @NonNull
  public final AppCompatImageView actionIv;

  @NonNull
  public final AppCompatImageView fireStationIv;

  @NonNull
  public final AppCompatImageView walletIv;

  private ToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appBar,
      @NonNull AppCompatImageView menuIv,
      @NonNull AppCompatImageView backIv,
      @NonNull AppCompatTextView messagesBadgeTv,
      @NonNull AppCompatImageView mainBeldeNiaIv,
      @NonNull AppCompatTextView pageTitleTv,
      @NonNull AppCompatEditText searchEdt,
      @NonNull AppCompatImageView searchIv,
      @NonNull AppCompatTextView leftIconTitleTv,
      @NonNull AppCompatImageView actionIv,
      @NonNull AppCompatImageView fireStationIv,
      @NonNull AppCompatImageView walletIv) {
    // The base class gets the same edit text in both of its search slots, so whichever slot it
    // reads, the same field is used.
    super(rootView, actionIv, searchEdt, searchEdt);
    this.appBar = appBar;
    this.menuIv = menuIv;
    this.backIv = backIv;
    this.messagesBadgeTv = messagesBadgeTv;
    this.mainBeldeNiaIv = mainBeldeNiaIv;
    this.pageTitleTv = pageTitleTv;
    this.searchEdt = searchEdt;
    this.searchIv = searchIv;
    this.leftIconTitleTv = leftIconTitleTv;
    this.actionIv = actionIv;
    this.fireStationIv = fireStationIv;
    this.walletIv = walletIv;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each step sets id before looking up its view, so a break leaves id holding the one that was
    // absent; reaching the end of the block means every lookup succeeded.
    missingId: {
      // Example: if appBar is found but menuIv is not, the break comes with id equal to
      // R.id.menuIv, and the message names menuIv's resource name.
      id = R.id.appBar;
      LinearLayout appBar = ViewFinder.findChildViewById(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.menuIv;
      AppCompatImageView menuIv = ViewFinder.findChildViewById(id, rootView);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewFinder.findChildViewById(id, rootView);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.messagesBadgeTv;
      AppCompatTextView messagesBadgeTv = ViewFinder.findChildViewById(id, rootView);
      if (messagesBadgeTv == null) {
        break missingId;
      }

      id = R.id.mainBeldeNiaIv;
      AppCompatImageView mainBeldeNiaIv = ViewFinder.findChildViewById(id, rootView);
      if (mainBeldeNiaIv == null) {
        break missingId;
      }

      id = R.id.pageTitleTv;
      AppCompatTextView pageTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (pageTitleTv == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      AppCompatEditText searchEdt = ViewFinder.findChildViewById(id, rootView);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.searchIv;
      AppCompatImageView searchIv = ViewFinder.findChildViewById(id, rootView);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.leftIconTitleTv;
      AppCompatTextView leftIconTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (leftIconTitleTv == null) {
        break missingId;
      }

      id = R.id.actionIv;
      AppCompatImageView actionIv = ViewFinder.findChildViewById(id, rootView);
      if (actionIv == null) {
        break missingId;
      }

      id = R.id.fireStationIv;
      AppCompatImageView fireStationIv = ViewFinder.findChildViewById(id, rootView);
      if (fireStationIv == null) {
        break missingId;
      }

      id = R.id.walletIv;
      AppCompatImageView walletIv = ViewFinder.findChildViewById(id, rootView);
      if (walletIv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups are non-null; a root that is not a LinearLayout
      // still fails this cast.
      return new ToolbarBinding((LinearLayout) rootView, appBar, menuIv, backIv, messagesBadgeTv, mainBeldeNiaIv, pageTitleTv, searchEdt, searchIv, leftIconTitleTv, actionIv, fireStationIv, walletIv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
