package app.callbacks

import com.beldenia.ui.activity.CustomScannerActivity
import com.beldenia.model.api.TaxiBarcodeInfoOutput
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * The call status of the scanner's TaxiBarcodeInfo request: the answer goes to ApiResponseHandler.
 * Loading and failures are left to the activity's common call status (waiter and error dialog).
 */
class ActivityCallStatusHandler(private val activity: CustomScannerActivity) :
    (AyanCallStatus<TaxiBarcodeInfoOutput>) -> Unit {
    override fun invoke(status: AyanCallStatus<TaxiBarcodeInfoOutput>) {
        status.success(ApiResponseHandler(activity))
    }
}
