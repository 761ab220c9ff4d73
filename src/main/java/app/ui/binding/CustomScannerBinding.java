/*
 * Binds the activity_custom_scanner layout: a barcode view, a flash button and a code entry field
 * under a LinearLayout root. bind fetches the three views by id and throws on the first absent
 * one. The constructor stores each of the first two views under two field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import androidx.appcompat.widget.AppCompatEditText;

/** View binding for {@code R.layout.activity_custom_scanner}. */
public final class CustomScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  /**
   * Holds the same DecoratedBarcodeView object as barcodeView; both refer to the view with id
   * zxingBarcodeScanner. A listener or setting applied through either name acts on that one
   * widget.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  @NonNull
  public final AppCompatButton flashButton;

  /**
   * Holds the same AppCompatButton as flashButton; no separate view is looked up for it.
   */
  @NonNull
  public final AppCompatButton flashIv;

  @NonNull
  public final AppCompatEditText codeEt;

  private CustomScannerBinding(@NonNull LinearLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView,
      @NonNull AppCompatButton flashButton,
      @NonNull AppCompatEditText codeEt) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.zxingBarcodeScanner = barcodeView;
    this.flashButton = flashButton;
    this.flashIv = flashButton;
    this.codeEt = codeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching is a separate addView
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomScannerBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      // The barcode view is found by R.id.zxingBarcodeScanner. The checks then go to flashButton
      // and codeEt, and the first of these three found absent is the one named in the exception.
      id = R.id.zxingBarcodeScanner;
      DecoratedBarcodeView barcodeView = ViewFinder.findChildViewById(id, rootView);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.flashButton;
      AppCompatButton flashButton = ViewFinder.findChildViewById(id, rootView);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.codeEt;
      AppCompatEditText codeEt = ViewFinder.findChildViewById(id, rootView);
      if (codeEt == null) {
        break missingId;
      }

      return new CustomScannerBinding((LinearLayout) rootView, barcodeView, flashButton, codeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
