package databinding;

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

/** View binding for {@code R.layout.toolbar}. */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View apply;

  @NonNull
  public final AppCompatTextView messagesBadgeTv;

  private ToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull View apply,
      @NonNull AppCompatTextView messagesBadgeTv) {
    this.rootView = rootView;
    this.apply = apply;
    this.messagesBadgeTv = messagesBadgeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.apply;
      View apply = ViewFinder.findChildViewById(id, rootView);
      if (apply == null) {
        break missingId;
      }

      id = R.id.messagesBadgeTv;
      AppCompatTextView messagesBadgeTv = ViewFinder.findChildViewById(id, rootView);
      if (messagesBadgeTv == null) {
        break missingId;
      }

      return new ToolbarBinding((LinearLayout) rootView, apply, messagesBadgeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
