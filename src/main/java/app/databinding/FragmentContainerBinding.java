/*
 * Holds the views of the fragment container layout and builds itself from an inflated root.
 * inflate creates the layout and hands it to bind, which looks up each required child by id and
 * throws naming the first one absent. The public five-view constructor looks footer and header up
 * itself, while bind passes all six views to the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.why_google_fragment_container}. */
public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dummyToLock;

  @NonNull
  public final RelativeLayout footerRl;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final View footer;

  @NonNull
  public final View header;

  private FragmentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull View dummyToLock,
      @NonNull RelativeLayout footerRl,
      @NonNull RelativeLayout headerRl,
      @NonNull RelativeLayout mainRl,
      @NonNull View footer,
      @NonNull View header) {
    this.rootView = rootView;
    this.dummyToLock = dummyToLock;
    this.footerRl = footerRl;
    this.headerRl = headerRl;
    this.mainRl = mainRl;
    this.footer = footer;
    this.header = header;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public FragmentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull View dummyToLock,
      @NonNull RelativeLayout footerRl,
      @NonNull RelativeLayout headerRl,
      @NonNull RelativeLayout mainRl) {
    // footer and header are looked up under the root here, so the root passed in must already
    // contain them.
    this(rootView,
        dummyToLock,
        footerRl,
        headerRl,
        mainRl,
        ViewFinder.<View>findChildViewById(R.id.footer, rootView),
        ViewFinder.<View>findChildViewById(R.id.header, rootView));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards, so bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.why_google_fragment_container, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each break leaves id holding the view that was not found; checks run in the order
    // dummyToLock, footer, footerRl, header, headerRl, mainRl, so if footer and header are both
    // absent, footer is the one named.
    missingId: {
      id = R.id.dummyToLock;
      View dummyToLock = ViewFinder.findChildViewById(id, rootView);
      if (dummyToLock == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewFinder.findChildViewById(id, rootView);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footerRl;
      RelativeLayout footerRl = ViewFinder.findChildViewById(id, rootView);
      if (footerRl == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewFinder.findChildViewById(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerRl;
      RelativeLayout headerRl = ViewFinder.findChildViewById(id, rootView);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.mainRl;
      RelativeLayout mainRl = ViewFinder.findChildViewById(id, rootView);
      if (mainRl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of any other type throws
      // ClassCastException.
      return new FragmentContainerBinding((RelativeLayout) rootView, dummyToLock, footerRl, headerRl, mainRl, footer, header);
    }
    // getResourceName gives the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
