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

/** View binding for {@code R.layout.fragment_search_deceased}. */
public final class DeceasedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView nothingFoundTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView resultsRv;

  @NonNull
  public final RecyclerView searchResultRv;

  private DeceasedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nothingFoundTv,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView resultsRv,
      @NonNull RecyclerView searchResultRv) {
    this.rootView = rootView;
    this.nothingFoundTv = nothingFoundTv;
    this.progressBar = progressBar;
    this.resultsRv = resultsRv;
    this.searchResultRv = searchResultRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeceasedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeceasedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_deceased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeceasedSearchBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.nothingFoundTv;
      AppCompatTextView nothingFoundTv = ViewFinder.findChildViewById(id, rootView);
      if (nothingFoundTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resultsRv;
      RecyclerView resultsRv = ViewFinder.findChildViewById(id, rootView);
      if (resultsRv == null) {
        break missingId;
      }

      id = R.id.searchResultRv;
      RecyclerView searchResultRv = ViewFinder.findChildViewById(id, rootView);
      if (searchResultRv == null) {
        break missingId;
      }

      return new DeceasedSearchBinding((LinearLayout) rootView, nothingFoundTv, progressBar, resultsRv, searchResultRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
