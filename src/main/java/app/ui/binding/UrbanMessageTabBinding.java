/*
 * Inflates the urban message tab layout and checks that it contains a TabLayout and a ViewPager2,
 * but keeps only the LinearLayout root. inflate discards both views after the presence check, so a
 * caller that needs the tabs or pager has to find them again from getRoot. As in the other inflate
 * methods, the first missing ID is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.caller.ViewFinder;
import com.google.android.material.tabs.TabLayout;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_urban_message_tab}. */
public final class UrbanMessageTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public UrbanMessageTabBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static UrbanMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_urban_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child is checked in turn; the first missing one is reported.
    int id;
    missingId: {
      // The tab layout is checked first, so if both views are absent the error names tabLayout.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewFinder.findChildViewById(R.id.tabLayout, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewFinder.findChildViewById(R.id.viewPager, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The tab layout and pager that were found are not
      // passed on.
      return new UrbanMessageTabBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
