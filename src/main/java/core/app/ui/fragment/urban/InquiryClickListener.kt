/*
 * On the inquiry tap, the number typed in fileNoEdt is parsed and sent as UrbanFileStatusInput in
 * an UrbanFileStatus call. On success, the answer's parameters, when present, become the text of a
 * GeneralInfoDialog, and nothing is sent when the field holds no whole number.
 */
package core.app.ui.fragment.urban

import android.view.View
import android.widget.EditText
import app.dialog.GeneralInfoDialog
import app.ui.listeners.BaseFragment
import com.beldenia.R
import com.beldenia.model.api.UrbanFileStatusInput
import com.beldenia.model.api.UrbanFileStatusOutput
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage

/**
 * The urban-file screen's (UrbanFileStatusFragment) inquiry button: asks UrbanFileStatus for the
 * file number typed on the screen and shows the file's state.
 */
class InquiryClickListener(private val fragment: BaseFragment<*>) : View.OnClickListener {

    override fun onClick(v: View?) {
        val typed = fragment.view?.findViewById<EditText>(R.id.fileNoEdt)?.text?.toString()?.trim()
        // A missing view, blank text, letters or a number past Long's range all give null here,
        // while "0042" gives 42.
        val fileNo = typed?.toLongOrNull()
        if (fileNo == null) {
            fragment.showMessage("شماره پرونده را وارد کنید.")
            return
        }
        val status = AyanCallStatus<UrbanFileStatusOutput>()
        status.success { wrapped: WrappedPackage<*, UrbanFileStatusOutput> ->
            wrapped.response?.parameters?.let { showStatus(it) }
        }
        fragment.getAppApi().ayanCall(status, "UrbanFileStatus", UrbanFileStatusInput(fileNo))
    }

    private fun showStatus(output: UrbanFileStatusOutput) {
        val lines = ArrayList<String>()
        output.ModuleDesc?.let { lines.add(it) }
        output.ItemDesc?.let { lines.add(it) }
        output.LastOperateDate?.let { lines.add("آخرین اقدام: $it") }
        // DetailError, when non-null, replaces the whole text; otherwise the present fields are
        // joined one per line, and with none present the dialog opens with empty text.
        val text = output.DetailError ?: lines.joinToString("\n")
        GeneralInfoDialog(fragment.requireContext(), text).show()
    }
}
