/*
 * Binds the fragment_sign_up_confirm_code layout, a ConstraintLayout root with text views, edit
 * texts and buttons. There are two ways to build a binding. bind checks thirteen IDs and throws on
 * the first missing one. The public constructor takes six views and looks the other five up
 * itself. Both routes end in the private constructor, which sets all ten view fields once.
 */
package app.ui.binding;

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

/** View binding for {@code R.layout.fragment_sign_up_confirm_code}. */
public final class FragmentSignUpConfirmCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmTv;

  @NonNull
  public final AppCompatTextView phoneTv;

  @NonNull
  public final AppCompatTextView retryTv;

  @NonNull
  public final AppCompatTextView textTv;

  @NonNull
  public final AppCompatEditText verificationCodeEdt;

  @NonNull
  public final AppCompatEditText codeEdt;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView resendCodeTv;

  @NonNull
  public final AppCompatTextView resendHintTv;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Every instance, whether from bind or the public constructor, passes through here. The
   * parameter order is root, the five views the public constructor receives, then the five it
   * looks up.
   */
  private FragmentSignUpConfirmCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmTv,
      @NonNull AppCompatTextView phoneTv,
      @NonNull AppCompatTextView retryTv,
      @NonNull AppCompatTextView textTv,
      @NonNull AppCompatEditText verificationCodeEdt,
      @NonNull AppCompatEditText codeEdt,
      @NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatTextView resendCodeTv,
      @NonNull AppCompatTextView resendHintTv,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.phoneTv = phoneTv;
    this.retryTv = retryTv;
    this.textTv = textTv;
    this.verificationCodeEdt = verificationCodeEdt;
    this.codeEdt = codeEdt;
    this.confirmBtn = confirmBtn;
    this.resendCodeTv = resendCodeTv;
    this.resendHintTv = resendHintTv;
    this.submitButton = submitButton;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public FragmentSignUpConfirmCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmTv,
      @NonNull AppCompatTextView phoneTv,
      @NonNull AppCompatTextView retryTv,
      @NonNull AppCompatTextView textTv,
      @NonNull AppCompatEditText verificationCodeEdt) {
    // The six given views pass straight through. codeEdt, confirmBtn, resendCodeTv, resendHintTv
    // and submitButton are found by ID under rootView, each in the position the private
    // constructor expects.
    this(rootView,
        confirmTv,
        phoneTv,
        retryTv,
        textTv,
        verificationCodeEdt,
        ViewFinder.<AppCompatEditText>findChildViewById(R.id.codeEdt, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.confirmBtn, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.resendCodeTv, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.resendHintTv, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.submitButton, rootView));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpConfirmCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, which bind needs for its
    // cast. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_confirm_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpConfirmCodeBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The thirteen lookups run in alphabetical ID order, so the ID reported is the alphabetically
    // first one missing. For example, with both codeTv and titleTv absent, the exception names
    // codeTv.
    missingId: {
      id = R.id.codeEdt;
      AppCompatEditText codeEdt = ViewFinder.findChildViewById(id, rootView);
      if (codeEdt == null) {
        break missingId;
      }

      // codeTv must be present for bind to succeed even though the binding keeps no field for it.
      // The same applies to editPhoneTv and titleTv.
      id = R.id.codeTv;
      AppCompatTextView codeTv = ViewFinder.findChildViewById(id, rootView);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      AppCompatButton confirmTv = ViewFinder.findChildViewById(id, rootView);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.editPhoneTv;
      AppCompatTextView editPhoneTv = ViewFinder.findChildViewById(id, rootView);
      if (editPhoneTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      AppCompatTextView phoneTv = ViewFinder.findChildViewById(id, rootView);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.resendCodeTv;
      AppCompatTextView resendCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (resendCodeTv == null) {
        break missingId;
      }

      id = R.id.resendHintTv;
      AppCompatTextView resendHintTv = ViewFinder.findChildViewById(id, rootView);
      if (resendHintTv == null) {
        break missingId;
      }

      id = R.id.retryTv;
      AppCompatTextView retryTv = ViewFinder.findChildViewById(id, rootView);
      if (retryTv == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textTv;
      AppCompatTextView textTv = ViewFinder.findChildViewById(id, rootView);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verificationCodeEdt;
      AppCompatEditText verificationCodeEdt = ViewFinder.findChildViewById(id, rootView);
      if (verificationCodeEdt == null) {
        break missingId;
      }

      // The arguments follow the private constructor's order. The cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new FragmentSignUpConfirmCodeBinding((ConstraintLayout) rootView, confirmTv, phoneTv, retryTv, textTv, verificationCodeEdt, codeEdt, confirmBtn, resendCodeTv, resendHintTv, submitButton);
    }
    // getResourceName gives the failing ID as a package:type/entry name, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
