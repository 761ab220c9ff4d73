/*
 * Builds a typed holder for the views of the taxi line rental layout. Both inflate overloads
 * create the layout and pass its root to bind, which fetches six child views by ID and returns a
 * binding only when all six exist; otherwise it throws, naming the first one that is missing. The
 * fields are final, so one binding stays tied to one view tree, and getRoot returns the
 * LinearLayout at its top.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_taxi_line_rental}. */
public final class FragmentTaxiLineRentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View destinationPicker;

  @NonNull
  public final AppCompatTextView destinationText;

  @NonNull
  public final AppCompatTextView lineCodeText;

  @NonNull
  public final View sourcePicker;

  @NonNull
  public final AppCompatTextView sourceText;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTaxiLineRentalBinding(@NonNull LinearLayout rootView,
      @NonNull View destinationPicker,
      @NonNull AppCompatTextView destinationText,
      @NonNull AppCompatTextView lineCodeText,
      @NonNull View sourcePicker,
      @NonNull AppCompatTextView sourceText,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.destinationPicker = destinationPicker;
    this.destinationText = destinationText;
    this.lineCodeText = lineCodeText;
    this.sourcePicker = sourcePicker;
    this.sourceText = sourceText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentTaxiLineRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent with attachToParent false still lets the inflater build the root's layout params from
   * that parent. Passing true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentTaxiLineRentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is attached by hand below instead of by the inflater, so the value handed to bind
    // is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_taxi_line_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The subtree of rootView must hold all six IDs, and rootView itself must be a LinearLayout, or
   * the cast on return throws ClassCastException.
   */
  @NonNull
  public static FragmentTaxiLineRentalBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID just tried,
    // so the throw below can name it. For example, if destinationText is absent, id equals
    // R.id.destinationText when the throw runs.
    missingId: {
      id = R.id.destinationPicker;
      View destinationPicker = ViewFinder.findChildViewById(id, rootView);
      if (destinationPicker == null) {
        break missingId;
      }

      id = R.id.destinationText;
      AppCompatTextView destinationText = ViewFinder.findChildViewById(id, rootView);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.lineCodeText;
      AppCompatTextView lineCodeText = ViewFinder.findChildViewById(id, rootView);
      if (lineCodeText == null) {
        break missingId;
      }

      id = R.id.sourcePicker;
      View sourcePicker = ViewFinder.findChildViewById(id, rootView);
      if (sourcePicker == null) {
        break missingId;
      }

      id = R.id.sourceText;
      AppCompatTextView sourceText = ViewFinder.findChildViewById(id, rootView);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      return new FragmentTaxiLineRentalBinding((LinearLayout) rootView, destinationPicker, destinationText, lineCodeText, sourcePicker, sourceText, submitButton);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
