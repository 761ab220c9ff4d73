/*
 * Binds the add-driver sheet's national-code field, phone field and submit button, and exposes the
 * two fields again as messageEdt and titleEdt. bind uses the public four-view constructor, which
 * fills those two extra fields with the same phone and national-code views. The private
 * constructor takes all five views and is reached only through that public one.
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
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_add_driver}. */
public final class AddDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText nationalCodeEt;

  @NonNull
  public final AppCompatEditText phoneNumberEt;

  @NonNull
  public final AppCompatButton submitBtn;

  /** The phone field, as the sheet's dismiss listener reads it. */
  @NonNull
  public final AppCompatEditText messageEdt;

  /** The national-code field, as the sheet's dismiss listener reads it. */
  @NonNull
  public final AppCompatEditText titleEdt;

  /**
   * Stores each argument as given; in the shown code it is called only from the public constructor
   * below.
   */
  private AddDriverBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText nationalCodeEt,
      @NonNull AppCompatEditText phoneNumberEt,
      @NonNull AppCompatButton submitBtn,
      @NonNull AppCompatEditText messageEdt,
      @NonNull AppCompatEditText titleEdt) {
    this.rootView = rootView;
    this.nationalCodeEt = nationalCodeEt;
    this.phoneNumberEt = phoneNumberEt;
    this.submitBtn = submitBtn;
    this.messageEdt = messageEdt;
    this.titleEdt = titleEdt;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public AddDriverBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText nationalCodeEt,
      @NonNull AppCompatEditText phoneNumberEt,
      @NonNull AppCompatButton submitBtn) {
    // Positions five and six reuse phoneNumberEt and nationalCodeEt, so each field and its alias
    // share one view and one text.
    this(rootView,
        nationalCodeEt,
        phoneNumberEt,
        submitBtn,
        phoneNumberEt,
        nationalCodeEt);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_add_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDriverBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Three lookups run in order; a break hands the failed id to the throw below.
    missingId: {
      id = R.id.nationalCodeEt;
      AppCompatEditText nationalCodeEt = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeEt == null) {
        break missingId;
      }

      id = R.id.phoneNumberEt;
      AppCompatEditText phoneNumberEt = ViewFinder.findChildViewById(id, rootView);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      // Goes through the four-view constructor, so the aliases are filled without extra lookups;
      // the root must be a LinearLayout for the cast.
      return new AddDriverBinding((LinearLayout) rootView, nationalCodeEt, phoneNumberEt, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
