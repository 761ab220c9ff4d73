/*
 * Gives typed access to the phone entry layout, whose root is a ConstraintLayout. bind checks ten
 * view IDs and keeps seven of them as fields. enterPhoneTv, notRegisteredTv and topLL must be
 * present but are dropped after the check. There are two constructors. bind uses the private one,
 * which takes all seven views. The public one takes four views and looks up mobileEt, phoneInput
 * and submitButton itself from the given root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_enter_phone}. */
public final class EnterPhoneViews implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enterpriseLoginTv;

  @NonNull
  public final AppCompatEditText phoneEdt;

  @NonNull
  public final AppCompatButton requestConfirmationCodeTv;

  @NonNull
  public final AppCompatTextView sinUpTv;

  @NonNull
  public final AppCompatEditText mobileEt;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Private, and called only from bind and from the public constructor. It assigns its arguments
   * as they are, with no lookups.
   */
  private EnterPhoneViews(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enterpriseLoginTv,
      @NonNull AppCompatEditText phoneEdt,
      @NonNull AppCompatButton requestConfirmationCodeTv,
      @NonNull AppCompatTextView sinUpTv,
      @NonNull AppCompatEditText mobileEt,
      @NonNull AppCompatEditText phoneInput,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.enterpriseLoginTv = enterpriseLoginTv;
    this.phoneEdt = phoneEdt;
    this.requestConfirmationCodeTv = requestConfirmationCodeTv;
    this.sinUpTv = sinUpTv;
    this.mobileEt = mobileEt;
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public EnterPhoneViews(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enterpriseLoginTv,
      @NonNull AppCompatEditText phoneEdt,
      @NonNull AppCompatButton requestConfirmationCodeTv,
      @NonNull AppCompatTextView sinUpTv) {
    // mobileEt, phoneInput and submitButton are looked up from rootView by ID rather than passed
    // in. The results go to the fields without the null check that bind applies.
    this(rootView,
        enterpriseLoginTv,
        phoneEdt,
        requestConfirmationCodeTv,
        sinUpTv,
        ViewFinder.<AppCompatEditText>findChildViewById(R.id.mobileEt, rootView),
        ViewFinder.<AppCompatEditText>findChildViewById(R.id.phoneInput, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.submitButton, rootView));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPhoneViews inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPhoneViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ConstraintLayout root itself. The parent, if
    // any, only provides layout params until the explicit addView.
    View root = inflater.inflate(R.layout.fragment_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPhoneViews bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The ten lookups run in alphabetical order of their IDs. A layout without enterPhoneTv,
    // notRegisteredTv or topLL makes bind throw, even though those three views are not stored.
    missingId: {
      id = R.id.enterPhoneTv;
      AppCompatTextView enterPhoneTv = ViewFinder.findChildViewById(id, rootView);
      if (enterPhoneTv == null) {
        break missingId;
      }

      id = R.id.enterpriseLoginTv;
      AppCompatTextView enterpriseLoginTv = ViewFinder.findChildViewById(id, rootView);
      if (enterpriseLoginTv == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      AppCompatEditText mobileEt = ViewFinder.findChildViewById(id, rootView);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.notRegisteredTv;
      AppCompatTextView notRegisteredTv = ViewFinder.findChildViewById(id, rootView);
      if (notRegisteredTv == null) {
        break missingId;
      }

      id = R.id.phoneEdt;
      AppCompatEditText phoneEdt = ViewFinder.findChildViewById(id, rootView);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      AppCompatEditText phoneInput = ViewFinder.findChildViewById(id, rootView);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.requestConfirmationCodeTv;
      AppCompatButton requestConfirmationCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (requestConfirmationCodeTv == null) {
        break missingId;
      }

      id = R.id.sinUpTv;
      AppCompatTextView sinUpTv = ViewFinder.findChildViewById(id, rootView);
      if (sinUpTv == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.topLL;
      LinearLayout topLL = ViewFinder.findChildViewById(id, rootView);
      if (topLL == null) {
        break missingId;
      }

      // The argument order here follows the constructor, not the lookup order above. The cast
      // requires a ConstraintLayout root.
      return new EnterPhoneViews((ConstraintLayout) rootView, enterpriseLoginTv, phoneEdt, requestConfirmationCodeTv, sinUpTv, mobileEt, phoneInput, submitButton);
    }
    // Reached only by a break; id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
