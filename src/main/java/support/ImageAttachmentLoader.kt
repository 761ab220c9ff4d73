/*
 * Turns picked files into image attachments for the support-ticket fragment. Each byte array is
 * paired with the path at the same index, Base64-encoded, turned into a Bitmap, possibly rotated,
 * re-encoded and appended to the fragment's shared attachments list. Once every file is handled,
 * the adapter of binding.filesRv receives the whole list, including attachments added earlier.
 */
package support

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.beldenia.model.api.Attachment
import app.adapter.AttachmentAdapter
import com.beldenia.ui.fragment.support.AddSupportTicketFragment
import app.ui.binding.AddSupportTicketBinding
import kotlin.jvm.internal.Lambda
import app.util.encodeToBase64
import app.util.rotate
import app.util.toBase64

internal class ImageAttachmentLoader(
    private val binding: AddSupportTicketBinding,
    private val fragment: AddSupportTicketFragment
) : Lambda<Unit>(2), Function2<ArrayList<ByteArray>?, ArrayList<String>?, Unit> {

    /**
     * A null files list skips the loop but still refreshes the adapter, and a null path skips only
     * that file.
     */
    override fun invoke(files: ArrayList<ByteArray>?, paths: ArrayList<String>?) {
        files?.forEachIndexed { i, bytee ->
            paths?.get(i)?.let { path ->

                var encodeFile = bytee.toBase64()

                // Base64.decode would reject the prefix's ':', ';' and ',' characters, so the
                // prefix is stripped first.
                if (encodeFile.startsWith("data:image/jpeg;base64,")){
                    encodeFile = encodeFile.replace("data:image/jpeg;base64,","")
                }

                var decodedString: ByteArray = Base64.decode(
                    encodeFile,
                    Base64.NO_WRAP
                )

                // A 4000x3000 bitmap is rotated by 90 to become 3000x4000, while a square one is
                // left unchanged.
                var decodedByte: Bitmap =
                    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                // Landscape images are turned upright before being attached
                if (decodedByte.width > decodedByte.height) decodedByte =
                    decodedByte.rotate(90)

                fragment.attachments.add(
                    Attachment(
                        decodedByte.encodeToBase64(),
                        path
                    )
                )
            }
        }
        (binding.filesRv.adapter as AttachmentAdapter).setFiles(fragment.attachments)
    }
}
