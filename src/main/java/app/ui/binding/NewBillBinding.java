/*
 * Gives screen code typed access to the views of the fragment_new_bill layout. The inflate
 * overloads build the layout and pass its root to bind. bind looks up seven views by id in a fixed
 * order and hands them to the private constructor, which fills twelve view fields, several of them
 * with the same view. A lookup that returns null ends bind with a NullPointerException naming that
 * id, so an instance exists only when all seven views were found. The root must be a LinearLayout,
 * because bind casts it without checking its type.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_new_bill}. */
public final class NewBillBinding implements ViewBinding {
  /**
   * Root view given to bind; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView billId;

  @NonNull
  public final RelativeLayout billIdRl;

  @NonNull
  public final AppCompatSpinner billSpinner;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatEditText inquiryEt;

  /**
   * Has no constructor parameter of its own. The constructor assigns it the inquiryEt view, so
   * billIdEt, inquiryEt and firstInput all name one edit text, and text set through any of them is
   * read through the others.
   */
  @NonNull
  public final AppCompatEditText billIdEt;

  @NonNull
  public final AppCompatImageView scanIv;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatEditText secondInputEt;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatSpinner typeSpinner;

  /**
   * Private, so instances come only from bind, after each of its lookups returned non-null.
   * Arguments are matched by position and several share a type, so swapping two of them would
   * still compile and would bind the wrong views.
   */
  private NewBillBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView billId,
      @NonNull RelativeLayout billIdRl,
      @NonNull AppCompatSpinner billSpinner,
      @NonNull AppCompatEditText firstInput,
      @NonNull AppCompatEditText inquiryEt,
      @NonNull AppCompatImageView scanIv,
      @NonNull AppCompatEditText secondInput,
      @NonNull AppCompatEditText secondInputEt,
      @NonNull AppCompatSpinner spinner,
      @NonNull AppCompatButton submitBtn,
      @NonNull AppCompatSpinner typeSpinner) {
    this.rootView = rootView;
    this.billId = billId;
    this.billIdRl = billIdRl;
    this.billSpinner = billSpinner;
    this.firstInput = firstInput;
    this.inquiryEt = inquiryEt;
    this.billIdEt = inquiryEt;
    this.scanIv = scanIv;
    this.secondInput = secondInput;
    this.secondInputEt = secondInputEt;
    this.spinner = spinner;
    this.submitBtn = submitBtn;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static NewBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root itself afterwards. With true,
   * LayoutInflater would return the parent, and bind would then search and cast that view instead
   * of the layout's root. parent may be null only when attachToParent is false; otherwise addView
   * is called on null.
   */
  @NonNull
  public static NewBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBillBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Any break jumps past the return straight to the throw below. For example, if billId and
    // billIdRl are found but billSpinner is not, the block exits with id equal to
    // R.id.billSpinner.
    missingId: {
      id = R.id.billId;
      AppCompatTextView billId = ViewFinder.findChildViewById(id, rootView);
      if (billId == null) {
        break missingId;
      }

      id = R.id.billIdRl;
      RelativeLayout billIdRl = ViewFinder.findChildViewById(id, rootView);
      if (billIdRl == null) {
        break missingId;
      }

      id = R.id.billSpinner;
      AppCompatSpinner billSpinner = ViewFinder.findChildViewById(id, rootView);
      if (billSpinner == null) {
        break missingId;
      }

      id = R.id.inquiryEt;
      AppCompatEditText inquiryEt = ViewFinder.findChildViewById(id, rootView);
      if (inquiryEt == null) {
        break missingId;
      }

      id = R.id.scanIv;
      AppCompatImageView scanIv = ViewFinder.findChildViewById(id, rootView);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.secondInputEt;
      AppCompatEditText secondInputEt = ViewFinder.findChildViewById(id, rootView);
      if (secondInputEt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      // One view under the names the screen and its handlers use: the bill type spinner (billSpinner,
      // filled as spinner, read as typeSpinner), the inquiry value (inquiryEt, read as firstInput) and
      // the title (secondInputEt, read as secondInput).
      return new NewBillBinding((LinearLayout) rootView, billId, billIdRl, billSpinner, inquiryEt, inquiryEt, scanIv, secondInputEt, secondInputEt, billSpinner, submitBtn, billSpinner);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the view's id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
