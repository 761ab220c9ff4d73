package app.images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads the picture at [url] into this view with Glide and tells [target] how it went; the view shows
 * the picture once [ImageTarget.onSuccess] has run.
 */
fun ImageView.loadImage(url: String?, target: ImageTarget<Drawable>) {
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, glideTarget: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            target.onError()
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, glideTarget: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            if (resource != null) target.onSuccess(resource)
            return false
        }
    }).into(this)
}
