/*
 * Holds typed references to the action bar layout's root and its three required views, built
 * either by inflating the layout or by binding a view that is already inflated. bind looks up each
 * view and fails with the missing view's resource name. The constructor is protected so that a
 * subclass can reuse the same fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.action_bar}; also the base of the toolbar header (databinding.ToolbarBinding). */
public class ActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatEditText searchInput;

  protected ActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView menuIcon,
      @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatEditText searchInput) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.searchEditText = searchEditText;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it; the next step adds it explicitly when asked.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each break skips past the return to the throw below, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.menuIcon;
      AppCompatImageView menuIcon = ViewFinder.findChildViewById(id, rootView);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewFinder.findChildViewById(id, rootView);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = ViewFinder.findChildViewById(id, rootView);
      if (searchInput == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActionBarBinding((LinearLayout) rootView, menuIcon, searchEditText, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
