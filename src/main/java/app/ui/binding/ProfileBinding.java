/*
 * Binds the profile layout, whose root is a NestedScrollView, and exposes thirty-one of its child
 * views as final fields. inflate builds the tree and passes its root to bind. bind walks
 * forty-eight ids in a fixed order, keeps thirty-one of the views and only checks the other
 * seventeen for presence, so the layout must still contain those for binding to succeed. The first
 * id not found stops the walk and is reported by resource name in a NullPointerException. A
 * second, public constructor takes twenty-eight views directly and finds the remaining three
 * itself under the given root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for {@code R.layout.fragment_profile}. */
public final class ProfileBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind or passed to the public constructor; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView addAvatarIv;

  @NonNull
  public final AppCompatButton addEmailBtn;

  @NonNull
  public final AppCompatButton addPostalCodeBtn;

  @NonNull
  public final AppCompatButton addShebaBtn;

  @NonNull
  public final AppCompatTextView addressTitleTv;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatTextView birthDateTitleTv;

  @NonNull
  public final AppCompatTextView birthDateTv;

  @NonNull
  public final SwitchCompat disabilitySwitch;

  @NonNull
  public final AppCompatTextView emailTitleTv;

  @NonNull
  public final AppCompatTextView emailTv;

  @NonNull
  public final AppCompatTextView fatherNameTitleTv;

  @NonNull
  public final AppCompatTextView fatherNameTv;

  @NonNull
  public final AppCompatTextView mobileTitleTv;

  @NonNull
  public final AppCompatTextView mobileTv;

  @NonNull
  public final AppCompatTextView moreDetailsTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView nationalCodeTitleTv;

  @NonNull
  public final AppCompatTextView nationalCodeTv;

  @NonNull
  public final AppCompatImageView postalCodeEditIv;

  @NonNull
  public final AppCompatTextView postalCodeTitleTv;

  @NonNull
  public final AppCompatTextView postalCodeTv;

  @NonNull
  public final AppCompatImageView shebaEditIv;

  @NonNull
  public final AppCompatTextView shebaTitleTv;

  @NonNull
  public final AppCompatTextView shebaTv;

  @NonNull
  public final CircleImageView userIv;

  @NonNull
  public final AppCompatTextView userNameTitleTv;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Together with fullNameTv and nationalCodeEdt, one of the three fields that the public
   * constructor finds by id under rootView instead of taking as an argument.
   */
  @NonNull
  public final AppCompatEditText birthDateEdt;

  @NonNull
  public final AppCompatTextView fullNameTv;

  @NonNull
  public final AppCompatEditText nationalCodeEdt;

  /**
   * Takes the views in field order and stores each as given. Many adjacent parameters share a
   * type, so two arguments swapped at a call site such as bind would still compile and bind the
   * wrong view without any error.
   */
  private ProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView addAvatarIv,
      @NonNull AppCompatButton addEmailBtn,
      @NonNull AppCompatButton addPostalCodeBtn,
      @NonNull AppCompatButton addShebaBtn,
      @NonNull AppCompatTextView addressTitleTv,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatTextView birthDateTitleTv,
      @NonNull AppCompatTextView birthDateTv,
      @NonNull SwitchCompat disabilitySwitch,
      @NonNull AppCompatTextView emailTitleTv,
      @NonNull AppCompatTextView emailTv,
      @NonNull AppCompatTextView fatherNameTitleTv,
      @NonNull AppCompatTextView fatherNameTv,
      @NonNull AppCompatTextView mobileTitleTv,
      @NonNull AppCompatTextView mobileTv,
      @NonNull AppCompatTextView moreDetailsTv,
      @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView nationalCodeTitleTv,
      @NonNull AppCompatTextView nationalCodeTv,
      @NonNull AppCompatImageView postalCodeEditIv,
      @NonNull AppCompatTextView postalCodeTitleTv,
      @NonNull AppCompatTextView postalCodeTv,
      @NonNull AppCompatImageView shebaEditIv,
      @NonNull AppCompatTextView shebaTitleTv,
      @NonNull AppCompatTextView shebaTv,
      @NonNull CircleImageView userIv,
      @NonNull AppCompatTextView userNameTitleTv,
      @NonNull AppCompatTextView userNameTv,
      @NonNull AppCompatEditText birthDateEdt,
      @NonNull AppCompatTextView fullNameTv,
      @NonNull AppCompatEditText nationalCodeEdt) {
    this.rootView = rootView;
    this.addAvatarIv = addAvatarIv;
    this.addEmailBtn = addEmailBtn;
    this.addPostalCodeBtn = addPostalCodeBtn;
    this.addShebaBtn = addShebaBtn;
    this.addressTitleTv = addressTitleTv;
    this.addressTv = addressTv;
    this.birthDateTitleTv = birthDateTitleTv;
    this.birthDateTv = birthDateTv;
    this.disabilitySwitch = disabilitySwitch;
    this.emailTitleTv = emailTitleTv;
    this.emailTv = emailTv;
    this.fatherNameTitleTv = fatherNameTitleTv;
    this.fatherNameTv = fatherNameTv;
    this.mobileTitleTv = mobileTitleTv;
    this.mobileTv = mobileTv;
    this.moreDetailsTv = moreDetailsTv;
    this.nameTv = nameTv;
    this.nationalCodeTitleTv = nationalCodeTitleTv;
    this.nationalCodeTv = nationalCodeTv;
    this.postalCodeEditIv = postalCodeEditIv;
    this.postalCodeTitleTv = postalCodeTitleTv;
    this.postalCodeTv = postalCodeTv;
    this.shebaEditIv = shebaEditIv;
    this.shebaTitleTv = shebaTitleTv;
    this.shebaTv = shebaTv;
    this.userIv = userIv;
    this.userNameTitleTv = userNameTitleTv;
    this.userNameTv = userNameTv;
    this.birthDateEdt = birthDateEdt;
    this.fullNameTv = fullNameTv;
    this.nationalCodeEdt = nationalCodeEdt;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public ProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView addAvatarIv,
      @NonNull AppCompatButton addEmailBtn,
      @NonNull AppCompatButton addPostalCodeBtn,
      @NonNull AppCompatButton addShebaBtn,
      @NonNull AppCompatTextView addressTitleTv,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatTextView birthDateTitleTv,
      @NonNull AppCompatTextView birthDateTv,
      @NonNull SwitchCompat disabilitySwitch,
      @NonNull AppCompatTextView emailTitleTv,
      @NonNull AppCompatTextView emailTv,
      @NonNull AppCompatTextView fatherNameTitleTv,
      @NonNull AppCompatTextView fatherNameTv,
      @NonNull AppCompatTextView mobileTitleTv,
      @NonNull AppCompatTextView mobileTv,
      @NonNull AppCompatTextView moreDetailsTv,
      @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView nationalCodeTitleTv,
      @NonNull AppCompatTextView nationalCodeTv,
      @NonNull AppCompatImageView postalCodeEditIv,
      @NonNull AppCompatTextView postalCodeTitleTv,
      @NonNull AppCompatTextView postalCodeTv,
      @NonNull AppCompatImageView shebaEditIv,
      @NonNull AppCompatTextView shebaTitleTv,
      @NonNull AppCompatTextView shebaTv,
      @NonNull CircleImageView userIv,
      @NonNull AppCompatTextView userNameTitleTv,
      @NonNull AppCompatTextView userNameTv) {
    // Before delegating, this finds birthDateEdt, fullNameTv and nationalCodeEdt under rootView,
    // so rootView must already hold its full child tree when this constructor runs. The three
    // results are stored exactly as the lookups return them.
    this(rootView,
        addAvatarIv,
        addEmailBtn,
        addPostalCodeBtn,
        addShebaBtn,
        addressTitleTv,
        addressTv,
        birthDateTitleTv,
        birthDateTv,
        disabilitySwitch,
        emailTitleTv,
        emailTv,
        fatherNameTitleTv,
        fatherNameTv,
        mobileTitleTv,
        mobileTv,
        moreDetailsTv,
        nameTv,
        nationalCodeTitleTv,
        nationalCodeTv,
        postalCodeEditIv,
        postalCodeTitleTv,
        postalCodeTv,
        shebaEditIv,
        shebaTitleTv,
        shebaTv,
        userIv,
        userNameTitleTv,
        userNameTv,
        ViewFinder.<AppCompatEditText>findChildViewById(R.id.birthDateEdt, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.fullNameTv, rootView),
        ViewFinder.<AppCompatEditText>findChildViewById(R.id.nationalCodeEdt, rootView));
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false, so parent is used only for the root's layout parameters;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws, a root that was attached just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first id not found.
    // Lookups run in the order written, so with both addressTv and userIv absent, only addressTv
    // is named.
    missingId: {
      id = R.id.addAvatarIv;
      AppCompatImageView addAvatarIv = ViewFinder.findChildViewById(id, rootView);
      if (addAvatarIv == null) {
        break missingId;
      }

      id = R.id.addEmailBtn;
      AppCompatButton addEmailBtn = ViewFinder.findChildViewById(id, rootView);
      if (addEmailBtn == null) {
        break missingId;
      }

      id = R.id.addPostalCodeBtn;
      AppCompatButton addPostalCodeBtn = ViewFinder.findChildViewById(id, rootView);
      if (addPostalCodeBtn == null) {
        break missingId;
      }

      id = R.id.addressTitleTv;
      AppCompatTextView addressTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.addShebaBtn;
      AppCompatButton addShebaBtn = ViewFinder.findChildViewById(id, rootView);
      if (addShebaBtn == null) {
        break missingId;
      }

      id = R.id.birthDateEdt;
      // Checked here like every other view, so a binding built through bind never has a
      // birthDateEdt that came from a failed lookup.
      AppCompatEditText birthDateEdt = ViewFinder.findChildViewById(id, rootView);
      if (birthDateEdt == null) {
        break missingId;
      }

      id = R.id.birthDateTitleTv;
      AppCompatTextView birthDateTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (birthDateTitleTv == null) {
        break missingId;
      }

      id = R.id.birthDateTv;
      AppCompatTextView birthDateTv = ViewFinder.findChildViewById(id, rootView);
      if (birthDateTv == null) {
        break missingId;
      }

      // Presence-only check: callInformationTitleTv is never stored, but a layout without it still
      // makes bind throw.
      id = R.id.callInformationTitleTv;
      AppCompatTextView callInformationTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (callInformationTitleTv == null) {
        break missingId;
      }

      // disabilityRl, emailRl, postalCodeRl, shebaRl and topRl, the five RelativeLayout ids, are
      // all checked for presence only, and none of them reaches a field.
      id = R.id.disabilityRl;
      RelativeLayout disabilityRl = ViewFinder.findChildViewById(id, rootView);
      if (disabilityRl == null) {
        break missingId;
      }

      id = R.id.disabilityStatusTitleTv;
      AppCompatTextView disabilityStatusTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (disabilityStatusTitleTv == null) {
        break missingId;
      }

      id = R.id.disabilitySwitch;
      SwitchCompat disabilitySwitch = ViewFinder.findChildViewById(id, rootView);
      if (disabilitySwitch == null) {
        break missingId;
      }

      // emailEditIv is required but dropped, whereas postalCodeEditIv and shebaEditIv are kept as
      // fields.
      id = R.id.emailEditIv;
      AppCompatImageView emailEditIv = ViewFinder.findChildViewById(id, rootView);
      if (emailEditIv == null) {
        break missingId;
      }

      id = R.id.emailRl;
      RelativeLayout emailRl = ViewFinder.findChildViewById(id, rootView);
      if (emailRl == null) {
        break missingId;
      }

      id = R.id.emailTitleTv;
      AppCompatTextView emailTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (emailTitleTv == null) {
        break missingId;
      }

      id = R.id.emailTv;
      AppCompatTextView emailTv = ViewFinder.findChildViewById(id, rootView);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.fatherNameTitleTv;
      AppCompatTextView fatherNameTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (fatherNameTitleTv == null) {
        break missingId;
      }

      id = R.id.fatherNameTv;
      AppCompatTextView fatherNameTv = ViewFinder.findChildViewById(id, rootView);
      if (fatherNameTv == null) {
        break missingId;
      }

      // firstDivider through seventhDivider are looked up as plain View and only checked for
      // presence; the binding exposes none of them.
      id = R.id.fifthDivider;
      View fifthDivider = ViewFinder.findChildViewById(id, rootView);
      if (fifthDivider == null) {
        break missingId;
      }

      // Presence-only, like callInformationTitleTv, disabilityStatusTitleTv and
      // personalInfoTitleTv.
      id = R.id.financialInformationTitleTv;
      AppCompatTextView financialInformationTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (financialInformationTitleTv == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewFinder.findChildViewById(id, rootView);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.fourthDivider;
      View fourthDivider = ViewFinder.findChildViewById(id, rootView);
      if (fourthDivider == null) {
        break missingId;
      }

      // fullNameTv is also one of the three views the public constructor finds on its own; here a
      // missing one stops the walk.
      id = R.id.fullNameTv;
      AppCompatTextView fullNameTv = ViewFinder.findChildViewById(id, rootView);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.mobileTitleTv;
      AppCompatTextView mobileTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (mobileTitleTv == null) {
        break missingId;
      }

      id = R.id.mobileTv;
      AppCompatTextView mobileTv = ViewFinder.findChildViewById(id, rootView);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.moreDetailsTv;
      AppCompatTextView moreDetailsTv = ViewFinder.findChildViewById(id, rootView);
      if (moreDetailsTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nationalCodeEdt;
      AppCompatEditText nationalCodeEdt = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeEdt == null) {
        break missingId;
      }

      id = R.id.nationalCodeTitleTv;
      AppCompatTextView nationalCodeTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.nationalCodeTv;
      AppCompatTextView nationalCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeTv == null) {
        break missingId;
      }

      // personalInfoTitleTv is required but not stored.
      id = R.id.personalInfoTitleTv;
      AppCompatTextView personalInfoTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (personalInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.postalCodeEditIv;
      AppCompatImageView postalCodeEditIv = ViewFinder.findChildViewById(id, rootView);
      if (postalCodeEditIv == null) {
        break missingId;
      }

      id = R.id.postalCodeRl;
      RelativeLayout postalCodeRl = ViewFinder.findChildViewById(id, rootView);
      if (postalCodeRl == null) {
        break missingId;
      }

      id = R.id.postalCodeTitleTv;
      AppCompatTextView postalCodeTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (postalCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.postalCodeTv;
      AppCompatTextView postalCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (postalCodeTv == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewFinder.findChildViewById(id, rootView);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.seventhDivider;
      View seventhDivider = ViewFinder.findChildViewById(id, rootView);
      if (seventhDivider == null) {
        break missingId;
      }

      id = R.id.shebaEditIv;
      AppCompatImageView shebaEditIv = ViewFinder.findChildViewById(id, rootView);
      if (shebaEditIv == null) {
        break missingId;
      }

      id = R.id.shebaRl;
      RelativeLayout shebaRl = ViewFinder.findChildViewById(id, rootView);
      if (shebaRl == null) {
        break missingId;
      }

      id = R.id.shebaTitleTv;
      AppCompatTextView shebaTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (shebaTitleTv == null) {
        break missingId;
      }

      id = R.id.shebaTv;
      AppCompatTextView shebaTv = ViewFinder.findChildViewById(id, rootView);
      if (shebaTv == null) {
        break missingId;
      }

      id = R.id.sixthDivider;
      View sixthDivider = ViewFinder.findChildViewById(id, rootView);
      if (sixthDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewFinder.findChildViewById(id, rootView);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.topRl;
      RelativeLayout topRl = ViewFinder.findChildViewById(id, rootView);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.userIv;
      CircleImageView userIv = ViewFinder.findChildViewById(id, rootView);
      if (userIv == null) {
        break missingId;
      }

      id = R.id.userNameTitleTv;
      AppCompatTextView userNameTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (userNameTitleTv == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all forty-eight ids were
      // found.
      id = R.id.userNameTv;
      AppCompatTextView userNameTv = ViewFinder.findChildViewById(id, rootView);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type fails with
      // ClassCastException, not the missing-view exception. The trailing birthDateEdt, fullNameTv
      // and nationalCodeEdt match the private constructor's last three parameters, and the
      // seventeen presence-only locals are passed nowhere.
      return new ProfileBinding((NestedScrollView) rootView, addAvatarIv, addEmailBtn, addPostalCodeBtn, addShebaBtn, addressTitleTv, addressTv, birthDateTitleTv, birthDateTv, disabilitySwitch, emailTitleTv, emailTv, fatherNameTitleTv, fatherNameTv, mobileTitleTv, mobileTv, moreDetailsTv, nameTv, nationalCodeTitleTv, nationalCodeTv, postalCodeEditIv, postalCodeTitleTv, postalCodeTv, shebaEditIv, shebaTitleTv, shebaTv, userIv, userNameTitleTv, userNameTv, birthDateEdt, fullNameTv, nationalCodeEdt);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers get either a complete binding or an exception
    // naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
