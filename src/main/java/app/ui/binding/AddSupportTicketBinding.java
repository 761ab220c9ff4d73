/*
 * Binds the support-ticket form's fifteen views to public fields of the same names: subject and
 * description inputs, type and subtype pickers, four recycler views and attachment buttons.
 * Instances come from inflate or bind. bind checks each view in turn and throws with the resource
 * name of the first absent one, so a layout change that drops or renames an id fails at bind time
 * rather than later, when the view is used.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_add_support_ticket}. */
public final class AddSupportTicketBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the view with this id must be a button for bind's assignment to
   * succeed.
   */
  @NonNull
  public final AppCompatButton galleryIv;

  @NonNull
  public final RecyclerView attachmentsList;

  @NonNull
  public final RecyclerView attachmentsRv;

  @NonNull
  public final AppCompatButton cameraIv;

  @NonNull
  public final AppCompatEditText descriptionInput;

  @NonNull
  public final AppCompatImageView excelIv;

  @NonNull
  public final RecyclerView filesRv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText subjectInput;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatButton subtypeBtn;

  /**
   * A plain View and the only field with no specific widget type, so any view class can carry this
   * id.
   */
  @NonNull
  public final View subtypeField;

  @NonNull
  public final AppCompatTextView subtypeTv;

  @NonNull
  public final AppCompatButton typeBtn;

  @NonNull
  public final AppCompatTextView typeField;

  /**
   * Sixteen positional parameters, root first. The four RecyclerViews, five buttons, two edit
   * texts and two text views each share a type, so callers must keep this exact order or views
   * land in the wrong fields without a compile error.
   */
  private AddSupportTicketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton galleryIv,
      @NonNull RecyclerView attachmentsList,
      @NonNull RecyclerView attachmentsRv,
      @NonNull AppCompatButton cameraIv,
      @NonNull AppCompatEditText descriptionInput,
      @NonNull AppCompatImageView excelIv,
      @NonNull RecyclerView filesRv,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText subjectInput,
      @NonNull AppCompatButton submitBtn,
      @NonNull AppCompatButton subtypeBtn,
      @NonNull View subtypeField,
      @NonNull AppCompatTextView subtypeTv,
      @NonNull AppCompatButton typeBtn,
      @NonNull AppCompatTextView typeField) {
    this.rootView = rootView;
    this.galleryIv = galleryIv;
    this.attachmentsList = attachmentsList;
    this.attachmentsRv = attachmentsRv;
    this.cameraIv = cameraIv;
    this.descriptionInput = descriptionInput;
    this.excelIv = excelIv;
    this.filesRv = filesRv;
    this.recyclerView = recyclerView;
    this.subjectInput = subjectInput;
    this.submitBtn = submitBtn;
    this.subtypeBtn = subtypeBtn;
    this.subtypeField = subtypeField;
    this.subtypeTv = subtypeTv;
    this.typeBtn = typeBtn;
    this.typeField = typeField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSupportTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so parent only lends layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_support_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSupportTicketBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Every break in the block lands on the throw after it, with id left at the failed lookup's
    // id; falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.galleryIv;
      AppCompatButton galleryIv = ViewFinder.findChildViewById(id, rootView);
      if (galleryIv == null) {
        break missingId;
      }

      // attachmentsList and attachmentsRv are two separate ids and two separate views, unlike the
      // aliased fields of some other bindings.
      id = R.id.attachmentsList;
      RecyclerView attachmentsList = ViewFinder.findChildViewById(id, rootView);
      if (attachmentsList == null) {
        break missingId;
      }

      id = R.id.attachmentsRv;
      RecyclerView attachmentsRv = ViewFinder.findChildViewById(id, rootView);
      if (attachmentsRv == null) {
        break missingId;
      }

      id = R.id.cameraIv;
      AppCompatButton cameraIv = ViewFinder.findChildViewById(id, rootView);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.descriptionInput;
      AppCompatEditText descriptionInput = ViewFinder.findChildViewById(id, rootView);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.excelIv;
      AppCompatImageView excelIv = ViewFinder.findChildViewById(id, rootView);
      if (excelIv == null) {
        break missingId;
      }

      // filesRv and recyclerView are two more RecyclerViews, each looked up by its own id.
      id = R.id.filesRv;
      RecyclerView filesRv = ViewFinder.findChildViewById(id, rootView);
      if (filesRv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subjectInput;
      AppCompatEditText subjectInput = ViewFinder.findChildViewById(id, rootView);
      if (subjectInput == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.subtypeBtn;
      AppCompatButton subtypeBtn = ViewFinder.findChildViewById(id, rootView);
      if (subtypeBtn == null) {
        break missingId;
      }

      id = R.id.subtypeField;
      View subtypeField = ViewFinder.findChildViewById(id, rootView);
      if (subtypeField == null) {
        break missingId;
      }

      id = R.id.subtypeTv;
      AppCompatTextView subtypeTv = ViewFinder.findChildViewById(id, rootView);
      if (subtypeTv == null) {
        break missingId;
      }

      id = R.id.typeBtn;
      AppCompatButton typeBtn = ViewFinder.findChildViewById(id, rootView);
      if (typeBtn == null) {
        break missingId;
      }

      // The last lookup; typeField must be a text view, while subtypeField above may be any view.
      id = R.id.typeField;
      AppCompatTextView typeField = ViewFinder.findChildViewById(id, rootView);
      if (typeField == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the root is cast to
      // LinearLayout.
      return new AddSupportTicketBinding((LinearLayout) rootView, galleryIv, attachmentsList, attachmentsRv, cameraIv, descriptionInput, excelIv, filesRv, recyclerView, subjectInput, submitBtn, subtypeBtn, subtypeField, subtypeTv, typeBtn, typeField);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
