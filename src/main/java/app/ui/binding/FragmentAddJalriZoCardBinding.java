/*
 * Binds the add-card screen, a LinearLayout root holding two buttons and one card number field,
 * and bind checks all three before the binding is built. The number field is exposed under two
 * field names that point at the same view, so text set through either shows in the other.
 * Instances come only from inflate or bind, since the constructor is private.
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
import androidx.appcompat.widget.AppCompatEditText;

/** View binding for {@code R.layout.fragment_add_jalri_zo_card}. */
public final class FragmentAddJalriZoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addCardButton;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Same object as cardNumberEdt; the constructor assigns both from one argument.
   */
  @NonNull
  public final AppCompatEditText cardNumberEt;

  /** The card number field under the name the screen's NFC result uses (the same view). */
  @NonNull
  public final AppCompatEditText cardNumberEdt;

  private FragmentAddJalriZoCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addCardButton,
      @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatEditText cardNumberEt) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.cancelButton = cancelButton;
    this.cardNumberEt = cardNumberEt;
    // Aliases the field rather than looking the view up again, so both names hold one instance.
    this.cardNumberEdt = cardNumberEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddJalriZoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddJalriZoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params here; attaching happens below only if asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_jalri_zo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddJalriZoCardBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // On a failed lookup the break leaves id at the missing view's id, which the throw then names;
    // with all three views present, the return exits first.
    missingId: {
      id = R.id.addCardButton;
      AppCompatButton addCardButton = ViewFinder.findChildViewById(id, rootView);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewFinder.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardNumberEt;
      AppCompatEditText cardNumberEt = ViewFinder.findChildViewById(id, rootView);
      if (cardNumberEt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAddJalriZoCardBinding((LinearLayout) rootView, addCardButton, cancelButton, cardNumberEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
