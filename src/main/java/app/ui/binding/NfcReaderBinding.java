/*
 * Gives typed access to the views of the activity_nfc_reader layout: buttons, a serial text view
 * and a RippleBackground view. inflate builds the layout and passes its root to bind. bind looks
 * up four views by id and passes them to the private constructor, with one button reused as a
 * fifth field. A null lookup ends bind with a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import com.skyfishjy.library.RippleBackground;
import androidx.appcompat.widget.AppCompatTextView;

/** View binding for {@code R.layout.activity_nfc_reader}. */
public final class NfcReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatButton backButton;

  /**
   * bind does no lookup of its own for this field, so the layout needs only actionButton to fill
   * both names.
   */
  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView serialTextView;

  /**
   * A view from the RippleBackground library class; like the other views, it must be present or
   * bind throws.
   */
  @NonNull
  public final RippleBackground rippleBackground;

  /**
   * Three parameters share the AppCompatButton type and are matched by position, so their order
   * decides which field gets which button.
   */
  private NfcReaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton,
      @NonNull AppCompatButton backButton,
      @NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatTextView serialTextView,
      @NonNull RippleBackground rippleBackground) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.confirmBtn = confirmBtn;
    this.serialTextView = serialTextView;
    this.rippleBackground = rippleBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfcReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root itself, so bind always gets the layout's
   * own root. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static NfcReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nfc_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcReaderBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // If actionButton is found but backButton is not, the exception names backButton. confirmBtn
    // cannot be the one reported, since it has no lookup.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewFinder.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatButton backButton = ViewFinder.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      // One button under two names: the reader enables it once a card is read (confirmBtn), and its
      // click returns the serial (actionButton).
      AppCompatButton confirmBtn = actionButton;

      id = R.id.serialTextView;
      AppCompatTextView serialTextView = ViewFinder.findChildViewById(id, rootView);
      if (serialTextView == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewFinder.findChildViewById(id, rootView);
      if (rippleBackground == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; another root type fails with a
      // ClassCastException.
      return new NfcReaderBinding((LinearLayout) rootView, actionButton, backButton, confirmBtn, serialTextView, rippleBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
