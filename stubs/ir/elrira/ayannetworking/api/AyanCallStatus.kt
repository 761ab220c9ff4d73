// Stand-in for the app maker's networking library ir.elrira.ayannetworking, which no registry serves:
// the per-call status that takes the caller's success/failure/change-of-state handlers.
package ir.elrira.ayannetworking.api

import ir.elrira.ayannetworking.ayanModel.Failure

class AyanCallStatus<T> {
    /** The api's common status; failures and state changes without an own handler go to it. */
    var ayanCommonCallingStatus: AyanCommonCallStatus? = null

    // The handlers' results are ignored; Any? lets the app's Java handler classes (raw Function1) be passed too.
    private var onSuccess: ((WrappedPackage<*, T>) -> Any?)? = null
    private var onFailure: ((Failure) -> Any?)? = null
    private var onChangeStatus: ((CallingState) -> Any?)? = null

    fun success(handler: (WrappedPackage<*, T>) -> Any?) {
        onSuccess = handler
    }

    fun failure(handler: (Failure) -> Any?) {
        onFailure = handler
    }

    fun changeStatus(handler: (CallingState) -> Any?) {
        onChangeStatus = handler
    }

    fun dispatchLoad() {
        dispatchChangeStatus(CallingState.LOADING)
    }

    fun dispatchSuccess(wrappedPackage: WrappedPackage<*, T>) {
        dispatchChangeStatus(CallingState.SUCCESSFUL)
        onSuccess?.invoke(wrappedPackage)
    }

    fun dispatchFail(failure: Failure) {
        dispatchChangeStatus(CallingState.FAILED)
        val handler = onFailure
        if (handler != null) handler(failure) else ayanCommonCallingStatus?.dispatchFail(failure)
    }

    fun dispatchChangeStatus(state: CallingState) {
        val handler = onChangeStatus
        if (handler != null) handler(state) else ayanCommonCallingStatus?.dispatchChangeStatus(state)
    }
}

/** Builds a status and lets [block] set its handlers: `AyanCallStatus<T> { success { } failure { } }`. */
fun <T> AyanCallStatus(block: AyanCallStatus<T>.() -> Any?): AyanCallStatus<T> {
    val status = AyanCallStatus<T>()
    block(status)
    return status
}

/** The same for a handler object written as a plain Function1 class (the app's Java handler classes). */
@JvmName("AyanCallStatusOfHandler")
fun AyanCallStatus(handler: Function1<*, *>): AyanCallStatus<Any?> {
    val status = AyanCallStatus<Any?>()
    @Suppress("UNCHECKED_CAST")
    (handler as Function1<AyanCallStatus<Any?>, Any?>).invoke(status)
    return status
}
