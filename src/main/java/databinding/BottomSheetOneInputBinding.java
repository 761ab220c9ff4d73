/*
 * Wraps the one-input sheet: a title, one text field and a confirm button under a ConstraintLayout
 * root. inflate creates the view and defers to bind, which looks up inputEt, titleTv and yesTv in
 * that order and throws, naming the first one absent. The public constructor takes the button
 * first and the root last, which differs from the order of the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_one_input}. */
public final class BottomSheetOneInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton yesTv;

  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Callers building a binding by hand must pass views already found; unlike bind, nothing here
   * checks them against the layout.
   */
  public BottomSheetOneInputBinding(@NonNull AppCompatButton yesTv,
      @NonNull AppCompatEditText inputEt,
      @NonNull AppCompatTextView titleTv,
      @NonNull ConstraintLayout rootView) {
    this.yesTv = yesTv;
    this.inputEt = inputEt;
    this.titleTv = titleTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOneInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The root is
    // added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_one_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOneInputBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // yesTv is checked last even though it is the constructor's first argument. A break leaves id
    // on the view that failed, so a missing titleTv is reported even when yesTv is missing too.
    missingId: {
      id = R.id.inputEt;
      AppCompatEditText inputEt = ViewFinder.findChildViewById(id, rootView);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yesTv;
      AppCompatButton yesTv = ViewFinder.findChildViewById(id, rootView);
      if (yesTv == null) {
        break missingId;
      }

      return new BottomSheetOneInputBinding(yesTv, inputEt, titleTv, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
