/*
 * Binds the list screen layout: a ConstraintLayout holding city, date, serial and nothing-found
 * text views plus a RecyclerView. inflate creates the layout and passes its root to bind. bind
 * looks up the five children by ID and passes them to the constructor, and the first missing ID
 * ends the bind with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_mafasa_list}. */
public final class MafasaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cityTv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView nothingFoundTv;

  @NonNull
  public final AppCompatTextView serialTv;

  @NonNull
  public final RecyclerView mafasaRv;

  /**
   * The root comes fifth here, not first, so a caller using this public constructor must follow
   * this order rather than the order of the fields or of the lookups in bind.
   */
  public MafasaListBinding(@NonNull AppCompatTextView cityTv,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView nothingFoundTv,
      @NonNull AppCompatTextView serialTv,
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mafasaRv) {
    this.cityTv = cityTv;
    this.dateTv = dateTv;
    this.nothingFoundTv = nothingFoundTv;
    this.serialTv = serialTv;
    this.rootView = rootView;
    this.mafasaRv = mafasaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MafasaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at
   * parent.addView.
   */
  @NonNull
  public static MafasaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mafasa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cityTv, dateTv, mafasaRv, nothingFoundTv, serialTv, so if several
   * views are missing, the message names the earliest of these. rootView must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static MafasaListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id set to that view's ID, which the
    // throw below reports.
    missingId: {
      id = R.id.cityTv;
      AppCompatTextView cityTv = ViewFinder.findChildViewById(id, rootView);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.mafasaRv;
      RecyclerView mafasaRv = ViewFinder.findChildViewById(id, rootView);
      if (mafasaRv == null) {
        break missingId;
      }

      id = R.id.nothingFoundTv;
      AppCompatTextView nothingFoundTv = ViewFinder.findChildViewById(id, rootView);
      if (nothingFoundTv == null) {
        break missingId;
      }

      id = R.id.serialTv;
      AppCompatTextView serialTv = ViewFinder.findChildViewById(id, rootView);
      if (serialTv == null) {
        break missingId;
      }

      // The constructor takes the views in a different order than they were found, with the cast
      // root in fifth place.
      return new MafasaListBinding(cityTv, dateTv, nothingFoundTv, serialTv, (ConstraintLayout) rootView, mafasaRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
