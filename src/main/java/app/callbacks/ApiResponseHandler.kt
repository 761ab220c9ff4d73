package app.callbacks

import android.app.Activity
import android.content.Intent
import com.beldenia.model.api.TaxiBarcodeInfoOutput
import com.beldenia.ui.activity.CustomScannerActivity
import com.google.gson.Gson
import ir.elrira.ayannetworking.api.WrappedPackage

/**
 * The scanner's TaxiBarcodeInfo answer: the scanned code ("SCAN_RESULT") and the driver's
 * information (JSON, "driverInfo") go back to the screen that opened the scanner, which then closes.
 */
class ApiResponseHandler(private val activity: CustomScannerActivity) :
    (WrappedPackage<*, TaxiBarcodeInfoOutput>) -> Unit {
    override fun invoke(wrappedPackage: WrappedPackage<*, TaxiBarcodeInfoOutput>) {
        val info = wrappedPackage.response?.parameters ?: return
        val result = Intent()
            .putExtra("SCAN_RESULT", activity.binding.codeEt.text.toString())
            .putExtra("driverInfo", Gson().toJson(info))
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
