/*
 * Binds the message text and the yes and no views of R.layout.dialog_choice under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which requires messageTv, noTv and yesTv in
 * that order before calling the private constructor. If one is missing, bind throws a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_choice}. */
public final class ChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatTextView noTv;

  @NonNull
  public final AppCompatTextView yesTv;

  /**
   * Private: bind is the only way to get an instance, so every field comes from a successful
   * lookup.
   */
  private ChoiceDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView messageTv,
      @NonNull AppCompatTextView noTv, @NonNull AppCompatTextView yesTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.noTv = noTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout's root, not parent, is what inflate returns here because attachToRoot is false.
    // Attaching is left to the addView call, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Example: with messageTv present and noTv absent, id is R.id.noTv at the break, and yesTv is
    // not looked up.
    missingId: {
      id = R.id.messageTv;
      AppCompatTextView messageTv = ViewFinder.findChildViewById(id, rootView);
      if (messageTv == null) {
        break missingId;
      }
      id = R.id.noTv;
      AppCompatTextView noTv = ViewFinder.findChildViewById(id, rootView);
      if (noTv == null) {
        break missingId;
      }
      id = R.id.yesTv;
      AppCompatTextView yesTv = ViewFinder.findChildViewById(id, rootView);
      if (yesTv == null) {
        break missingId;
      }
      return new ChoiceDialogBinding((LinearLayout) rootView, messageTv, noTv, yesTv);
    }
    // Reached only through a break. id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
