/*
 * Gives screen code typed access to the views of the fragment_new_urban_message layout, including
 * a file list, a search box and a frame for a map. inflate builds the layout and hands its root to
 * bind. bind looks up seventeen views by id in a fixed order and passes them to the private
 * constructor. The first null lookup stops bind with a NullPointerException naming that id. Two of
 * the fields end up referring to one button, and the root is cast to LinearLayout without a check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/** View binding for {@code R.layout.fragment_new_urban_message}. */
public final class NewUrbanMessageBinding implements ViewBinding {
  /**
   * Root view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatButton cameraBtn;

  @NonNull
  public final AppCompatTextView categoryTv;

  @NonNull
  public final AppCompatImageView clearSearchIv;

  /**
   * Filled from the lookup of R.id.mapBtn, so it is the map button seen as a plain View.
   * clickTargetView and mapBtn share one click listener slot, so setting a listener on one
   * replaces the other's.
   */
  @NonNull
  public final View clickTargetView;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final RecyclerView filesRv;

  @NonNull
  public final AppCompatButton galleryBtn;

  @NonNull
  public final AppCompatButton mapBtn;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatButton myLocationBtn;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final AppCompatTextView subjectTv;

  @NonNull
  public final AppCompatTextView subjectText;

  /**
   * Looked up last in bind, so its absence is reported only when every earlier view was found.
   */
  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Arguments are matched by position. Several share a type (five text views, six buttons), so
   * swapping two compiles and binds the wrong views.
   */
  private NewUrbanMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatImageView backIv,
      @NonNull AppCompatButton cameraBtn,
      @NonNull AppCompatTextView categoryTv,
      @NonNull AppCompatImageView clearSearchIv,
      @NonNull View clickTargetView,
      @NonNull AppCompatTextView descriptionTv,
      @NonNull RecyclerView filesRv,
      @NonNull AppCompatButton galleryBtn,
      @NonNull AppCompatButton mapBtn,
      @NonNull AppCompatTextView messageText,
      @NonNull AppCompatButton myLocationBtn,
      @NonNull AppCompatEditText searchEt,
      @NonNull AppCompatButton sendBtn,
      @NonNull AppCompatTextView subjectTv,
      @NonNull AppCompatTextView subjectText,
      @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.backIv = backIv;
    this.cameraBtn = cameraBtn;
    this.categoryTv = categoryTv;
    this.clearSearchIv = clearSearchIv;
    this.clickTargetView = clickTargetView;
    this.descriptionTv = descriptionTv;
    this.filesRv = filesRv;
    this.galleryBtn = galleryBtn;
    this.mapBtn = mapBtn;
    this.messageText = messageText;
    this.myLocationBtn = myLocationBtn;
    this.searchEt = searchEt;
    this.sendBtn = sendBtn;
    this.subjectTv = subjectTv;
    this.subjectText = subjectText;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is unattached and gets no container layout parameters.
   */
  @NonNull
  public static NewUrbanMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root itself, since with true LayoutInflater
   * returns the parent and bind would search and cast that instead. parent must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static NewUrbanMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_urban_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUrbanMessageBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A break from any step skips the return and reaches the throw below, with id still set to the
    // step that failed. For example, if addressTv and backIv are found but cameraBtn is not, the
    // message names cameraBtn.
    missingId: {
      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewFinder.findChildViewById(id, rootView);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      AppCompatButton cameraBtn = ViewFinder.findChildViewById(id, rootView);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.categoryTv;
      AppCompatTextView categoryTv = ViewFinder.findChildViewById(id, rootView);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.clearSearchIv;
      AppCompatImageView clearSearchIv = ViewFinder.findChildViewById(id, rootView);
      if (clearSearchIv == null) {
        break missingId;
      }

      // The id used here is R.id.mapBtn, so if the map button is missing, the exception names
      // mapBtn at this step rather than at its own lookup further down.
      id = R.id.mapBtn;
      View clickTargetView = ViewFinder.findChildViewById(id, rootView);
      if (clickTargetView == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.filesRv;
      RecyclerView filesRv = ViewFinder.findChildViewById(id, rootView);
      if (filesRv == null) {
        break missingId;
      }

      id = R.id.galleryBtn;
      AppCompatButton galleryBtn = ViewFinder.findChildViewById(id, rootView);
      if (galleryBtn == null) {
        break missingId;
      }

      // Same id as the clickTargetView lookup above.
      id = R.id.mapBtn;
      AppCompatButton mapBtn = ViewFinder.findChildViewById(id, rootView);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewFinder.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.myLocationBtn;
      AppCompatButton myLocationBtn = ViewFinder.findChildViewById(id, rootView);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.searchEt;
      AppCompatEditText searchEt = ViewFinder.findChildViewById(id, rootView);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      AppCompatButton sendBtn = ViewFinder.findChildViewById(id, rootView);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      AppCompatTextView subjectTv = ViewFinder.findChildViewById(id, rootView);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.subjectText;
      AppCompatTextView subjectText = ViewFinder.findChildViewById(id, rootView);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewFinder.findChildViewById(id, rootView);
      if (mapContainer == null) {
        break missingId;
      }

      // The cast is unchecked: a root of another type ends bind with a ClassCastException, not the
      // missing-view message.
      return new NewUrbanMessageBinding((LinearLayout) rootView, addressTv, backIv, cameraBtn, categoryTv, clearSearchIv, clickTargetView, descriptionTv, filesRv, galleryBtn, mapBtn, messageText, myLocationBtn, searchEt, sendBtn, subjectTv, subjectText, mapContainer);
    }
    // getResourceName gives the package:type/entry name of the failing id, which is readable in a
    // crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
