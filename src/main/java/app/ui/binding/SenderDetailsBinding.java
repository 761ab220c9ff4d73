/*
 * Binds the sender-details fragment layout: a LinearLayout root holding buttons, radio buttons,
 * check boxes, text views and a RelativeLayout. Six fields are looked up by an ID that another
 * field also uses: legalCheckBox by firstOption, switchView by secondOption, legalText by
 * personalityTv, nameInput by firstNameTv, nationalCodeInput by lastNameTv, and phoneText by
 * nationalCodeTv. The constructor is private, so bind, reached directly or through either inflate
 * overload, is the only way to get an instance. bind throws NullPointerException naming the first
 * ID whose lookup returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_sender_details}. */
public final class SenderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final AppCompatTextView firstNameTv;

  @NonNull
  public final AppCompatRadioButton firstOption;

  @NonNull
  public final AppCompatTextView firstOptionLabel;

  @NonNull
  public final AppCompatTextView lastNameTv;

  /**
   * Looked up with R.id.firstOption, the same ID as firstOption, and typed as a radio button.
   */
  @NonNull
  public final AppCompatRadioButton legalCheckBox;

  /**
   * Looked up with R.id.personalityTv, the ID personalityTv also uses.
   */
  @NonNull
  public final AppCompatTextView legalText;

  @NonNull
  public final AppCompatButton mapButton;

  /**
   * Looked up with R.id.firstNameTv, the ID behind firstNameTv.
   */
  @NonNull
  public final AppCompatTextView nameInput;

  /**
   * Looked up with R.id.lastNameTv, the ID behind lastNameTv, not with nationalCodeTv.
   */
  @NonNull
  public final AppCompatTextView nationalCodeInput;

  @NonNull
  public final AppCompatTextView nationalCodeTv;

  @NonNull
  public final AppCompatCheckBox otherSenderCb;

  @NonNull
  public final AppCompatTextView personalityTv;

  /**
   * Looked up with R.id.nationalCodeTv, the ID behind nationalCodeTv.
   */
  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatCheckBox sameSenderCb;

  @NonNull
  public final AppCompatRadioButton secondOption;

  @NonNull
  public final AppCompatTextView secondOptionLabel;

  @NonNull
  public final RelativeLayout senderInfoRl;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Looked up with R.id.secondOption, the ID behind secondOption, and typed as a radio button.
   */
  @NonNull
  public final AppCompatRadioButton switchView;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Private, so every instance comes through bind and has had all twenty-three lookups pass; no
   * view found by bind is dropped.
   */
  private SenderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addButton,
      @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatButton editButton,
      @NonNull AppCompatTextView firstNameTv,
      @NonNull AppCompatRadioButton firstOption,
      @NonNull AppCompatTextView firstOptionLabel,
      @NonNull AppCompatTextView lastNameTv,
      @NonNull AppCompatRadioButton legalCheckBox,
      @NonNull AppCompatTextView legalText,
      @NonNull AppCompatButton mapButton,
      @NonNull AppCompatTextView nameInput,
      @NonNull AppCompatTextView nationalCodeInput,
      @NonNull AppCompatTextView nationalCodeTv,
      @NonNull AppCompatCheckBox otherSenderCb,
      @NonNull AppCompatTextView personalityTv,
      @NonNull AppCompatTextView phoneText,
      @NonNull AppCompatCheckBox sameSenderCb,
      @NonNull AppCompatRadioButton secondOption,
      @NonNull AppCompatTextView secondOptionLabel,
      @NonNull RelativeLayout senderInfoRl,
      @NonNull AppCompatButton submitButton,
      @NonNull AppCompatRadioButton switchView,
      @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.confirmButton = confirmButton;
    this.editButton = editButton;
    this.firstNameTv = firstNameTv;
    this.firstOption = firstOption;
    this.firstOptionLabel = firstOptionLabel;
    this.lastNameTv = lastNameTv;
    this.legalCheckBox = legalCheckBox;
    this.legalText = legalText;
    this.mapButton = mapButton;
    this.nameInput = nameInput;
    this.nationalCodeInput = nationalCodeInput;
    this.nationalCodeTv = nationalCodeTv;
    this.otherSenderCb = otherSenderCb;
    this.personalityTv = personalityTv;
    this.phoneText = phoneText;
    this.sameSenderCb = sameSenderCb;
    this.secondOption = secondOption;
    this.secondOptionLabel = secondOptionLabel;
    this.senderInfoRl = senderInfoRl;
    this.submitButton = submitButton;
    this.switchView = switchView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_sender_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is set before every lookup, and a null result breaks to the throw with id unchanged. Each
    // repeated ID is first looked up under its own field, so a missing firstOption stops at that
    // first check and the message names firstOption. A repeated lookup can only stop bind if the
    // second search for an ID that was already found returns null.
    missingId: {
      id = R.id.addButton;
      AppCompatButton addButton = ViewFinder.findChildViewById(id, rootView);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewFinder.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      AppCompatButton editButton = ViewFinder.findChildViewById(id, rootView);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.firstNameTv;
      AppCompatTextView firstNameTv = ViewFinder.findChildViewById(id, rootView);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.firstOption;
      AppCompatRadioButton firstOption = ViewFinder.findChildViewById(id, rootView);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.firstOptionLabel;
      AppCompatTextView firstOptionLabel = ViewFinder.findChildViewById(id, rootView);
      if (firstOptionLabel == null) {
        break missingId;
      }

      id = R.id.lastNameTv;
      AppCompatTextView lastNameTv = ViewFinder.findChildViewById(id, rootView);
      if (lastNameTv == null) {
        break missingId;
      }

      // «خودم فرستنده هستم» is read as legalCheckBox (ticked: the user is the sender, on «ادامه») and
      // «فرستنده دیگر» as switchView (kept by «افزودن فرستنده»): one view each.
      id = R.id.firstOption;
      AppCompatRadioButton legalCheckBox = ViewFinder.findChildViewById(id, rootView);
      if (legalCheckBox == null) {
        break missingId;
      }

      // The sender's shown details (SenderInfoViewBinder) are read back under these names when the sheet
      // reopens and when the sender is confirmed (SenderDetailsClickListener): one view each.
      id = R.id.personalityTv;
      AppCompatTextView legalText = ViewFinder.findChildViewById(id, rootView);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.mapButton;
      AppCompatButton mapButton = ViewFinder.findChildViewById(id, rootView);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.firstNameTv;
      // Second lookup of R.id.firstNameTv; nameInput refers to the view found by that ID, which is
      // also held as firstNameTv.
      AppCompatTextView nameInput = ViewFinder.findChildViewById(id, rootView);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.lastNameTv;
      // R.id.lastNameTv again, so nationalCodeInput follows lastNameTv rather than nationalCodeTv.
      AppCompatTextView nationalCodeInput = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeInput == null) {
        break missingId;
      }

      id = R.id.nationalCodeTv;
      AppCompatTextView nationalCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeTv == null) {
        break missingId;
      }

      id = R.id.otherSenderCb;
      AppCompatCheckBox otherSenderCb = ViewFinder.findChildViewById(id, rootView);
      if (otherSenderCb == null) {
        break missingId;
      }

      id = R.id.personalityTv;
      // Second lookup of R.id.personalityTv, the ID already used for legalText above.
      AppCompatTextView personalityTv = ViewFinder.findChildViewById(id, rootView);
      if (personalityTv == null) {
        break missingId;
      }

      id = R.id.nationalCodeTv;
      // R.id.nationalCodeTv again; phoneText is the view found by that ID, not a separate view.
      AppCompatTextView phoneText = ViewFinder.findChildViewById(id, rootView);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.sameSenderCb;
      AppCompatCheckBox sameSenderCb = ViewFinder.findChildViewById(id, rootView);
      if (sameSenderCb == null) {
        break missingId;
      }

      id = R.id.secondOption;
      AppCompatRadioButton secondOption = ViewFinder.findChildViewById(id, rootView);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.secondOptionLabel;
      AppCompatTextView secondOptionLabel = ViewFinder.findChildViewById(id, rootView);
      if (secondOptionLabel == null) {
        break missingId;
      }

      id = R.id.senderInfoRl;
      RelativeLayout senderInfoRl = ViewFinder.findChildViewById(id, rootView);
      if (senderInfoRl == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.secondOption;
      // Second lookup of R.id.secondOption; the view must cast to AppCompatRadioButton here just
      // as it does for secondOption.
      AppCompatRadioButton switchView = ViewFinder.findChildViewById(id, rootView);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.timeText;
      AppCompatTextView timeText = ViewFinder.findChildViewById(id, rootView);
      if (timeText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new SenderDetailsBinding((LinearLayout) rootView, addButton, confirmButton, editButton, firstNameTv, firstOption, firstOptionLabel, lastNameTv, legalCheckBox, legalText, mapButton, nameInput, nationalCodeInput, nationalCodeTv, otherSenderCb, personalityTv, phoneText, sameSenderCb, secondOption, secondOptionLabel, senderInfoRl, submitButton, switchView, timeText);
    }
    // Turns the numeric ID left in id into its resource name. For a repeated lookup that is the
    // shared ID, for example firstOption when legalCheckBox is the lookup that stopped bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
