/*
 * Inflates a file attachment row and keeps six image views: fileImage, attachIv, excelIv, movieIv,
 * voiceIv and removeIv. inflate checks all six IDs in field order and builds the binding only if
 * each one is found. Otherwise it throws a NullPointerException naming the first missing ID. Every
 * view it checks is also stored, so nothing found here is dropped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_file_image}. */
public final class FileImageRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatImageView attachIv;

  @NonNull
  public final AppCompatImageView excelIv;

  @NonNull
  public final AppCompatImageView fileImage;

  @NonNull
  public final AppCompatImageView movieIv;

  @NonNull
  public final AppCompatImageView removeIv;

  @NonNull
  public final AppCompatImageView voiceIv;

  /**
   * All six image parameters share one type, so the arguments must follow field order; a swap
   * compiles but binds the wrong views.
   */
  public FileImageRowBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView attachIv, @NonNull AppCompatImageView excelIv,
      @NonNull AppCompatImageView fileImage, @NonNull AppCompatImageView movieIv,
      @NonNull AppCompatImageView removeIv, @NonNull AppCompatImageView voiceIv) {
    this.root = root;
    this.attachIv = attachIv;
    this.excelIv = excelIv;
    this.fileImage = fileImage;
    this.movieIv = movieIv;
    this.removeIv = removeIv;
    this.voiceIv = voiceIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FileImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, while the actual attach happens only
    // when attachToParent is true.
    View rootView = inflater.inflate(R.layout.row_file_image, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child is checked in turn; the first missing one is reported.
    int id;
    // Lookups run in field order. If both movieIv and voiceIv are absent, the error names movieIv,
    // since its lookup comes first and the break skips the rest.
    missingId: {
      id = R.id.attachIv;
      AppCompatImageView attachIv = ViewFinder.findChildViewById(R.id.attachIv, rootView);
      if (attachIv == null) {
        break missingId;
      }

      id = R.id.excelIv;
      AppCompatImageView excelIv = ViewFinder.findChildViewById(R.id.excelIv, rootView);
      if (excelIv == null) {
        break missingId;
      }

      id = R.id.fileImage;
      AppCompatImageView fileImage = ViewFinder.findChildViewById(R.id.fileImage, rootView);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.movieIv;
      AppCompatImageView movieIv = ViewFinder.findChildViewById(R.id.movieIv, rootView);
      if (movieIv == null) {
        break missingId;
      }

      id = R.id.removeIv;
      AppCompatImageView removeIv = ViewFinder.findChildViewById(R.id.removeIv, rootView);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.voiceIv;
      AppCompatImageView voiceIv = ViewFinder.findChildViewById(R.id.voiceIv, rootView);
      if (voiceIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FileImageRowBinding((RelativeLayout) rootView, attachIv, excelIv, fileImage,
          movieIv, removeIv, voiceIv);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
