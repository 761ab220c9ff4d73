/*
 * Wraps the sign-up screen's inflated layout and gives callers typed references to its thirteen
 * named child views plus the root. inflate turns the layout resource into a view tree and passes
 * its root to bind. bind looks up each id in a fixed order and builds the binding only after every
 * lookup has returned a view. The first lookup that returns null ends the search, and that id's
 * resource name goes into a NullPointerException. All fields are final and set once, so a binding
 * keeps pointing at the same views for its whole life.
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

/** View binding for {@code R.layout.fragment_sign_up}. */
public final class SignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton backBtn;

  @NonNull
  public final AppCompatTextView birthDateTv;

  @NonNull
  public final AppCompatEditText userNameEdt;

  @NonNull
  public final AppCompatEditText passEdt;

  @NonNull
  public final AppCompatTextView passTv;

  @NonNull
  public final AppCompatEditText nationalCodeEt;

  @NonNull
  public final AppCompatTextView nationalCodeTv;

  @NonNull
  public final AppCompatEditText phoneEdt;

  @NonNull
  public final AppCompatTextView phoneTv;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final AppCompatTextView rulesTv;

  @NonNull
  public final AppCompatTextView toDateTv;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private SignUpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton backBtn,
      @NonNull AppCompatTextView birthDateTv,
      @NonNull AppCompatEditText userNameEdt,
      @NonNull AppCompatEditText passEdt,
      @NonNull AppCompatTextView passTv,
      @NonNull AppCompatEditText nationalCodeEt,
      @NonNull AppCompatTextView nationalCodeTv,
      @NonNull AppCompatEditText phoneEdt,
      @NonNull AppCompatTextView phoneTv,
      @NonNull AppCompatButton registerBtn,
      @NonNull AppCompatTextView rulesTv,
      @NonNull AppCompatTextView toDateTv,
      @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.birthDateTv = birthDateTv;
    this.userNameEdt = userNameEdt;
    this.passEdt = passEdt;
    this.passTv = passTv;
    this.nationalCodeEt = nationalCodeEt;
    this.nationalCodeTv = nationalCodeTv;
    this.phoneEdt = phoneEdt;
    this.phoneTv = phoneTv;
    this.registerBtn = registerBtn;
    this.rulesTv = rulesTv;
    this.toDateTv = toDateTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching: a non-null parent still supplies layout params for the
    // root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each lookup stores its id in id first, then breaks out of this labeled block on a null
    // result. Control skips the return and reaches the throw with id still naming the failed
    // lookup. Example: if passEdt and phoneEdt are both missing, passEdt is looked up fourth and
    // phoneEdt eighth, so the message names passEdt.
    missingId: {
      id = R.id.backBtn;
      AppCompatButton backBtn = ViewFinder.findChildViewById(id, rootView);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birthDateTv;
      AppCompatTextView birthDateTv = ViewFinder.findChildViewById(id, rootView);
      if (birthDateTv == null) {
        break missingId;
      }

      id = R.id.userNameEdt;
      AppCompatEditText userNameEdt = ViewFinder.findChildViewById(id, rootView);
      if (userNameEdt == null) {
        break missingId;
      }

      id = R.id.passEdt;
      AppCompatEditText passEdt = ViewFinder.findChildViewById(id, rootView);
      if (passEdt == null) {
        break missingId;
      }

      id = R.id.passTv;
      AppCompatTextView passTv = ViewFinder.findChildViewById(id, rootView);
      if (passTv == null) {
        break missingId;
      }

      id = R.id.nationalCodeEt;
      AppCompatEditText nationalCodeEt = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeEt == null) {
        break missingId;
      }

      id = R.id.nationalCodeTv;
      AppCompatTextView nationalCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeTv == null) {
        break missingId;
      }

      id = R.id.phoneEdt;
      AppCompatEditText phoneEdt = ViewFinder.findChildViewById(id, rootView);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      AppCompatTextView phoneTv = ViewFinder.findChildViewById(id, rootView);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      AppCompatButton registerBtn = ViewFinder.findChildViewById(id, rootView);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.rulesTv;
      AppCompatTextView rulesTv = ViewFinder.findChildViewById(id, rootView);
      if (rulesTv == null) {
        break missingId;
      }

      id = R.id.toDateTv;
      AppCompatTextView toDateTv = ViewFinder.findChildViewById(id, rootView);
      if (toDateTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      AppCompatTextView userNameTv = ViewFinder.findChildViewById(id, rootView);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast requires the layout's root
      // to be a LinearLayout, or a ClassCastException is thrown here.
      return new SignUpBinding((LinearLayout) rootView, backBtn, birthDateTv, userNameEdt, passEdt, passTv, nationalCodeEt, nationalCodeTv, phoneEdt, phoneTv, registerBtn, rulesTv, toDateTv, userNameTv);
    }
    // getResourceName gives the full package:type/entry name of the failed id rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
