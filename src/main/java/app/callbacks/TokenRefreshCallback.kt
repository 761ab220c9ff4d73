package app.callbacks

import com.beldenia.model.api.TaxiBarcodeInfoInput
import com.beldenia.model.api.TaxiBarcodeInfoOutput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * Sends the scanner's TaxiBarcodeInfo request again once the user token has been refreshed.
 * [baseUrl] is the api's default address, which the first attempt used too.
 */
class TokenRefreshCallback(
    private val api: AyanApi,
    private val callStatus: AyanCallStatus<TaxiBarcodeInfoOutput>,
    private val input: TaxiBarcodeInfoInput,
    private val baseUrl: String
) : () -> Unit {
    override fun invoke() {
        api.ayanCall(callStatus, "TaxiBarcodeInfo", input)
    }
}
