/*
 * Holds typed references to the views of the fragment_messages layout: a ConstraintLayout root, a
 * RecyclerView, a text view and a progress bar. Both inflate overloads end in bind. bind looks
 * each view up by ID under the root and either returns a binding holding all of them or throws,
 * naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_messages}. */
public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView noMessageTv;

  @NonNull
  public final RecyclerView messagesRv;

  /**
   * The root is the third parameter, not the first. Positional callers must keep this order, and
   * bind passes its arguments the same way.
   */
  public FragmentMessagesBinding(@NonNull ProgressBar progressbar,
      @NonNull AppCompatTextView noMessageTv,
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView messagesRv) {
    this.progressbar = progressbar;
    this.noMessageTv = noMessageTv;
    this.rootView = rootView;
    this.messagesRv = messagesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than the parent,
    // which is the view that bind and its cast need. The parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if messagesRv resolves but noMessageTv does not, id is R.id.noMessageTv when the
    // block exits.
    missingId: {
      id = R.id.messagesRv;
      RecyclerView messagesRv = ViewFinder.findChildViewById(id, rootView);
      if (messagesRv == null) {
        break missingId;
      }

      id = R.id.noMessageTv;
      AppCompatTextView noMessageTv = ViewFinder.findChildViewById(id, rootView);
      if (noMessageTv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewFinder.findChildViewById(id, rootView);
      if (progressbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a ConstraintLayout.
      return new FragmentMessagesBinding(progressbar, noMessageTv, (ConstraintLayout) rootView, messagesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
