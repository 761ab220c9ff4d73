/*
 * Gives screen code typed access to the views of the fragment_new_public_supervsion_message
 * layout: text labels, buttons, a search box, a file list and a frame for a map. inflate builds
 * the layout and passes its root to bind. bind looks up nineteen views by id, one after another,
 * and hands them to the private constructor in field order. The first lookup that returns null
 * stops bind with a NullPointerException that names the id, so a returned binding holds only views
 * that were found. bind casts the root to LinearLayout without checking its type.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

/** View binding for {@code R.layout.fragment_new_public_supervsion_message}. */
public final class NewGardaLorMessageBinding implements ViewBinding {
  /**
   * Root view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the lookup of R.id.mapBtn, so attachBtn and mapBtn are one button. A click listener
   * set through either name replaces one set through the other.
   */
  @NonNull
  public final AppCompatButton attachBtn;

  /**
   * Typed as plain View, so any view class carrying this id is accepted; code that needs a
   * specific type must cast it.
   */
  @NonNull
  public final View clickTargetView;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView subjectText;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatButton cameraBtn;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final AppCompatButton mapBtn;

  @NonNull
  public final RecyclerView filesRv;

  @NonNull
  public final AppCompatTextView subjectTv;

  @NonNull
  public final AppCompatButton galleryBtn;

  @NonNull
  public final AppCompatButton myLocationBtn;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final AppCompatTextView categoryTv;

  @NonNull
  public final AppCompatImageView clearSearchIv;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatButton sendBtn;

  /** The frame the shared map layout is placed in. */
  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Arguments are matched by position. Seven of them are AppCompatTextView and six are
   * AppCompatButton, so swapping two of the same type compiles and silently binds the wrong views.
   */
  private NewGardaLorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton attachBtn,
      @NonNull View clickTargetView,
      @NonNull AppCompatTextView locationText,
      @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView subjectText,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatButton cameraBtn,
      @NonNull AppCompatTextView descriptionTv,
      @NonNull AppCompatButton mapBtn,
      @NonNull RecyclerView filesRv,
      @NonNull AppCompatTextView subjectTv,
      @NonNull AppCompatButton galleryBtn,
      @NonNull AppCompatButton myLocationBtn,
      @NonNull AppCompatEditText searchEt,
      @NonNull AppCompatTextView categoryTv,
      @NonNull AppCompatImageView clearSearchIv,
      @NonNull AppCompatImageView backIv,
      @NonNull AppCompatButton sendBtn,
      @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.attachBtn = attachBtn;
    this.clickTargetView = clickTargetView;
    this.locationText = locationText;
    this.statusText = statusText;
    this.subjectText = subjectText;
    this.addressTv = addressTv;
    this.cameraBtn = cameraBtn;
    this.descriptionTv = descriptionTv;
    this.mapBtn = mapBtn;
    this.filesRv = filesRv;
    this.subjectTv = subjectTv;
    this.galleryBtn = galleryBtn;
    this.myLocationBtn = myLocationBtn;
    this.searchEt = searchEt;
    this.categoryTv = categoryTv;
    this.clearSearchIv = clearSearchIv;
    this.backIv = backIv;
    this.sendBtn = sendBtn;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no container layout parameters and is left unattached.
   */
  @NonNull
  public static NewGardaLorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches afterwards, because with true LayoutInflater
   * returns the parent, which bind would then search and cast in place of the layout's root. A
   * null parent together with attachToParent true fails at addView.
   */
  @NonNull
  public static NewGardaLorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_public_supervsion_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGardaLorMessageBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each step writes id before searching, so a break leaves id pointing at the view that was not
    // found, and the throw after the block reads it. If every view up to searchEt is found and
    // categoryTv is not, the message names categoryTv.
    missingId: {
      id = R.id.mapBtn;
      AppCompatButton attachBtn = ViewFinder.findChildViewById(id, rootView);
      if (attachBtn == null) {
        break missingId;
      }

      id = R.id.clickTargetView;
      View clickTargetView = ViewFinder.findChildViewById(id, rootView);
      if (clickTargetView == null) {
        break missingId;
      }

      id = R.id.locationText;
      AppCompatTextView locationText = ViewFinder.findChildViewById(id, rootView);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewFinder.findChildViewById(id, rootView);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subjectText;
      AppCompatTextView subjectText = ViewFinder.findChildViewById(id, rootView);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      AppCompatButton cameraBtn = ViewFinder.findChildViewById(id, rootView);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (descriptionTv == null) {
        break missingId;
      }

      // Looks up the same id as the attach button at the top of the block.
      id = R.id.mapBtn;
      AppCompatButton mapBtn = ViewFinder.findChildViewById(id, rootView);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.filesRv;
      RecyclerView filesRv = ViewFinder.findChildViewById(id, rootView);
      if (filesRv == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      AppCompatTextView subjectTv = ViewFinder.findChildViewById(id, rootView);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.galleryBtn;
      AppCompatButton galleryBtn = ViewFinder.findChildViewById(id, rootView);
      if (galleryBtn == null) {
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

      id = R.id.backIv;
      AppCompatImageView backIv = ViewFinder.findChildViewById(id, rootView);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      AppCompatButton sendBtn = ViewFinder.findChildViewById(id, rootView);
      if (sendBtn == null) {
        break missingId;
      }

      // mapContainer is checked last, so a layout that lacks it and also an earlier view reports
      // the earlier one.
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewFinder.findChildViewById(id, rootView);
      if (mapContainer == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a LinearLayout ends bind with a
      // ClassCastException instead of the missing-view message.
      return new NewGardaLorMessageBinding((LinearLayout) rootView, attachBtn, clickTargetView, locationText, statusText, subjectText, addressTv, cameraBtn, descriptionTv, mapBtn, filesRv, subjectTv, galleryBtn, myLocationBtn, searchEt, categoryTv, clearSearchIv, backIv, sendBtn, mapContainer);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
