/*
 * Binds the support-type sheet, a LinearLayout root with a RecyclerView of types. bind requires
 * both titleTv and typeRv to be found, in that order, but keeps only typeRv, so the title cannot
 * be reached through this binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_support_type}. */
public final class BottomSheetSupportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView typeRv;

  public BottomSheetSupportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSupportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSupportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here; the root joins it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_support_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSupportTypeBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The first null lookup breaks out with id still holding that view's id. With titleTv missing,
    // typeRv is never searched and the message names titleTv.
    missingId: {
      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeRv;
      RecyclerView typeRv = ViewFinder.findChildViewById(id, rootView);
      if (typeRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new BottomSheetSupportTypeBinding((LinearLayout) rootView, typeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
