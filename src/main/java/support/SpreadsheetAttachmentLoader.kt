/*
 * Adds picked spreadsheet files to the support-ticket fragment's shared attachments list, pairing
 * each byte array with the path at the same index. Each file is accepted or rejected by its
 * extension. The adapter of binding.filesRv is refreshed once after the loop with the full list.
 */
package support

import com.beldenia.model.api.Attachment
import app.adapter.AttachmentAdapter
import com.beldenia.ui.fragment.support.AddSupportTicketFragment
import app.ui.binding.AddSupportTicketBinding
import kotlin.jvm.internal.Lambda
import app.util.toBase64

internal class SpreadsheetAttachmentLoader(
    private val binding: AddSupportTicketBinding,
    private val fragment: AddSupportTicketFragment
) : Lambda<Unit>(2), Function2<ArrayList<ByteArray>?, ArrayList<String>?, Unit> {

    override fun invoke(files: ArrayList<ByteArray>?, paths: ArrayList<String>?) {
        // The extension is the text after the last dot, so "report.XLSX" passes the
        // case-insensitive check, while "report" gives "" and is rejected.
        files?.forEachIndexed { i, bytee ->
            paths?.get(i)?.let { path ->
                val fileType = path.substringAfterLast('.', "")
                // Only Excel files may be attached here
                if (fileType.equals("xlsx", true) || fileType.equals("xls", true)
                ) {
                    // Unlike images, the bytes are Base64-encoded as they are, without being
                    // decoded or re-encoded.
                    fragment.attachments.add(
                        Attachment(
                            bytee.toBase64(),
                            path
                        )
                    )
                } else {
                    // The message is shown for each rejected file, and the loop goes on with the
                    // remaining files.
                    fragment.showMessage("\u062f\u0631 \u0628\u062e\u0634 \u0639\u0648\u062f\u062a \u0648\u062c\u0647 \u0635\u0631\u0641\u0627 \u0627\u0644\u0635\u0627\u0642 \u0641\u0627\u06cc\u0644 \u0627\u06a9\u0633\u0644 \u0627\u0645\u06a9\u0627\u0646\u200e\u067e\u0630\u06cc\u0631 \u0645\u06cc\u200e\u0628\u0627\u0634\u062f.")
                }
            }
        }
        (binding.filesRv.adapter as AttachmentAdapter).setFiles(fragment.attachments)
    }
}
