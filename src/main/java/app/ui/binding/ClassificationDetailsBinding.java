/*
 * Wraps the inflated classification-details dialog layout in a typed holder whose root is a
 * LinearLayout and whose eighteen text views are exposed as final fields. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each required child by resource ID in
 * a fixed order and builds the holder only when all of them are found. A missing child stops the
 * lookup at that view and raises a NullPointerException that carries its resource name, so a
 * caller never gets a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_classification_details}. */
public final class ClassificationDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView classificationTitleTv;

  @NonNull
  public final AppCompatTextView classificationUnitTv;

  @NonNull
  public final AppCompatTextView closeTv;

  /**
   * The five grades each have a description, title and value view, named gradeN with N from 1 to
   * 5; bind fills all fifteen in that same description, title, value order.
   */
  @NonNull
  public final AppCompatTextView grade1DescriptionTv;

  @NonNull
  public final AppCompatTextView grade1TitleTv;

  @NonNull
  public final AppCompatTextView grade1Tv;

  @NonNull
  public final AppCompatTextView grade2DescriptionTv;

  @NonNull
  public final AppCompatTextView grade2TitleTv;

  @NonNull
  public final AppCompatTextView grade2Tv;

  @NonNull
  public final AppCompatTextView grade3DescriptionTv;

  @NonNull
  public final AppCompatTextView grade3TitleTv;

  @NonNull
  public final AppCompatTextView grade3Tv;

  @NonNull
  public final AppCompatTextView grade4DescriptionTv;

  @NonNull
  public final AppCompatTextView grade4TitleTv;

  @NonNull
  public final AppCompatTextView grade4Tv;

  @NonNull
  public final AppCompatTextView grade5DescriptionTv;

  @NonNull
  public final AppCompatTextView grade5TitleTv;

  @NonNull
  public final AppCompatTextView grade5Tv;

  public ClassificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView classificationTitleTv,
      @NonNull AppCompatTextView classificationUnitTv,
      @NonNull AppCompatTextView closeTv,
      @NonNull AppCompatTextView grade1DescriptionTv,
      @NonNull AppCompatTextView grade1TitleTv,
      @NonNull AppCompatTextView grade1Tv,
      @NonNull AppCompatTextView grade2DescriptionTv,
      @NonNull AppCompatTextView grade2TitleTv,
      @NonNull AppCompatTextView grade2Tv,
      @NonNull AppCompatTextView grade3DescriptionTv,
      @NonNull AppCompatTextView grade3TitleTv,
      @NonNull AppCompatTextView grade3Tv,
      @NonNull AppCompatTextView grade4DescriptionTv,
      @NonNull AppCompatTextView grade4TitleTv,
      @NonNull AppCompatTextView grade4Tv,
      @NonNull AppCompatTextView grade5DescriptionTv,
      @NonNull AppCompatTextView grade5TitleTv,
      @NonNull AppCompatTextView grade5Tv) {
    this.rootView = rootView;
    this.classificationTitleTv = classificationTitleTv;
    this.classificationUnitTv = classificationUnitTv;
    this.closeTv = closeTv;
    this.grade1DescriptionTv = grade1DescriptionTv;
    this.grade1TitleTv = grade1TitleTv;
    this.grade1Tv = grade1Tv;
    this.grade2DescriptionTv = grade2DescriptionTv;
    this.grade2TitleTv = grade2TitleTv;
    this.grade2Tv = grade2Tv;
    this.grade3DescriptionTv = grade3DescriptionTv;
    this.grade3TitleTv = grade3TitleTv;
    this.grade3Tv = grade3Tv;
    this.grade4DescriptionTv = grade4DescriptionTv;
    this.grade4TitleTv = grade4TitleTv;
    this.grade4Tv = grade4Tv;
    this.grade5DescriptionTv = grade5DescriptionTv;
    this.grade5TitleTv = grade5TitleTv;
    this.grade5Tv = grade5Tv;
  }

  /**
   * Hands back the root instance stored at construction, so repeated calls return the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is attached
   * to nothing.
   */
  @NonNull
  public static ClassificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes in with attachToRoot false so the inflater can derive layout params from it
    // without adding the view; with true, inflate would return the parent instead of the
    // LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_classification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ClassificationDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each break leaves id holding the resource ID of the view just searched, which tells the code
    // after the block which one was absent; for example, if grade3TitleTv is missing, id is
    // R.id.grade3TitleTv when control leaves the block, and no later views are searched.
    missingId: {
      id = R.id.classificationTitleTv;
      AppCompatTextView classificationTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (classificationTitleTv == null) {
        break missingId;
      }

      id = R.id.classificationUnitTv;
      AppCompatTextView classificationUnitTv = ViewFinder.findChildViewById(id, rootView);
      if (classificationUnitTv == null) {
        break missingId;
      }

      id = R.id.closeTv;
      AppCompatTextView closeTv = ViewFinder.findChildViewById(id, rootView);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.grade1DescriptionTv;
      AppCompatTextView grade1DescriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (grade1DescriptionTv == null) {
        break missingId;
      }

      id = R.id.grade1TitleTv;
      AppCompatTextView grade1TitleTv = ViewFinder.findChildViewById(id, rootView);
      if (grade1TitleTv == null) {
        break missingId;
      }

      id = R.id.grade1Tv;
      AppCompatTextView grade1Tv = ViewFinder.findChildViewById(id, rootView);
      if (grade1Tv == null) {
        break missingId;
      }

      id = R.id.grade2DescriptionTv;
      AppCompatTextView grade2DescriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (grade2DescriptionTv == null) {
        break missingId;
      }

      id = R.id.grade2TitleTv;
      AppCompatTextView grade2TitleTv = ViewFinder.findChildViewById(id, rootView);
      if (grade2TitleTv == null) {
        break missingId;
      }

      id = R.id.grade2Tv;
      AppCompatTextView grade2Tv = ViewFinder.findChildViewById(id, rootView);
      if (grade2Tv == null) {
        break missingId;
      }

      id = R.id.grade3DescriptionTv;
      AppCompatTextView grade3DescriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (grade3DescriptionTv == null) {
        break missingId;
      }

      id = R.id.grade3TitleTv;
      AppCompatTextView grade3TitleTv = ViewFinder.findChildViewById(id, rootView);
      if (grade3TitleTv == null) {
        break missingId;
      }

      id = R.id.grade3Tv;
      AppCompatTextView grade3Tv = ViewFinder.findChildViewById(id, rootView);
      if (grade3Tv == null) {
        break missingId;
      }

      id = R.id.grade4DescriptionTv;
      AppCompatTextView grade4DescriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (grade4DescriptionTv == null) {
        break missingId;
      }

      id = R.id.grade4TitleTv;
      AppCompatTextView grade4TitleTv = ViewFinder.findChildViewById(id, rootView);
      if (grade4TitleTv == null) {
        break missingId;
      }

      id = R.id.grade4Tv;
      AppCompatTextView grade4Tv = ViewFinder.findChildViewById(id, rootView);
      if (grade4Tv == null) {
        break missingId;
      }

      id = R.id.grade5DescriptionTv;
      AppCompatTextView grade5DescriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (grade5DescriptionTv == null) {
        break missingId;
      }

      id = R.id.grade5TitleTv;
      AppCompatTextView grade5TitleTv = ViewFinder.findChildViewById(id, rootView);
      if (grade5TitleTv == null) {
        break missingId;
      }

      id = R.id.grade5Tv;
      AppCompatTextView grade5Tv = ViewFinder.findChildViewById(id, rootView);
      if (grade5Tv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the given root is not a LinearLayout.
      return new ClassificationDetailsBinding((LinearLayout) rootView, classificationTitleTv, classificationUnitTv, closeTv, grade1DescriptionTv, grade1TitleTv, grade1Tv, grade2DescriptionTv, grade2TitleTv, grade2Tv, grade3DescriptionTv, grade3TitleTv, grade3Tv, grade4DescriptionTv, grade4TitleTv, grade4Tv, grade5DescriptionTv, grade5TitleTv, grade5Tv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
