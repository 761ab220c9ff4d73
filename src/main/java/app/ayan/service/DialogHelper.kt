package app.ayan.service

import com.beldenia.model.api.AccountIndividualInfoOutput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.CallingState
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.Failure

/**
 * App-wide state kept between screens: the update-check answer and the account holder's
 * individual info, fetched once for every screen that asks for it at the same time.
 */
object DialogHelper {
    @JvmField
    var version: String? = null

    @JvmField
    var force_update: Boolean = false

    @JvmField
    var android_update: String? = null

    /** The last AccountIndividualInfo answer (set by AccountIndividualInfoHandler). */
    @JvmField
    var accountIndividualInfo: AccountIndividualInfoOutput? = null

    /** Callers waiting for the AccountIndividualInfo answer; each is called once with it. */
    @JvmField
    var pendingCallbacks: ArrayList<Function1<AccountIndividualInfoOutput, Unit>>? = null

    /**
     * Asks AccountIndividualInfo and hands the answer to [callback]. A call already under way is
     * joined instead of sending a second one.
     */
    @JvmStatic
    fun callAccountIndividualInfo(
        api: AyanApi,
        onChangeStatus: Function1<CallingState, Unit>?,
        onFailure: Function1<Failure, Unit>?,
        callback: Function1<AccountIndividualInfoOutput, Unit>
    ) {
        val waiting = pendingCallbacks ?: ArrayList<Function1<AccountIndividualInfoOutput, Unit>>().also { pendingCallbacks = it }
        waiting.add(callback)
        if (waiting.size > 1) return
        api.ayanCall<AccountIndividualInfoOutput>(
            AyanCallStatus {
                @Suppress("UNCHECKED_CAST")
                success(AccountIndividualInfoHandler.instance as (WrappedPackage<*, AccountIndividualInfoOutput>) -> Unit)
                onChangeStatus?.let { changeStatus(it) }
                failure {
                    pendingCallbacks?.clear()
                    if (onFailure != null) onFailure(it) else ayanCommonCallingStatus?.dispatchFail(it)
                }
            },
            "AccountIndividualInfo"
        )
    }

    /** The same call under the name the freight-voucher screens use. */
    @JvmStatic
    fun show(
        api: AyanApi,
        onChangeStatus: Function1<CallingState, Unit>?,
        onFailure: Function1<Failure, Unit>?,
        callback: Function1<AccountIndividualInfoOutput, Unit>
    ) = callAccountIndividualInfo(api, onChangeStatus, onFailure, callback)
}
