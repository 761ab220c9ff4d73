/*
 * Binds a searchable bottom sheet: a RelativeLayout root with a back icon, a search field, search
 * icons, a title, an app bar and a topic list. inflate inflates the sheet with no parent, then
 * looks up seven children in a fixed order. It throws at the first one that comes back null,
 * naming that view's resource. Six of the seven are stored; searchIv only has to exist. Each
 * stored child view except backImage also appears under a second field name that holds the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.beldenia.R;

import androidx.viewbinding.ViewBinding;

public final class SearchableSheetBinding implements ViewBinding {
   public final AppCompatImageView backImage;
   public final AppBarLayout appBar;

   public final AppBarLayout topicAppBar;
   public final RelativeLayout root;
   public final AppCompatEditText searchEditText;

   public final AppCompatEditText searchEt;
   public final AppCompatImageView searchImage;

   public final AppCompatImageView searchIv1;
   public final AppCompatTextView titleText;

   public final AppCompatTextView titleTv;
   public final RecyclerView topicRecycler;

   public final RecyclerView topicRv;

   /**
    * Each pair of fields is set from one argument, so, for example, searchEt and searchEditText
    * always refer to the same edit text.
    */
   public SearchableSheetBinding(RelativeLayout root, AppCompatImageView backImage, AppCompatEditText searchEditText, AppCompatImageView searchImage, AppCompatTextView titleText, AppBarLayout appBar, RecyclerView topicRecycler) {
      this.root = root;
      this.backImage = backImage;
      this.searchEditText = searchEditText;
      this.searchEt = searchEditText;
      this.searchImage = searchImage;
      this.searchIv1 = searchImage;
      this.titleText = titleText;
      this.titleTv = titleText;
      this.appBar = appBar;
      this.topicAppBar = appBar;
      this.topicRecycler = topicRecycler;
      this.topicRv = topicRecycler;
   }

   public static SearchableSheetBinding inflate(LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.bottom_sheet_searchable, null, false);
      // id is reassigned before every lookup. If, say, titleTv is missing, the first four lookups
      // succeed, id becomes R.id.titleTv, and the exception names that view.
      int id = R.id.backIv;
      AppCompatImageView backImage = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.backIv, root);
      if (backImage != null) {
         id = R.id.searchEt;
         AppCompatEditText searchEditText = (AppCompatEditText) app.caller.ViewFinder.findChildViewById(R.id.searchEt, root);
         if (searchEditText != null) {
            id = R.id.searchIv;
            // searchIv is a different view from searchIv1. It is checked for presence only and not
            // passed to the constructor, so the searchImage fields refer to searchIv1.
            AppCompatImageView internalSearchImage = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.searchIv, root);
            if (internalSearchImage != null) {
               id = R.id.searchIv1;
               AppCompatImageView searchImage = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.searchIv1, root);
               if (searchImage != null) {
                  id = R.id.titleTv;
                  AppCompatTextView titleText = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.titleTv, root);
                  if (titleText != null) {
                     id = R.id.topicAppBar;
                     AppBarLayout appBar = (AppBarLayout) app.caller.ViewFinder.findChildViewById(R.id.topicAppBar, root);
                     if (appBar != null) {
                        id = R.id.topicRv;
                        RecyclerView topicRecycler = (RecyclerView) app.caller.ViewFinder.findChildViewById(R.id.topicRv, root);
                        if (topicRecycler != null) {
                           // Reached only when all seven lookups are non-null. The cast needs the
                           // layout root to be a RelativeLayout.
                           return new SearchableSheetBinding((RelativeLayout) root, backImage, searchEditText, searchImage, titleText, appBar, topicRecycler);
                        }
                     }
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: "
            .concat(root.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
