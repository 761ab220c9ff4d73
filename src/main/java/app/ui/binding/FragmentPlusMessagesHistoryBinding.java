/*
 * Gives typed access to the fragment_plus_messages_history layout, a LinearLayout root with date
 * pickers, action views, a subject line, a progress bar, an empty-state text and a message list.
 * inflate builds the tree and hands it to bind. bind resolves eleven IDs in a fixed order and
 * stops at the first absent one, throwing with its resource name. The twelve view fields come from
 * those eleven lookups because the single urbanMessagesRv result fills two fields, messagesRv and
 * urbanMessagesRv. Setting an adapter or scrolling through either field therefore acts on the one
 * list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_plus_messages_history}. */
public final class FragmentPlusMessagesHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View firstActionView;

  @NonNull
  public final LinearLayout fromDateLl;

  @NonNull
  public final AppCompatTextView fromDateTv;

  /** The list of messages: the same view as {@link #urbanMessagesRv} (the paging handler's name for it). */
  @NonNull
  public final RecyclerView messagesRv;

  @NonNull
  public final AppCompatTextView noMessagesTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View secondActionView;

  @NonNull
  public final AppCompatTextView subjectTv;

  @NonNull
  public final View thirdActionView;

  @NonNull
  public final LinearLayout toDateLl;

  @NonNull
  public final AppCompatTextView toDateTv;

  @NonNull
  public final RecyclerView urbanMessagesRv;

  /**
   * Private, so instances come only from bind. Parameter order matters because two of the
   * parameters share a type, and bind fills them positionally.
   */
  private FragmentPlusMessagesHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View firstActionView,
      @NonNull LinearLayout fromDateLl,
      @NonNull AppCompatTextView fromDateTv,
      @NonNull RecyclerView messagesRv,
      @NonNull AppCompatTextView noMessagesTv,
      @NonNull ProgressBar progressBar,
      @NonNull View secondActionView,
      @NonNull AppCompatTextView subjectTv,
      @NonNull View thirdActionView,
      @NonNull LinearLayout toDateLl,
      @NonNull AppCompatTextView toDateTv,
      @NonNull RecyclerView urbanMessagesRv) {
    this.rootView = rootView;
    this.firstActionView = firstActionView;
    this.fromDateLl = fromDateLl;
    this.fromDateTv = fromDateTv;
    this.messagesRv = messagesRv;
    this.noMessagesTv = noMessagesTv;
    this.progressBar = progressBar;
    this.secondActionView = secondActionView;
    this.subjectTv = subjectTv;
    this.thirdActionView = thirdActionView;
    this.toDateLl = toDateLl;
    this.toDateTv = toDateTv;
    this.urbanMessagesRv = urbanMessagesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusMessagesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusMessagesHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate returns the layout root because attach is false. parent is used only for layout
    // params and, when attachToParent is true, for addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plus_messages_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusMessagesHistoryBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Eleven lookups run from firstActionView to urbanMessagesRv, and id is reassigned before
    // each. For example, if the first four resolve but progressBar does not, id is
    // R.id.progressBar when the block exits.
    missingId: {
      id = R.id.firstActionView;
      View firstActionView = ViewFinder.findChildViewById(id, rootView);
      if (firstActionView == null) {
        break missingId;
      }

      id = R.id.fromDateLl;
      LinearLayout fromDateLl = ViewFinder.findChildViewById(id, rootView);
      if (fromDateLl == null) {
        break missingId;
      }

      id = R.id.fromDateTv;
      AppCompatTextView fromDateTv = ViewFinder.findChildViewById(id, rootView);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.noMessagesTv;
      AppCompatTextView noMessagesTv = ViewFinder.findChildViewById(id, rootView);
      if (noMessagesTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondActionView;
      View secondActionView = ViewFinder.findChildViewById(id, rootView);
      if (secondActionView == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      AppCompatTextView subjectTv = ViewFinder.findChildViewById(id, rootView);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.thirdActionView;
      View thirdActionView = ViewFinder.findChildViewById(id, rootView);
      if (thirdActionView == null) {
        break missingId;
      }

      id = R.id.toDateLl;
      LinearLayout toDateLl = ViewFinder.findChildViewById(id, rootView);
      if (toDateLl == null) {
        break missingId;
      }

      id = R.id.toDateTv;
      AppCompatTextView toDateTv = ViewFinder.findChildViewById(id, rootView);
      if (toDateTv == null) {
        break missingId;
      }

      // This single lookup supplies both list fields; no separate ID is looked up for messagesRv.
      id = R.id.urbanMessagesRv;
      RecyclerView urbanMessagesRv = ViewFinder.findChildViewById(id, rootView);
      if (urbanMessagesRv == null) {
        break missingId;
      }

      // urbanMessagesRv is passed in the fifth position, the messagesRv parameter, and again as
      // the last argument. The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentPlusMessagesHistoryBinding((LinearLayout) rootView, firstActionView, fromDateLl, fromDateTv, urbanMessagesRv, noMessagesTv, progressBar, secondActionView, subjectTv, thirdActionView, toDateLl, toDateTv, urbanMessagesRv);
    }
    // getResourceName produces the package:type/entry name of the ID that failed, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
