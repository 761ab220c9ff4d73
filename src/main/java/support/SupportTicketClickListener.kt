/*
 * Handles clicks on the add-ticket screen in one of two modes fixed at construction. In submit
 * mode it checks the form fields in order, shows the message of the first check that fails, and
 * otherwise sends a create call. A successful call hides the keyboard, leaves the screen and
 * confirms. The other mode opens a media picker whose loader passes picked files back to the
 * fragment and binding.
 */
package support

import android.view.View
import app.media.MediaPicker
import app.ui.binding.AddSupportTicketBinding
import com.beldenia.model.api.SupportTicketCreateInput
import app.adapter.AttachmentAdapter
import com.beldenia.ui.fragment.support.AddSupportTicketFragment
import ir.elrira.ayannetworking.api.AyanCallStatus

class SupportTicketClickListener : View.OnClickListener {
    // 0 validates and submits the ticket, any other value opens the attachment picker
    val mode: Int
    val fragment: AddSupportTicketFragment
    val binding: AddSupportTicketBinding

    /**
     * The two constructors differ only in argument order, and that order alone picks the mode:
     * fragment first gives 1 (picker).
     */
    constructor(fragment: AddSupportTicketFragment, binding: AddSupportTicketBinding) {
        mode = 1
        this.fragment = fragment
        this.binding = binding
    }

    /**
     * Binding first gives mode 0 (validate and submit).
     */
    constructor(binding: AddSupportTicketBinding, fragment: AddSupportTicketFragment) {
        mode = 0
        this.binding = binding
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val ret: String
                // The chain stops at the first failing check, so only one message is shown even
                // when several fields are empty.
                if (binding.typeField.text == "انتخاب کنید") {
                    ret = "لطفا بخش را انتخاب کنید"
                } else if (binding.subtypeTv.text == "انتخاب کنید") {
                    ret = "لطفا سرویس مربوطه را انتخاب کنید"
                } else if (binding.subjectInput.text.toString().length == 0) {
                    ret = "لطفا موضوع را وارد کنید"
                } else if (binding.descriptionInput.text.toString().length == 0) {
                    // The extension is whatever follows the last dot, matched case-insensitively,
                    // so "Report.XLSX" passes, while a name with no dot is compared whole.
                    ret = "لطفا توضیحات را وارد کنید"
                } else if ((binding.filesRv.adapter as AttachmentAdapter).items.filter { it.Name.substringAfterLast('.').equals("xls", true) || it.Name.substringAfterLast('.').equals("xlsx", true) }.isEmpty() && fragment.selectedTypeId == 21L) {
                    // an Excel attachment is required for type 21
                    ret = "الصاق فایل اکسل برای بخش عودت وجه الزامی می\u200eباشد."
                } else {
                    // If either selected id is null, nothing is sent and no message appears.
                    if (fragment.selectedTypeId != null && fragment.selectedSubtypeId != null) {
                        val api = fragment.getAppApi()
                        val input = SupportTicketCreateInput(fragment.attachments, fragment.mainBinding.descriptionInput.text.toString(), fragment.selectedSubtypeId!!, fragment.mainBinding.subjectInput.text.toString(), fragment.selectedTypeId!!)
                        api.ayanCall<Void>(AyanCallStatus {
                            success {
                                fragment.hideKeyboard()
                                fragment.pop()
                                fragment.showMessage("درخواست ارسال شد")
                            }
                        }, "SupportTicketCreate", input)
                    }
                    // Returning here skips the message below once the request has been sent.
                    return
                }

                fragment.showMessage(ret)
            }
            else -> {
                // The picked sheets are added to the fragment's attachments and the list is refreshed.
                MediaPicker(fragment.mainActivity).pick(2, SpreadsheetAttachmentLoader(binding, fragment))
            }
        }
    }

}
