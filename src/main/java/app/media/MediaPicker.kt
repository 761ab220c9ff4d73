package app.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Lets the user pick files from the device and hands their contents to a callback. Mode 1 picks
 * images, mode 2 picks Excel sheets (xls, xlsx). The result comes back through
 * [ActivityResultHelper], so callers need not override onActivityResult.
 */
class MediaPicker(private val context: Context) {

    /** Hands the picked files' bytes and names to [onPicked], index for index (both null when nothing was picked). */
    fun pick(mode: Int, onPicked: (ArrayList<ByteArray>?, ArrayList<String>?) -> Unit) {
        start(mode) { uris ->
            if (uris.isEmpty()) {
                onPicked(null, null)
            } else {
                val files = ArrayList<ByteArray>()
                val names = ArrayList<String>()
                for (uri in uris) {
                    val bytes = readBytes(uri) ?: continue
                    files.add(bytes)
                    names.add(displayName(uri))
                }
                onPicked(files, names)
            }
        }
    }

    /** Hands the first picked image to [onPicked] as a bitmap (null when nothing was picked or it does not decode). */
    fun pick(mode: Int, onPicked: (Bitmap?) -> Unit) {
        start(mode) { uris ->
            val bytes = uris.firstOrNull()?.let { readBytes(it) }
            onPicked(bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
        }
    }

    private fun start(mode: Int, onUris: (List<Uri>) -> Unit) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        if (mode == 2) {
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, EXCEL_TYPES)
        } else {
            intent.type = "image/*"
        }
        ActivityResultHelper.startForResult(context as Activity, intent) { resultCode: Int, data: Intent? ->
            onUris(if (resultCode == Activity.RESULT_OK && data != null) uris(data) else emptyList())
        }
    }

    private fun uris(data: Intent): List<Uri> {
        val clip = data.clipData
        if (clip != null) return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        return listOfNotNull(data.data)
    }

    private fun readBytes(uri: Uri): ByteArray? = try {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    } catch (e: Exception) {
        null
    }

    private fun displayName(uri: Uri): String {
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
            }
        } catch (e: Exception) {
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: uri.toString()
    }

    companion object {
        private val EXCEL_TYPES = arrayOf(
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
    }
}
