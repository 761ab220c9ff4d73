/*
 * Binds the fragment_search_deceased layout under a LinearLayout root. bind requires nine views
 * and hands them to the private constructor, which stores three of them under two field names
 * each, so each pair holds one object. Four more views, the three name fields and the search form
 * container, are not part of bind. Their getters look them up in the root's tree on every call, so
 * each result reflects the tree at the time of that call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

/** View binding for {@code R.layout.fragment_search_deceased}. */
public final class DeceasedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView nothingFoundTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView resultsRv;

  /**
   * Same RecyclerView object as resultsRv; both fields hold the view with id resultsRv.
   */
  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final AppCompatButton searchActionView;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final LinearLayout fromDateLl;

  /**
   * Set from the same parameter as fromDateLl, so both names refer to the from-date container.
   */
  @NonNull
  public final LinearLayout primaryActionView;

  @NonNull
  public final AppCompatTextView fromDateTv;

  @NonNull
  public final LinearLayout toDateLl;

  /**
   * Set from the same parameter as toDateLl, so both names refer to the to-date container.
   */
  @NonNull
  public final LinearLayout secondaryActionView;

  @NonNull
  public final AppCompatTextView toDateTv;

  private DeceasedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nothingFoundTv,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView resultsRv,
      @NonNull AppCompatButton searchActionView,
      @NonNull AppCompatTextView descriptionTv,
      @NonNull LinearLayout fromDateLl,
      @NonNull AppCompatTextView fromDateTv,
      @NonNull LinearLayout toDateLl,
      @NonNull AppCompatTextView toDateTv) {
    this.rootView = rootView;
    this.nothingFoundTv = nothingFoundTv;
    this.progressBar = progressBar;
    this.resultsRv = resultsRv;
    this.searchResultRv = resultsRv;
    this.searchActionView = searchActionView;
    this.descriptionTv = descriptionTv;
    this.fromDateLl = fromDateLl;
    this.primaryActionView = fromDateLl;
    this.fromDateTv = fromDateTv;
    this.toDateLl = toDateLl;
    this.secondaryActionView = toDateLl;
    this.toDateTv = toDateTv;
  }

  /** The search form's first name field. */
  @NonNull
  public AppCompatEditText getFirstNameEt() {
    // findViewById walks the tree under the root on each call, and the result is not cached. bind
    // does not check this id. A view of another type under it throws ClassCastException at this
    // return.
    return rootView.findViewById(R.id.firstNameEt);
  }

  /** The search form's last name field. */
  @NonNull
  public AppCompatEditText getLastNameEt() {
    // Same per-call lookup as the first name field; nothing is checked or stored at bind time.
    return rootView.findViewById(R.id.lastNameEt);
  }

  /** The search form's father's name field. */
  @NonNull
  public AppCompatEditText getFatherNameEt() {
    // Same per-call lookup as the other name fields.
    return rootView.findViewById(R.id.fatherNameEt);
  }

  /** The search form (names, dates, search button), hidden on the results screen. */
  @NonNull
  public LinearLayout getSearchFormLl() {
    // Found anew on every call, like the name fields, so repeated use walks the tree each time.
    return rootView.findViewById(R.id.searchFormLl);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeceasedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeceasedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here. Attaching happens separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_deceased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeceasedSearchBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Checks run in constructor parameter order, not alphabetically. For example, with both
    // progressBar and toDateTv absent, progressBar is reported because it is checked second.
    missingId: {
      id = R.id.nothingFoundTv;
      AppCompatTextView nothingFoundTv = ViewFinder.findChildViewById(id, rootView);
      if (nothingFoundTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resultsRv;
      RecyclerView resultsRv = ViewFinder.findChildViewById(id, rootView);
      if (resultsRv == null) {
        break missingId;
      }

      id = R.id.searchActionView;
      AppCompatButton searchActionView = ViewFinder.findChildViewById(id, rootView);
      if (searchActionView == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.fromDateLl;
      LinearLayout fromDateLl = ViewFinder.findChildViewById(id, rootView);
      if (fromDateLl == null) {
        break missingId;
      }

      id = R.id.fromDateTv;
      AppCompatTextView fromDateTv = ViewFinder.findChildViewById(id, rootView);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.toDateLl;
      LinearLayout toDateLl = ViewFinder.findChildViewById(id, rootView);
      if (toDateLl == null) {
        break missingId;
      }

      id = R.id.toDateTv;
      AppCompatTextView toDateTv = ViewFinder.findChildViewById(id, rootView);
      if (toDateTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new DeceasedSearchBinding((LinearLayout) rootView, nothingFoundTv, progressBar, resultsRv, searchActionView, descriptionTv, fromDateLl, fromDateTv, toDateLl, toDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
