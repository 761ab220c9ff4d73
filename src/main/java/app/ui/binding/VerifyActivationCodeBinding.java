/*
 * Binds the activation code screen: the inflate methods inflate
 * R.layout.fragment_verify_activation_code and pass the root to bind. bind looks up four buttons,
 * two edit texts and two text views by id, then builds the binding through the private
 * constructor. Lookups run in the order written, and the first null result ends binding with a
 * NullPointerException. No partially filled binding is ever returned. The root view must be a
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_verify_activation_code}. */
public final class VerifyActivationCodeBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout that bind received, unchanged, and is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatEditText codeEt;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView phoneTv;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView timerText;

  /**
   * Looked up last, so it is only checked after all seven earlier views were found.
   */
  @NonNull
  public final AppCompatEditText verificationCodeEdt;

  private VerifyActivationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton backButton,
      @NonNull AppCompatEditText codeEt,
      @NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatTextView phoneTv,
      @NonNull AppCompatButton resendButton,
      @NonNull AppCompatButton submitButton,
      @NonNull AppCompatTextView timerText,
      @NonNull AppCompatEditText verificationCodeEdt) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeEt = codeEt;
    this.confirmBtn = confirmBtn;
    this.phoneTv = phoneTv;
    this.resendButton = resendButton;
    this.submitButton = submitButton;
    this.timerText = timerText;
    this.verificationCodeEdt = verificationCodeEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the caller
    // must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false in this call. The attachToParent flag is honoured by the
    // addView below instead, so that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_activation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree inflated above goes through the same checks as a view handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static VerifyActivationCodeBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The id variable is reassigned before each lookup, so on a break it names the view that
    // failed. Example: if codeEt and timerText are both missing, the break happens at codeEt, the
    // second lookup, and timerText is never looked up.
    missingId: {
      id = R.id.backButton;
      AppCompatButton backButton = ViewFinder.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.codeEt;
      AppCompatEditText codeEt = ViewFinder.findChildViewById(id, rootView);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      AppCompatTextView phoneTv = ViewFinder.findChildViewById(id, rootView);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.resendButton;
      AppCompatButton resendButton = ViewFinder.findChildViewById(id, rootView);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.timerText;
      AppCompatTextView timerText = ViewFinder.findChildViewById(id, rootView);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.verificationCodeEdt;
      AppCompatEditText verificationCodeEdt = ViewFinder.findChildViewById(id, rootView);
      if (verificationCodeEdt == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded. The arguments follow the constructor's
      // parameter order, not the field declaration comments.
      return new VerifyActivationCodeBinding((LinearLayout) rootView, backButton, codeEt, confirmBtn, phoneTv, resendButton, submitButton, timerText, verificationCodeEdt);
    }
    // getResourceName resolves the failing id from the root's resources so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
