/*
 * Shows an image that arrives as a base64 string in the launching intent, and can share that image
 * as a PNG file. onCreate decodes the "base64" extra into the bitmap field and displays it. It
 * then gives the back and share icons an ImageActionListener with codes 0 and 1. SharePngTask
 * writes the bitmap to a file under the cache directory in the background. Back on the main
 * thread, it sends the file's content URI in an ACTION_SEND intent.
 */
package com.beldenia.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Base64

import androidx.core.content.FileProvider

import com.beldenia.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import unnamed.ImageActionListener

class ImageViewerActivity : AppCompatActivity() {
    /**
     * Set only in onCreate and read by SharePngTask; it stays null when the intent carries no
     * "base64" extra.
     */
    var bitmap : Bitmap? = null
    /**
     * These are getters, so each access calls findViewById again; they resolve only after
     * setContentView has run.
     */
    private val zoomIV: ImageView get() = findViewById(R.id.zoomIV)
    private val backIv: ImageView get() = findViewById(R.id.backIv)
    private val shareIv: ImageView get() = findViewById(R.id.shareIv)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)
        // Only a non-null extra is decoded; otherwise zoomIV keeps whatever the layout gives it.
        if (intent.getStringExtra("base64") != null){
            val decodedString = Base64.decode(intent.getStringExtra("base64"),
                Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            zoomIV.setImageBitmap(bitmap)
        }
        backIv.setOnClickListener(ImageActionListener(0, this))
        shareIv.setOnClickListener(ImageActionListener(1, this))
    }
    /**
     * Inner class, so it can read the activity's bitmap and cache directory and start the share
     * activity.
     */
    inner class SharePngTask : AsyncTask<Void, Void, Uri>() {
        override fun doInBackground(vararg params: Void): Uri {
            val bitmap1 = bitmap as Bitmap
            val imagefolder = File(getCacheDir(), "images")
            var uri: Uri?
            uri = null
            try {
                imagefolder.mkdirs()
                // The file name is fixed, so each share overwrites the previous file.
                val file = File(imagefolder, "shared_image.png")
                val outputStream = FileOutputStream(file)
                try {
                    // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
                    bitmap1.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
                    outputStream.flush()
                } finally {
                    // The stream is closed in finally, so it is released even when compress or
                    // flush throws.
                    outputStream.close()
                }
                // FileProvider only returns a URI when this authority matches a provider declared
                // for the app whose paths cover the cache "images" folder.
                uri = FileProvider.getUriForFile(this@ImageViewerActivity, "com.mydomain.fileprovider", file)
            } catch (e: IOException) {
            }
            return uri as Uri
        }

        /**
         * Runs on the main thread after doInBackground, which is why startActivity can be called
         * here.
         */
        override fun onPostExecute(result: Uri) {
            super.onPostExecute(result)
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_STREAM, result)
            // Gives the receiving app temporary read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setType("image/png")
            startActivity(intent)
        }
    }
}
