/*
 * Binds the fragment_message_details layout, whose root is a NestedScrollView. Two constructors
 * lead to the same ten final fields. The private one takes every view; the public eight-view one
 * fetches image and sendDateTv itself through ViewFinder before delegating. bind requires all nine
 * child ids, checked in alphabetical order of id name, and uses the private constructor. inflate
 * inflates the layout and routes the root through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_message_details}. */
public final class DetailBinding implements ViewBinding {
  /**
   * bind casts the received root to NestedScrollView, so a layout with a different root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView bodyTv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatButton firstBtn;

  @NonNull
  public final AppCompatImageView notifIv;

  @NonNull
  public final AppCompatButton secondBtn;

  @NonNull
  public final AppCompatButton thirdBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView sendDateTv;

  private DetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView bodyTv,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatButton firstBtn,
      @NonNull AppCompatImageView notifIv,
      @NonNull AppCompatButton secondBtn,
      @NonNull AppCompatButton thirdBtn,
      @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView sendDateTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.dateTv = dateTv;
    this.firstBtn = firstBtn;
    this.notifIv = notifIv;
    this.secondBtn = secondBtn;
    this.thirdBtn = thirdBtn;
    this.titleTv = titleTv;
    this.image = image;
    this.sendDateTv = sendDateTv;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public DetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView bodyTv,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatButton firstBtn,
      @NonNull AppCompatImageView notifIv,
      @NonNull AppCompatButton secondBtn,
      @NonNull AppCompatButton thirdBtn,
      @NonNull AppCompatTextView titleTv) {
    // image and sendDateTv are fetched from the given rootView here; the caller supplies the other
    // seven views. This path stores whatever the two lookups return, whereas bind reaches the
    // private constructor only after both were found.
    this(rootView,
        bodyTv,
        dateTv,
        firstBtn,
        notifIv,
        secondBtn,
        thirdBtn,
        titleTv,
        ViewFinder.<AppCompatImageView>findChildViewById(R.id.image, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.sendDateTv, rootView));
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's LayoutParams. The addView below
    // runs when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is assigned before each lookup, so a break leaves the missing view's id in place. For
    // example, with both image and titleTv absent, image is reported: checks go bodyTv, dateTv,
    // firstBtn, image, notifIv, secondBtn, sendDateTv, thirdBtn, titleTv.
    missingId: {
      id = R.id.bodyTv;
      AppCompatTextView bodyTv = ViewFinder.findChildViewById(id, rootView);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.firstBtn;
      AppCompatButton firstBtn = ViewFinder.findChildViewById(id, rootView);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewFinder.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.notifIv;
      AppCompatImageView notifIv = ViewFinder.findChildViewById(id, rootView);
      if (notifIv == null) {
        break missingId;
      }

      id = R.id.secondBtn;
      AppCompatButton secondBtn = ViewFinder.findChildViewById(id, rootView);
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.sendDateTv;
      AppCompatTextView sendDateTv = ViewFinder.findChildViewById(id, rootView);
      if (sendDateTv == null) {
        break missingId;
      }

      id = R.id.thirdBtn;
      AppCompatButton thirdBtn = ViewFinder.findChildViewById(id, rootView);
      if (thirdBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // image and sendDateTv are checked mid-sequence but passed last, to match the tail of the
      // private constructor. Three buttons and three text views share types, so the order here
      // must track the parameter list exactly.
      return new DetailBinding((NestedScrollView) rootView, bodyTv, dateTv, firstBtn, notifIv, secondBtn, thirdBtn, titleTv, image, sendDateTv);
    }
    // getResourceName maps the failing integer id to its package:type/name form, which becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
