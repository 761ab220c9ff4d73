// Stand-in for com.theartofdev.edmodo:android-image-cropper's CropImageActivity (not served by the
// registries here). Shows the image given under CROP_IMAGE_EXTRA_BUNDLE (CROP_IMAGE_EXTRA_SOURCE, a
// Uri, and CROP_IMAGE_EXTRA_OPTIONS, e_2); its button crops the largest centred rectangle of the
// options' aspect ratio (the whole image when the ratio is not fixed), writes it as a JPEG to the
// cache folder and returns RESULT_OK with that file's Uri as the result's data and as
// CROP_IMAGE_EXTRA_RESULT. Back returns RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CropImageActivity extends Activity {
  public static final String CROP_IMAGE_EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE";
  public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
  public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
  public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

  private Bitmap source;
  private e_2 options;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle extras = getIntent().getBundleExtra(CROP_IMAGE_EXTRA_BUNDLE);
    Uri uri = extras == null ? null : (Uri) extras.getParcelable(CROP_IMAGE_EXTRA_SOURCE);
    options = extras == null ? null : (e_2) extras.getParcelable(CROP_IMAGE_EXTRA_OPTIONS);
    if (options == null) options = new e_2();
    source = uri == null ? null : load(uri);

    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    ImageView image = new ImageView(this);
    image.setAdjustViewBounds(true);
    image.setImageBitmap(source);
    root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    Button crop = new Button(this);
    crop.setText("برش");
    if (options.G != 0) crop.setTextColor(options.G);
    crop.setOnClickListener(v -> finishWithCrop());
    root.addView(crop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    setContentView(root);
  }

  private Bitmap load(Uri uri) {
    try (InputStream in = getContentResolver().openInputStream(uri)) {
      return BitmapFactory.decodeStream(in);
    } catch (Exception e) {
      return null;
    }
  }

  /** The largest centred part of the image with the options' aspect ratio. */
  Bitmap crop(Bitmap image) {
    if (!options.n) return image;
    int w = image.getWidth(), h = image.getHeight();
    int cropW = w, cropH = (int) ((long) w * options.p_3 / options.o);
    if (cropH > h) {
      cropH = h;
      cropW = (int) ((long) h * options.o / options.p_3);
    }
    return Bitmap.createBitmap(image, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
  }

  private void finishWithCrop() {
    if (source == null) {
      setResult(RESULT_CANCELED);
      finish();
      return;
    }
    try {
      File out = File.createTempFile("cropped", ".jpg", getCacheDir());
      try (FileOutputStream stream = new FileOutputStream(out)) {
        crop(source).compress(Bitmap.CompressFormat.JPEG, 90, stream);
      }
      Uri result = Uri.fromFile(out);
      Intent data = new Intent();
      data.setData(result);
      data.putExtra(CROP_IMAGE_EXTRA_RESULT, result);
      setResult(RESULT_OK, data);
    } catch (Exception e) {
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}
